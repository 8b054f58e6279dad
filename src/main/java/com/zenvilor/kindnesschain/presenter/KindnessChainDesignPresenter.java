/*
 * Presenter contract for the design step, with no methods of its own.
 */
package com.zenvilor.kindnesschain.presenter;

import com.zenvilor.kindnesschain.view.KindnessChainDesignView;
import com.zenvilor.mvp.presenter.Presenter;

public interface KindnessChainDesignPresenter extends Presenter<KindnessChainDesignView> {
}
