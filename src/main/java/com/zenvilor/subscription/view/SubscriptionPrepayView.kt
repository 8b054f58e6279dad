/*
 * Marker view contract for the subscription prepay screen, adding nothing to MvpView.
 */
package com.zenvilor.subscription.view

import com.zenvilor.mvp.view.MvpView

interface SubscriptionPrepayView : MvpView
