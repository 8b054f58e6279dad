/*
 * Locale lists of an environment's B2B and B2C sides, as an immutable value that Jackson reads
 * through its builder.
 */
package com.zenvilor.environment.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@AutoValue
@JsonDeserialize(builder = AutoValue_EnvironmentLocales.Builder.class)
public abstract class EnvironmentLocales implements Serializable {
    /** Both lists preset to US English, the locale every environment has. */
    public static Builder builder() {
        return new AutoValue_EnvironmentLocales.Builder()
                .b2b(Collections.singletonList("en_US"))
                .b2c(Collections.singletonList("en_US"));
    }

    @JsonProperty("b2b")
    public abstract List<String> b2b();

    @JsonProperty("b2c")
    public abstract List<String> b2c();

    /**
     * Copies both lists into a builder, so one list can be changed and the other kept.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Jackson expects "with"-prefixed builder setters by default, so these annotations bind
         * the JSON keys to the setters; Jackson creates this builder class directly, which skips
         * the presets in builder().
         */
        @JsonProperty("b2b")
        public abstract Builder b2b(List<String> b2b);

        @JsonProperty("b2c")
        public abstract Builder b2c(List<String> b2c);

        public abstract EnvironmentLocales build();
    }
}
