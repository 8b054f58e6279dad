/*
 * Presenter contract for the compliment step; it adds nothing to the base.
 */
package com.zenvilor.kindnesschain.presenter;

import com.zenvilor.kindnesschain.view.KindnessChainComplimentView;
import com.zenvilor.mvp.presenter.Presenter;

public interface KindnessChainComplimentPresenter extends Presenter<KindnessChainComplimentView> {
}
