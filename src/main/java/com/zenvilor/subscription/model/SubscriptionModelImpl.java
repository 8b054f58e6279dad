/*
 * Implements SubscriptionModel by handing the receipt straight to the Retrofit service, so the
 * returned Observable is the service's own.
 */
package com.zenvilor.subscription.model;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class SubscriptionModelImpl implements SubscriptionModel {
    private final SubscriptionApiService subscriptionApiService;

    @Inject
    public SubscriptionModelImpl(@NonNull SubscriptionApiService subscriptionApiService) {
        this.subscriptionApiService = subscriptionApiService;
    }

    @Override
    public Observable<Object> sendReceipt(@NonNull Receipt receipt) {
        // No retries or threading are added here; callers choose schedulers and error handling.
        return subscriptionApiService.sendReceipt(receipt);
    }
}
