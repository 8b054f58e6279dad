package com.zenvilor.kindnesschain.presenter;

import com.zenvilor.kindnesschain.view.KindnessChainDesignView;
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter;

import javax.inject.Inject;

/** The step keeps its choices in the navigator; its presenter has nothing to load. */
public class KindnessChainDesignPresenterImpl extends RxPresenter<KindnessChainDesignView>
    implements KindnessChainDesignPresenter {

  @Inject
  public KindnessChainDesignPresenterImpl() {
  }
}
