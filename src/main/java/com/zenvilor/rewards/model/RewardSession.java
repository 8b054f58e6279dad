package com.zenvilor.rewards.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The signed-in user in this month's draw: whether they joined it, and their entries. */
public final class RewardSession {
    private final String status;
    private final int credits;

    @JsonCreator
    public RewardSession(@JsonProperty("status") String status, @JsonProperty("credits") int credits) {
        this.status = status;
        this.credits = credits;
    }

    /** Joined this month's draw (the status "enrolled", in any case). */
    public boolean enrolled() {
        return "enrolled".equalsIgnoreCase(status);
    }

    public int credits() {
        return credits;
    }
}
