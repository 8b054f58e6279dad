/*
 * Retrofit endpoints for cash rewards: the user's earnings, the list of payout requests, and
 * creating a payout request from a key-value body.
 */
package com.zenvilor.cash.model

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CashRewardApiService {

    @GET("api/cash_rewards/")
    fun getUserRewards(): Observable<CashRewardInfo>

    @GET("api/cash_rewards/payment_requests/")
    fun getPaymentRequests(): Observable<List<PaymentRequest>>

    @POST("api/cash_rewards/payment_requests/")
    fun createPaymentRequest(@Body body: Map<String, String>): Observable<PaymentRequest>
}
