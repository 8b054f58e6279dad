/*
 * Drives the plan-selection screen with Rx streams. On first creation it asks the Checkout wrapper
 * for the subscription product, turns each SKU into a SkuInfo, sorts the list and hands it to the
 * view. A purchase first stores the referring screen, track id and amount in fields. It then runs
 * the Play purchase, sends the subscription model a Receipt built from the returned Purchase and
 * those fields, and reloads the user before reporting success. Every stream is registered with
 * addDisposable and passed through waitViewLatest(), and load and purchase results are observed on
 * the main thread.
 */
package com.zenvilor.subscription.presenter;

import android.app.Activity;

import com.zenvilor.logging.LogUtil;
import com.zenvilor.mvp.presenter.PresenterBundle;
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter;
import com.zenvilor.subscription.model.Receipt;
import com.zenvilor.subscription.model.RxCheckout;
import com.zenvilor.subscription.model.SkuInfo;
import com.zenvilor.subscription.model.SubscriptionModel;
import com.zenvilor.subscription.view.SubscriptionOptionsView;
import com.zenvilor.user.model.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import javax.inject.Inject;

import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.Purchase;
import org.solovyev.android.checkout.Sku;

public class SubscriptionOptionsPresenterImpl extends RxPresenter<SubscriptionOptionsView>
                                              implements SubscriptionOptionsPresenter {

  private final UserModel userModel;
  private final SubscriptionModel subscriptionModel;

  /**
   * Purchase context written by purchase() and read later by toReceipt(); trackId -1 means no
   * referring track.
   */
  private int trackId;
  private String screen;
  /**
   * Price of the plan being bought, kept because the Play Purchase handed to toReceipt() is not
   * used for the amount.
   */
  private long amount;

  /** Google Play billing: the plans it offers and the purchase. */
  @Inject
  RxCheckout rxCheckout;

  @Inject
  public SubscriptionOptionsPresenterImpl(UserModel userModel, SubscriptionModel subscriptionModel) {
    this.userModel = userModel;
    this.subscriptionModel = subscriptionModel;
  }

  /**
   * Loads the plans Play offers once, on first creation: the cheapest first.
   */
  @Override
  public void onCreate(PresenterBundle bundle) {
    super.onCreate(bundle);
    // A non-null bundle means the presenter is being restored, so the plans are not fetched again.
    if (bundle == null) {
      showProgress();
      // The product is mapped to a sorted SkuInfo list before delivery; a load failure is logged
      // and reported through onError.
      addDisposable(rxCheckout.loadSubscriptions()
          .map(this::toSkuInfos)
          .toObservable()
          .compose(waitViewLatest())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(skuInfos -> getView().onSkusLoaded(skuInfos),
                     e -> {
                       LogUtil.e(e);
                       getView().onError(e);
                     }));
    }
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
    buy(skuInfo, activity);
  }

  /**
   * Buys the plan on Play, hands the receipt to the backend, which decides the membership, and
   * reloads the user. Backing out of Play's purchase screen cancels.
   */
  private void buy(SkuInfo skuInfo, Activity activity) {
    // Order matters: the receipt is sent only after Play returns a Purchase, and the user is
    // reloaded only after sendReceipt emits. Work after the purchase runs on the io scheduler
    // until it is moved back to the main thread for the view.
    addDisposable(rxCheckout.purchase(activity, skuInfo.id())
        .observeOn(Schedulers.io())
        .flatMapObservable(purchase -> subscriptionModel.sendReceipt(toReceipt(purchase)))
        .flatMap(sent -> userModel.getUser())
        .compose(waitViewLatest())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(user -> getView().onPurchaseCompleted(true),
                   e -> {
                     // A CancellationException counts as the user backing out: it is not logged
                     // and shows no error, only onPurchaseCanceled.
                     if (e instanceof CancellationException) {
                       getView().onPurchaseCanceled();
                     } else {
                       LogUtil.e(e);
                       getView().onError(e);
                     }
                   }));
  }

  /**
   * Example: screen null and trackId -1 give referringScreen "" and referringTrackId null, while
   * trackId 7 is sent as 7.
   */
  private Receipt toReceipt(Purchase purchase) {
    return Receipt.builder()
        .amount(amount)
        .productId(purchase.sku)
        .packageName(purchase.packageName)
        .token(purchase.token)
        .referringScreen(screen == null ? "" : screen)
        .referringTrackId(trackId == -1 ? null : trackId)
        .build();
  }

  /**
   * Each SKU of the product becomes one SkuInfo with its code, detailed amount and currency,
   * title, display price and description.
   */
  private List<SkuInfo> toSkuInfos(Inventory.Product product) {
    List<SkuInfo> skuInfos = new ArrayList<>();
    for (Sku sku : product.getSkus()) {
      skuInfos.add(SkuInfo.builder()
          .id(sku.id.code)
          .amount(sku.detailedPrice.amount)
          .currency(sku.detailedPrice.currency)
          .name(sku.title)
          .price(sku.price)
          .description(sku.description)
          .build());
    }
    // Uses SkuInfo's natural ordering; the view preselects the first entry of this list.
    Collections.sort(skuInfos);
    return skuInfos;
  }

  /**
   * Emits one value so the view's onProgress runs once the stream gets past waitViewLatest();
   * unlike the other streams it is not switched to the main thread here.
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
