/*
 * Presenter contract for the map step, with no added methods.
 */
package com.zenvilor.kindnesschain.presenter;

import com.zenvilor.kindnesschain.view.KindnessChainMapView;
import com.zenvilor.mvp.presenter.Presenter;

public interface KindnessChainMapPresenter extends Presenter<KindnessChainMapView> {
}
