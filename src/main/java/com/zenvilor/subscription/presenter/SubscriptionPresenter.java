/*
 * Presenter contract for the subscription host screen, adding nothing to the base Presenter.
 */
package com.zenvilor.subscription.presenter;

import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.subscription.view.SubscriptionView;

public interface SubscriptionPresenter extends Presenter<SubscriptionView> {

}
