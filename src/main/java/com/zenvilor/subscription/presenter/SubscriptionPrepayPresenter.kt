/*
 * Declares the presenter contract for the subscription prepay screen's view.
 */
package com.zenvilor.subscription.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.subscription.view.SubscriptionPrepayView

interface SubscriptionPrepayPresenter : Presenter<SubscriptionPrepayView>
