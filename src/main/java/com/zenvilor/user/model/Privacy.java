/*
 * Holds a user's five privacy flags as an immutable AutoValue value that Jackson writes through
 * the accessors and reads back through AutoValue_Privacy.Builder, which @JsonDeserialize names.
 * Reading matches each JSON key to the builder setter with the same @JsonProperty name, so an
 * accessor and its setter must carry the same key, or that flag is lost between writing and
 * reading. Each flag is a nullable Boolean, and a flag whose key is absent stays null rather than
 * false.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** A user's privacy choices, sent and read as fields of the user. */
@AutoValue
@JsonDeserialize(builder = AutoValue_Privacy.Builder.class)
public abstract class Privacy implements Serializable {

    public static Builder builder() {
        return new AutoValue_Privacy.Builder();
    }

    @Nullable
    @JsonProperty("auto_follow_allowed")
    public abstract Boolean autoFollowAllowed();

    @Nullable
    @JsonProperty("community_can_read_posts")
    public abstract Boolean communityCanReadPosts();

    @Nullable
    @JsonProperty("follow_autofollowees")
    public abstract Boolean followAutofollowees();

    @Nullable
    @JsonProperty("follower_approval_required")
    public abstract Boolean followerApprovalRequired();

    @Nullable
    @JsonProperty("full_name_displayed")
    public abstract Boolean fullNameDisplayed();

    /**
     * Copies all five flags into a new builder, so one flag can be changed while the others are
     * kept.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("auto_follow_allowed")
        public abstract Builder autoFollowAllowed(Boolean autoFollowAllowed);

        @JsonProperty("community_can_read_posts")
        public abstract Builder communityCanReadPosts(Boolean communityCanReadPosts);

        @JsonProperty("follow_autofollowees")
        public abstract Builder followAutofollowees(Boolean followAutofollowees);

        @JsonProperty("follower_approval_required")
        public abstract Builder followerApprovalRequired(Boolean followerApprovalRequired);

        @JsonProperty("full_name_displayed")
        public abstract Builder fullNameDisplayed(Boolean fullNameDisplayed);

        public abstract Privacy build();
    }
}
