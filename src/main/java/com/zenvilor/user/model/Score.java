/*
 * Holds one skill's level and progress as nullable Integers in an immutable AutoValue value, which
 * Jackson fills through AutoValue_Score.Builder by the keys "level" and "progress". Skills keeps
 * one of these per skill. A number whose key is absent stays null, so readers must check it before
 * unboxing it to an int.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** A skill's level and the progress towards the next, in percent. */
@AutoValue
@JsonDeserialize(builder = AutoValue_Score.Builder.class)
public abstract class Score implements Serializable {

    public static Builder builder() {
        return new AutoValue_Score.Builder();
    }

    @Nullable
    @JsonProperty("level")
    public abstract Integer level();

    @Nullable
    @JsonProperty("progress")
    public abstract Integer progress();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("level")
        public abstract Builder level(Integer level);

        @JsonProperty("progress")
        public abstract Builder progress(Integer progress);

        public abstract Score build();
    }
}
