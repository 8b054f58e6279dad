/*
 * Groups one LevelSkill per skill, read from a JSON object whose two-letter keys ("AS", "EM",
 * "GI", "RE", "SA", "TH") map to the named accessors. Only revive is Nullable, so a response may
 * omit "RE", but AutoValue rejects a build in which any of the other five is missing or null.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_Levels.Builder.class)
public abstract class Levels implements Serializable {
    public static Builder builder() {
        return new AutoValue_Levels.Builder();
    }

    @JsonProperty("AS")
    public abstract LevelSkill aspire();

    @JsonProperty("EM")
    public abstract LevelSkill empathize();

    @JsonProperty("GI")
    public abstract LevelSkill give();

    /**
     * The one optional level: an absent "RE" key leaves it null, so callers must handle a user
     * without it.
     */
    @JsonProperty("RE")
    @Nullable
    public abstract LevelSkill revive();

    @JsonProperty("SA")
    public abstract LevelSkill savor();

    @JsonProperty("TH")
    public abstract LevelSkill thank();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("AS")
        public abstract Builder aspire(LevelSkill aspire);

        @JsonProperty("EM")
        public abstract Builder empathize(LevelSkill empathize);

        @JsonProperty("GI")
        public abstract Builder give(LevelSkill give);

        @JsonProperty("RE")
        public abstract Builder revive(LevelSkill revive);

        @JsonProperty("SA")
        public abstract Builder savor(LevelSkill savor);

        @JsonProperty("TH")
        public abstract Builder thank(LevelSkill thank);

        public abstract Levels build();
    }
}
