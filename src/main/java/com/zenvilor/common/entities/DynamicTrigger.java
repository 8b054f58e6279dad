/*
 * Immutable name/value pair of strings, read from JSON through the AutoValue builder that Jackson
 * is pointed at. Both properties lack @Nullable, so AutoValue requires both to be set to non-null
 * values before build() succeeds.
 */
package com.zenvilor.common.entities;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_DynamicTrigger.Builder.class)
public abstract class DynamicTrigger implements Serializable {
    public static Builder builder() {
        return new AutoValue_DynamicTrigger.Builder();
    }

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("value")
    public abstract String value();

    /**
     * Returns a builder preloaded with this trigger's name and value, so one of them can be
     * replaced while the original stays unchanged.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("name")
        public abstract Builder name(String name);

        @JsonProperty("value")
        public abstract Builder value(String value);

        public abstract DynamicTrigger build();
    }
}
