/*
 * Callbacks for the plans screen, from the plans loading to a purchase being cancelled or ending
 * with or without success; progress and errors come via its parent views.
 */
package com.zenvilor.subscription.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.subscription.model.SkuInfo;

import java.util.List;

public interface SubscriptionOptionsView extends ProgressMvpView, ErrorMvpView {
    /** The plans on offer, the cheapest first. */
    void onSkusLoaded(List<SkuInfo> skuInfos);

    void onPurchaseCanceled();

    void onPurchaseCompleted(boolean success);
}
