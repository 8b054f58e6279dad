/*
 * Retrofit GET calls for this month's draw page and for the user's current session.
 */
package com.zenvilor.rewards.model

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface RewardsApiService {

    @GET("api/rewards/page_data/")
    fun getRewardPage(): Observable<RewardPage>

    @GET("api/rewards/sessions/current/")
    fun getRewardSession(): Observable<RewardSession>
}
