package com.zenvilor.subscription.presenter;

import android.app.Activity;

import com.zenvilor.logging.LogUtil;
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter;
import com.zenvilor.subscription.model.SkuInfo;
import com.zenvilor.subscription.model.SubscriptionModel;
import com.zenvilor.subscription.view.SubscriptionOptionsView;
import com.zenvilor.user.model.UserModel;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * Rx-based presenter; its subscriptions are registered through addDisposable.
 */
public class SubscriptionOptionsPresenterImpl extends RxPresenter<SubscriptionOptionsView>
                                              implements SubscriptionOptionsPresenter {

  private final UserModel userModel;
  private final SubscriptionModel subscriptionModel;

  private int trackId;
  private String screen;
  private long amount;

  @Inject
  public SubscriptionOptionsPresenterImpl(UserModel userModel, SubscriptionModel subscriptionModel) {
    this.userModel = userModel;
    this.subscriptionModel = subscriptionModel;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void purchase(SkuInfo skuInfo, String screen, int trackId, Activity activity) {
    this.trackId = trackId;
    this.screen = screen;
    amount = skuInfo.amount();

    showProgress();
  }

  /**
   * getView() is read inside the callbacks, after waitViewLatest(), not when this method runs.
   * Errors are logged and passed to the view's onError.
   */
  private void showProgress() {
    addDisposable(Observable.just(true)
        .compose(waitViewLatest())
        .subscribe(v -> getView().onProgress(),
                   e -> {
                     LogUtil.e(e);
                     getView().onError(e);
                   }));
  }
}
