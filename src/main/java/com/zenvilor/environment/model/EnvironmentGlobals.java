/*
 * Three feature flags read from the environment JSON. Jackson builds instances through the
 * AutoValue builder and matches the snake_case keys on the builder setters. The same names on the
 * accessors apply when the object is written as JSON.
 */
package com.zenvilor.environment.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_EnvironmentGlobals.Builder.class)
public abstract class EnvironmentGlobals implements Serializable {

    @JsonProperty("community_seed")
    public abstract Boolean communitySeed();

    @JsonProperty("portal_dashboard_error_message")
    public abstract Boolean errorMessage();

    @JsonProperty("hide_portal_dashboard_reports")
    public abstract Boolean hideReports();

    /**
     * If a key is missing from the JSON, its flag stays unset and build() fails; an explicit JSON
     * null is rejected by the setter.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("community_seed")
        public abstract Builder communitySeed(Boolean communitySeed);

        @JsonProperty("portal_dashboard_error_message")
        public abstract Builder errorMessage(Boolean errorMessage);

        @JsonProperty("hide_portal_dashboard_reports")
        public abstract Builder hideReports(Boolean hideReports);

        public abstract EnvironmentGlobals build();
    }
}
