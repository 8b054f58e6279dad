/*
 * Implements RewardsModel by handing each call straight to the Retrofit service, with no caching,
 * mapping or scheduler choice.
 */
package com.zenvilor.rewards.model

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class RewardsModelImpl @Inject constructor(
    private val rewardsApiService: RewardsApiService
) : RewardsModel {

    override fun getRewards(): Observable<RewardPage> = rewardsApiService.getRewardPage()

    override fun getRewardSession(): Observable<RewardSession> = rewardsApiService.getRewardSession()
}
