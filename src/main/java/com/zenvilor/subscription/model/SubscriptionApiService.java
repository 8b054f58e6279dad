/*
 * Retrofit declaration of the server call that takes a purchase receipt as its JSON request body.
 */
package com.zenvilor.subscription.model;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SubscriptionApiService {
    @POST("api/billing/purchase_subscription_android")
    Observable<Object> sendReceipt(@Body Receipt receipt);
}
