/*
 * Uses the same three JSON keys as EnvironmentGlobals but types them as Object. Each value
 * therefore keeps whatever shape Jackson gives it: a JSON boolean becomes Boolean, a string
 * becomes String, an object a Map and an array a List.
 */
package com.zenvilor.environment.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_EnvironmentGlobalsValue.Builder.class)
public abstract class EnvironmentGlobalsValue implements Serializable {

    @JsonProperty("community_seed")
    public abstract Object communitySeed();

    @JsonProperty("portal_dashboard_error_message")
    public abstract Object errorMessage();

    @JsonProperty("hide_portal_dashboard_reports")
    public abstract Object hideReports();

    /**
     * As with the flags, every key must be present and non-null for build() to succeed during
     * deserialization.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("community_seed")
        public abstract Builder communitySeed(Object communitySeed);

        @JsonProperty("portal_dashboard_error_message")
        public abstract Builder errorMessage(Object errorMessage);

        @JsonProperty("hide_portal_dashboard_reports")
        public abstract Builder hideReports(Object hideReports);

        public abstract EnvironmentGlobalsValue build();
    }
}
