/*
 * MVP view contract for the home disclaimer footer, adding a loaded-disclaimer callback to the
 * error and progress callbacks.
 */
package com.zenvilor.home.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.disclaimer.model.Disclaimer;

public interface HomeDisclaimerView extends ErrorMvpView, ProgressMvpView {
    void onDisclaimerLoaded (Disclaimer disclaimer);
}
