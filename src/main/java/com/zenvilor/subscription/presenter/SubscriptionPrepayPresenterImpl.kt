/*
 * Implements the prepay presenter by inheriting all behavior from RxPresenter, and can be built
 * through its @Inject constructor.
 */
package com.zenvilor.subscription.presenter

import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.subscription.view.SubscriptionPrepayView

import javax.inject.Inject

class SubscriptionPrepayPresenterImpl @Inject constructor() :
    RxPresenter<SubscriptionPrepayView>(), SubscriptionPrepayPresenter
