/*
 * Decides on first creation which subscription page to show. It reads the stored prepay flag,
 * marks it as shown, and sends the value read to the view. A restored presenter, which has a
 * non-null bundle, skips this.
 */
package com.zenvilor.subscription.presenter;

import com.zenvilor.logging.LogUtil;
import com.zenvilor.mvp.presenter.PresenterBundle;
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter;
import com.zenvilor.settings.model.SettingsModel;
import com.zenvilor.subscription.view.SubscriptionView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class SubscriptionPresenterImpl extends RxPresenter<SubscriptionView>
                                       implements SubscriptionPresenter {
  private final SettingsModel settingsModel;

  @Inject
  public SubscriptionPresenterImpl(SettingsModel settingsModel) {
    this.settingsModel = settingsModel;
  }

  @Override
  public void onCreate(PresenterBundle bundle) {
    super.onCreate(bundle);
    if (bundle == null) {
      // Observable.just reads prepayShown() before setPrepayShown(true) runs, so a first visit
      // emits false even though the flag is then stored as true. Errors are only logged.
      addDisposable(Observable.just(settingsModel.prepayShown())
          .doOnNext(s -> settingsModel.setPrepayShown(true))
          .compose(waitViewLatest())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(s -> getView().onStateLoaded(s),
                     LogUtil::e));
    }
  }
}
