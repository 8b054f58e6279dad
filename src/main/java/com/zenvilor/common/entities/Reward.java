/*
 * Immutable reward description with three required strings, "text", "type" and "button". Jackson
 * builds it through the AutoValue builder.
 */
package com.zenvilor.common.entities;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_Reward.Builder.class)
public abstract class Reward implements Serializable {
    public static Builder builder() {
        return new AutoValue_Reward.Builder();
    }

    @JsonProperty("text")
    public abstract String text();

    @JsonProperty("type")
    public abstract String type();

    @JsonProperty("button")
    public abstract String button();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("text")
        public abstract Builder text(String text);

        @JsonProperty("type")
        public abstract Builder type(String type);

        @JsonProperty("button")
        public abstract Builder button(String button);

        public abstract Reward build();
    }
}
