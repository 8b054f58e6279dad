package com.zenvilor.model.general;

import com.google.gson.annotations.SerializedName;
import com.zenvilor.model.rewards.GrandPrizeModel;

/** The prize the user won in a month's draw: one of the three ranks, and the draw's month. */
public class RewardWonModel implements ModelInterface {
    @SerializedName("grand_prize")
    private GrandPrizeModel grandPrize;
    @SerializedName("second_prize")
    private GrandPrizeModel secondPrize;
    @SerializedName("third_prize")
    private GrandPrizeModel thirdPrize;
    @SerializedName("monthly_reward")
    private GrandPrizeModel.MonthlyReward monthlyReward;

    public GrandPrizeModel getGrandPrize() {
        return grandPrize;
    }

    public GrandPrizeModel getSecondPrize() {
        return secondPrize;
    }

    public GrandPrizeModel getThirdPrize() {
        return thirdPrize;
    }

    public GrandPrizeModel.MonthlyReward getMonthlyReward() {
        return monthlyReward;
    }
}
