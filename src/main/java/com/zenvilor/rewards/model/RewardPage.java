package com.zenvilor.rewards.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/** This month's draw as the rewards page shows it: its month, the days left and its prizes by rank. */
public final class RewardPage {
    private final String month;
    private final int daysLeft;
    private final List<RewardPrize> grandPrizes;
    private final List<RewardPrize> secondPrizes;
    private final List<RewardPrize> thirdPrizes;

    @JsonCreator
    public RewardPage(@JsonProperty("month") String month,
                      @JsonProperty("days_left") int daysLeft,
                      @JsonProperty("grand_prizes") List<RewardPrize> grandPrizes,
                      @JsonProperty("second_prizes") List<RewardPrize> secondPrizes,
                      @JsonProperty("third_prizes") List<RewardPrize> thirdPrizes) {
        this.month = month;
        this.daysLeft = daysLeft;
        this.grandPrizes = grandPrizes == null ? Collections.emptyList() : grandPrizes;
        this.secondPrizes = secondPrizes == null ? Collections.emptyList() : secondPrizes;
        this.thirdPrizes = thirdPrizes == null ? Collections.emptyList() : thirdPrizes;
    }

    /** The month of the draw, or null when there is none. */
    public String month() {
        return month;
    }

    public int daysLeft() {
        return daysLeft;
    }

    public List<RewardPrize> grandPrizes() {
        return grandPrizes;
    }

    public List<RewardPrize> secondPrizes() {
        return secondPrizes;
    }

    public List<RewardPrize> thirdPrizes() {
        return thirdPrizes;
    }

    /** No draw this month: no prizes at all. */
    public boolean isEmpty() {
        return grandPrizes.isEmpty() && secondPrizes.isEmpty() && thirdPrizes.isEmpty();
    }
}
