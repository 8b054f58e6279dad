/*
 * Immutable kindness chain totals, which Jackson deserializes through the AutoValue builder.
 */
package com.zenvilor.kindnesschain.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/** The kindness chain's totals: miles the cards travelled and people they reached. */
@AutoValue
@JsonDeserialize(builder = AutoValue_Stats.Builder.class)
public abstract class Stats {

    @JsonProperty("kindness_miles")
    public abstract int miles();

    @JsonProperty("happified")
    public abstract int people();

    public static Builder builder() {
        return new AutoValue_Stats.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Named here because Jackson looks for with-prefixed builder methods by default;
         * kindness_miles fills miles and happified fills people.
         */
        @JsonProperty("kindness_miles")
        public abstract Builder miles(int miles);

        @JsonProperty("happified")
        public abstract Builder people(int people);

        /**
         * Throws when either total is missing from the answer.
         */
        public abstract Stats build();
    }
}
