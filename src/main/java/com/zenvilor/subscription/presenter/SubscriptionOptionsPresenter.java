/*
 * Declares the plan-selection presenter's contract: on top of the view binding it inherits, it
 * starts a purchase of one chosen plan from a given activity.
 */
package com.zenvilor.subscription.presenter;

import android.app.Activity;

import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.subscription.model.SkuInfo;
import com.zenvilor.subscription.view.SubscriptionOptionsView;

public interface SubscriptionOptionsPresenter extends Presenter<SubscriptionOptionsView> {

  void purchase(SkuInfo skuInfo, String referrer, int structureId, Activity activity);
}
