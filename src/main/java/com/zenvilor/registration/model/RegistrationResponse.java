/*
 * Declares the registration response's read-only properties and its Builder contract, with Jackson
 * annotations that tie each property to its snake_case JSON key. Deserialization goes through the
 * Builder named in @JsonDeserialize. Jackson calls the annotated setters for the keys present in
 * the input and then build(). JSON without "user" therefore fails in build(), while any other key
 * may be absent.
 */
package com.zenvilor.registration.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.zenvilor.user.model.User;

@JsonDeserialize(builder = AutoValue_RegistrationResponse.Builder.class)
public abstract class RegistrationResponse {
    @JsonProperty("user")
    public abstract User user();

    @JsonProperty("conditional_space_id")
    public abstract Integer conditionalSpaceId();

    @JsonProperty("conditional_space_event_name")
    public abstract String conditionalSpaceEventName();

    @JsonProperty("is_labs_flow")
    public abstract Boolean isLabsFlow();

    @JsonProperty("is_auto_enroll")
    public abstract Boolean isAutoEnroll();

    @JsonProperty("study_id")
    public abstract String studyId();

    @JsonProperty("study_event_name")
    public abstract String studyEventName();

    /**
     * Each call returns a new, empty Builder.
     */
    public static Builder builder() {
        return new AutoValue_RegistrationResponse.Builder();
    }

    public abstract static class Builder {
        @JsonProperty("user")
        public abstract Builder user(User user);

        @JsonProperty("conditional_space_id")
        public abstract Builder conditionalSpaceId(Integer conditionalSpaceId);

        @JsonProperty("conditional_space_event_name")
        public abstract Builder conditionalSpaceEventName(String conditionalSpaceEventName);

        @JsonProperty("is_labs_flow")
        public abstract Builder isLabsFlow(Boolean isLabsFlow);

        @JsonProperty("is_auto_enroll")
        public abstract Builder isAutoEnroll(Boolean isAutoEnroll);

        @JsonProperty("study_id")
        public abstract Builder studyId(String studyId);

        @JsonProperty("study_event_name")
        public abstract Builder studyEventName(String studyEventName);

        public abstract RegistrationResponse build();
    }
}
