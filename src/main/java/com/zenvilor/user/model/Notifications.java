/*
 * Nine flags, three for email and six for push, each bound to a "sent_..._via_email" or
 * "sent_..._via_push" key by @JsonProperty on both the accessor and the matching builder setter,
 * which is how Jackson pairs them when reading. Every flag is a nullable Boolean, so build()
 * succeeds with any subset set, and an absent key stays null rather than turning into false.
 * toBuilder() lets a caller change a single choice and keep the rest.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** A user's notification choices, sent and read as fields of the user. */
@AutoValue
@JsonDeserialize(builder = AutoValue_Notifications.Builder.class)
public abstract class Notifications implements Serializable {

    public static Builder builder() {
        return new AutoValue_Notifications.Builder();
    }

    /**
     * Null means the key was absent or null in the JSON; false means the user turned this off.
     */
    @Nullable
    @JsonProperty("sent_comments_via_email")
    public abstract Boolean sentCommentsViaEmail();

    @Nullable
    @JsonProperty("sent_follow_likes_via_email")
    public abstract Boolean sentFollowLikesViaEmail();

    @Nullable
    @JsonProperty("sent_track_reminder_via_email")
    public abstract Boolean sentTrackReminderViaEmail();

    @Nullable
    @JsonProperty("sent_comments_via_push")
    public abstract Boolean sentCommentsViaPush();

    @Nullable
    @JsonProperty("sent_likes_via_push")
    public abstract Boolean sentLikesViaPush();

    @Nullable
    @JsonProperty("sent_follow_request_via_push")
    public abstract Boolean sentFollowRequestViaPush();

    @Nullable
    @JsonProperty("sent_track_reminder_via_push")
    public abstract Boolean sentTrackReminderViaPush();

    @Nullable
    @JsonProperty("sent_coach_messages_via_push")
    public abstract Boolean sentCoachMessagesViaPush();

    /**
     * The wire name comes from this annotation, not from the method name, so renaming the method
     * leaves the JSON key unchanged.
     */
    @Nullable
    @JsonProperty("sent_happiness_assessment_reminder_via_push")
    public abstract Boolean sentHappinessAssessmentRemainderViaPush();

    /**
     * Returns a builder pre-filled with every flag, including nulls, so setting one flag and
     * calling build() keeps the other eight as they were.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("sent_comments_via_email")
        public abstract Builder sentCommentsViaEmail(Boolean sentCommentsViaEmail);

        @JsonProperty("sent_follow_likes_via_email")
        public abstract Builder sentFollowLikesViaEmail(Boolean sentFollowLikesViaEmail);

        @JsonProperty("sent_track_reminder_via_email")
        public abstract Builder sentTrackReminderViaEmail(Boolean sentTrackReminderViaEmail);

        @JsonProperty("sent_comments_via_push")
        public abstract Builder sentCommentsViaPush(Boolean sentCommentsViaPush);

        @JsonProperty("sent_likes_via_push")
        public abstract Builder sentLikesViaPush(Boolean sentLikesViaPush);

        @JsonProperty("sent_follow_request_via_push")
        public abstract Builder sentFollowRequestViaPush(Boolean sentFollowRequestViaPush);

        @JsonProperty("sent_track_reminder_via_push")
        public abstract Builder sentTrackReminderViaPush(Boolean sentTrackReminderViaPush);

        @JsonProperty("sent_coach_messages_via_push")
        public abstract Builder sentCoachMessagesViaPush(Boolean sentCoachMessagesViaPush);

        @JsonProperty("sent_happiness_assessment_reminder_via_push")
        public abstract Builder sentHappinessAssessmentRemainderViaPush(Boolean sentHappinessAssessmentRemainderViaPush);

        public abstract Notifications build();
    }
}
