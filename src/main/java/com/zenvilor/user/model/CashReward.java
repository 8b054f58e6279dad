/*
 * Reward amounts for a user, read from JSON through the AutoValue builder named in
 * @JsonDeserialize, with Jackson matching each snake_case key to the builder setter that carries
 * the same @JsonProperty name. The six int properties are primitives, so AutoValue's build() fails
 * if any of them was never set, and a JSON body lacking one of those keys cannot be read. current,
 * lifetime and earnings are boxed and marked Nullable. They stay null when their keys are absent.
 * toBuilder() copies an instance into a builder so a changed copy can be made.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_CashReward.Builder.class)
public abstract class CashReward implements Serializable {
    public static Builder builder() {
        return new AutoValue_CashReward.Builder();
    }

    @JsonProperty("gold_medal")
    public abstract int medal();

    @JsonProperty("activity_duo")
    public abstract int activity();

    @JsonProperty("assessment")
    public abstract int assessment();

    @JsonProperty("track_completion")
    public abstract int track();

    /**
     * Nullable, so a missing "cash_reward_current" leaves this null instead of making build()
     * fail; callers must check before unboxing.
     */
    @JsonProperty("cash_reward_current")
    @Nullable
    public abstract Integer current();

    @JsonProperty("cash_reward_lifetime")
    @Nullable
    public abstract Integer lifetime();

    @JsonProperty("claim_minimum_amount")
    public abstract int minimumClaimAmount();

    @JsonProperty("annual_potential")
    public abstract int annualPotential();

    /**
     * A Boolean, not an amount, so null, true and false are three distinct states here.
     */
    @JsonProperty("cash_reward_earnings")
    @Nullable
    public abstract Boolean earnings();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("gold_medal")
        public abstract Builder medal(int medal);

        @JsonProperty("activity_duo")
        public abstract Builder activity(int activity);

        @JsonProperty("assessment")
        public abstract Builder assessment(int assessment);

        @JsonProperty("track_completion")
        public abstract Builder track(int track);

        @JsonProperty("cash_reward_current")
        public abstract Builder current(Integer current);

        @JsonProperty("cash_reward_lifetime")
        public abstract Builder lifetime(Integer lifetime);

        @JsonProperty("claim_minimum_amount")
        public abstract Builder minimumClaimAmount(int minimumClaimAmount);

        @JsonProperty("annual_potential")
        public abstract Builder annualPotential(int annualPotential);

        @JsonProperty("cash_reward_earnings")
        public abstract Builder earnings(Boolean earnings);

        public abstract CashReward build();
    }
}
