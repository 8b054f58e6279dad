/*
 * Holds one follow as the backend returns it. Jackson fills the builder through the JSON keys on
 * its setters, and build yields an immutable value that AutoValue compares by its properties.
 */
package com.zenvilor.follow.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/** The backend's answer to a follow, an unfollow or a follow request's decision: the follow as it now stands. */
@AutoValue
@JsonDeserialize(builder = AutoValue_FollowResponse.Builder.class)
public abstract class FollowResponse {
    public static Builder builder() {
        return new AutoValue_FollowResponse.Builder();
    }

    @JsonProperty("id")
    public abstract int id();

    @JsonProperty("status")
    public abstract FollowStatus status();

    @JsonProperty("follower_id")
    public abstract Integer followerId();

    @JsonProperty("followed_id")
    public abstract Integer followedId();

    /**
     * Copies this value into a builder, so a changed response can be derived without touching this
     * one.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(int id);

        @JsonProperty("status")
        public abstract Builder status(FollowStatus status);

        @JsonProperty("follower_id")
        public abstract Builder followerId(Integer followerId);

        @JsonProperty("followed_id")
        public abstract Builder followedId(Integer followedId);

        /**
         * Throws if any property is left unset, which includes a JSON answer that lacks one of the
         * keys.
         */
        public abstract FollowResponse build();
    }
}
