package com.zenvilor.kindnesschain.presenter;

import com.zenvilor.kindnesschain.view.KindnessChainComplimentView;
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter;

import javax.inject.Inject;

/** The step keeps its choices in the navigator; its presenter has nothing to load. */
public class KindnessChainComplimentPresenterImpl extends RxPresenter<KindnessChainComplimentView>
    implements KindnessChainComplimentPresenter {

  @Inject
  public KindnessChainComplimentPresenterImpl() {
  }
}
