package com.zenvilor.model.rewards;

import com.google.gson.annotations.SerializedName;
import com.zenvilor.model.general.ModelInterface;

/** The user in this month's draw: enrolled or not ("status"), and their entries ("credits"). */
public class RewardsCurrentSessionResponse implements ModelInterface {
    @SerializedName("status")
    private String status;
    @SerializedName("credits")
    private int credits;

    public String getStatus() {
        return status;
    }

    public int getCredits() {
        return credits;
    }
}
