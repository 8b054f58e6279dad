/*
 * Read from JSON through the AutoValue builder. rulesUrl, points and label are Nullable and may be
 * absent. skillPointsEarned and skillPointsGoal are primitives, and end has no Nullable mark, so
 * build() fails when any of those three is missing. The code does not relate earned to goal.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/** A partner's points programme for the user: its label, the skill points earned toward its goal, and when it ends. */
@AutoValue
@JsonDeserialize(builder = AutoValue_PartnerIncentive.Builder.class)
public abstract class PartnerIncentive implements Serializable {

    public static Builder builder() {
        return new AutoValue_PartnerIncentive.Builder();
    }

    @Nullable
    @JsonProperty("rules_url")
    public abstract String rulesUrl();

    /**
     * Boxed, unlike the skill point fields, so an absent "points" key is kept as null rather than
     * 0.
     */
    @Nullable
    @JsonProperty("points")
    public abstract Integer points();

    @Nullable
    @JsonProperty("label")
    public abstract String label();

    /**
     * Not bounded by skillPointsGoal, so a value above the goal is stored as given.
     */
    @JsonProperty("skill_points_earned")
    public abstract int skillPointsEarned();

    @JsonProperty("skill_points_goal")
    public abstract int skillPointsGoal();

    /**
     * A ThreeTenBP ZonedDateTime, so the end keeps its zone as well as its instant.
     */
    @JsonProperty("end")
    public abstract ZonedDateTime end();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("rules_url")
        public abstract Builder rulesUrl(String rulesUrl);

        @JsonProperty("points")
        public abstract Builder points(Integer points);

        @JsonProperty("label")
        public abstract Builder label(String label);

        @JsonProperty("skill_points_earned")
        public abstract Builder skillPointsEarned(int skillPointsEarned);

        @JsonProperty("skill_points_goal")
        public abstract Builder skillPointsGoal(int skillPointsGoal);

        @JsonProperty("end")
        public abstract Builder end(ZonedDateTime end);

        public abstract PartnerIncentive build();
    }
}
