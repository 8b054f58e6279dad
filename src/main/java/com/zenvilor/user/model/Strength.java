/*
 * Holds one character strength as an immutable AutoValue value that Jackson builds through
 * AutoValue_Strength.Builder from the keys "name", "strength", "score" and "description".
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** One of the user's character strengths. */
@AutoValue
@JsonDeserialize(builder = AutoValue_Strength.Builder.class)
public abstract class Strength implements Serializable {

    public static Builder builder() {
        return new AutoValue_Strength.Builder();
    }

    @Nullable
    @JsonProperty("name")
    public abstract String name();

    @Nullable
    @JsonProperty("strength")
    public abstract String strength();

    @JsonProperty("score")
    public abstract Float score();

    @Nullable
    @JsonProperty("description")
    public abstract String description();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("name")
        public abstract Builder name(String name);

        @JsonProperty("strength")
        public abstract Builder strength(String strength);

        @JsonProperty("score")
        public abstract Builder score(Float score);

        @JsonProperty("description")
        public abstract Builder description(String description);

        public abstract Strength build();
    }
}
