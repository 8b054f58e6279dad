package com.zenvilor.common.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/** Body of the favorite-tip calls: the tip's id. */
public class FavoriteTip {
    @JsonProperty("tip_id")
    private final String tipId;

    private FavoriteTip(String tipId) {
        this.tipId = tipId;
    }

    public static FavoriteTip create(String tipId) {
        return new FavoriteTip(tipId);
    }
}
