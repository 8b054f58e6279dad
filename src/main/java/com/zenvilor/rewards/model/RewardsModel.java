package com.zenvilor.rewards.model;

import io.reactivex.rxjava3.core.Observable;

/**
 * This month's prize draw: its page (month, days left, prizes) and the signed-in user's place in
 * it.
 */
public interface RewardsModel {

    Observable<RewardPage> getRewards();

    Observable<RewardSession> getRewardSession();
}
