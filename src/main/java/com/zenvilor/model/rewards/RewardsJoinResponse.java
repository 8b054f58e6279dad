package com.zenvilor.model.rewards;

import com.google.gson.annotations.SerializedName;
import com.zenvilor.model.general.ModelInterface;

/** The answer to joining this month's draw: the user's status in it. */
public class RewardsJoinResponse implements ModelInterface {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
