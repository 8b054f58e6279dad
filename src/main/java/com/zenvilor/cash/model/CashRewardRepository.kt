package com.zenvilor.cash.model

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * The user's cash rewards: what was earned, the payouts asked for, and a new payout of the whole
 * balance to a PayPal account.
 */
class CashRewardRepository @Inject constructor(
    private val apiService: CashRewardApiService
) {

    fun getUserRewards(): Observable<CashRewardInfo> = apiService.getUserRewards()

    fun getPaymentRequests(): Observable<List<PaymentRequest>> = apiService.getPaymentRequests()

    fun createPaymentRequest(email: String): Observable<PaymentRequest> =
        apiService.createPaymentRequest(mapOf("paypal_email" to email))
}
