/*
 * Holds a reward's text and type as an immutable AutoValue value that Jackson builds through
 * AutoValue_Reward.Builder. It matches the JSON keys "text" and "type" to the builder setters with
 * those @JsonProperty names. Both are plain Strings, and either stays null when its key is absent
 * from the JSON.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** A reward the user won. */
@AutoValue
@JsonDeserialize(builder = AutoValue_Reward.Builder.class)
public abstract class Reward implements Serializable {

    public static Builder builder() {
        return new AutoValue_Reward.Builder();
    }

    @Nullable
    @JsonProperty("text")
    public abstract String text();

    @Nullable
    @JsonProperty("type")
    public abstract String type();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("text")
        public abstract Builder text(String text);

        @JsonProperty("type")
        public abstract Builder type(String type);

        public abstract Reward build();
    }
}
