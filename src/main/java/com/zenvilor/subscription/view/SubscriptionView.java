package com.zenvilor.subscription.view;

import com.zenvilor.mvp.view.MvpView;

public interface SubscriptionView extends MvpView {
    /** Whether the prepay page was shown before: then the plans come at once. */
    void onStateLoaded(boolean shown);
}
