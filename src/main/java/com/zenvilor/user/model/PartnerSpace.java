/*
 * Three values read from keys sharing the "partner_space_" prefix, all Nullable, so build()
 * succeeds even when every key is absent and all three stay null. enabled is a Boolean, so null,
 * true and false are separate states.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** The partner space a user belongs to. */
@AutoValue
@JsonDeserialize(builder = AutoValue_PartnerSpace.Builder.class)
public abstract class PartnerSpace implements Serializable {

    public static Builder builder() {
        return new AutoValue_PartnerSpace.Builder();
    }

    /**
     * Boxed so an absent id stays null rather than 0.
     */
    @Nullable
    @JsonProperty("partner_space_id")
    public abstract Integer id();

    @Nullable
    @JsonProperty("partner_space_name")
    public abstract String name();

    @Nullable
    @JsonProperty("partner_space_enabled")
    public abstract Boolean enabled();

    /**
     * Copies all three values, nulls included, into a new builder.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("partner_space_id")
        public abstract Builder id(Integer id);

        @JsonProperty("partner_space_name")
        public abstract Builder name(String name);

        @JsonProperty("partner_space_enabled")
        public abstract Builder enabled(Boolean enabled);

        public abstract PartnerSpace build();
    }
}
