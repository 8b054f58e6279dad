/*
 * MVP view contract whose single callback hands over a loaded KindnessChainTemplate.
 */
package com.zenvilor.kindnesschain.view;

import com.zenvilor.kindnesschain.model.KindnessChainTemplate;
import com.zenvilor.mvp.view.MvpView;

public interface KindnessChainMessageView extends MvpView {
    void onTemplatesLoaded(KindnessChainTemplate template);
}
