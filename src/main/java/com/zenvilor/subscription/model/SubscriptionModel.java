/*
 * Abstraction for sending a purchase receipt to the server, with the reply as an Observable.
 */
package com.zenvilor.subscription.model;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;

public interface SubscriptionModel {
    Observable<Object> sendReceipt(@NonNull Receipt receipt);
}
