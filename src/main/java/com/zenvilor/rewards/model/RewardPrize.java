package com.zenvilor.rewards.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** A prize of the month's draw: its picture and the points a member needs for it. */
public final class RewardPrize {
    private final String image;
    private final int pointsThreshold;

    @JsonCreator
    public RewardPrize(@JsonProperty("image_1") String image,
                       @JsonProperty("points_threshold") int pointsThreshold) {
        this.image = image;
        this.pointsThreshold = pointsThreshold;
    }

    public String image() {
        return image;
    }

    public int pointsThreshold() {
        return pointsThreshold;
    }
}
