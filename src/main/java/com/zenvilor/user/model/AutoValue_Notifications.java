/*
 * An immutable value holding nine notification settings, each a nullable Boolean that Jackson
 * reads and writes through the annotated accessors. Instances come only from Builder.build, since
 * the constructor is private. toBuilder copies the current values into a new Builder, so a change
 * means building a fresh object. equals and hashCode cover all nine fields, so two instances with
 * the same settings are interchangeable as map keys or in sets. toString prints every field in
 * declaration order.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** AutoValue's implementation of Notifications, written in the shape AutoValue generates. */
final class AutoValue_Notifications extends Notifications {

  /**
   * Boxed Booleans, so each setting has three states: true, false, or null when never set.
   */
  private final Boolean sentCommentsViaEmail;
  private final Boolean sentFollowLikesViaEmail;
  private final Boolean sentTrackReminderViaEmail;
  private final Boolean sentCommentsViaPush;
  private final Boolean sentLikesViaPush;
  private final Boolean sentFollowRequestViaPush;
  private final Boolean sentTrackReminderViaPush;
  private final Boolean sentCoachMessagesViaPush;
  private final Boolean sentHappinessAssessmentRemainderViaPush;

  /**
   * Stores each argument as given, with no null checks and no defaults; a setting left unset in
   * the builder stays null here.
   */
  private AutoValue_Notifications(
      Boolean sentCommentsViaEmail,
      Boolean sentFollowLikesViaEmail,
      Boolean sentTrackReminderViaEmail,
      Boolean sentCommentsViaPush,
      Boolean sentLikesViaPush,
      Boolean sentFollowRequestViaPush,
      Boolean sentTrackReminderViaPush,
      Boolean sentCoachMessagesViaPush,
      Boolean sentHappinessAssessmentRemainderViaPush) {
    this.sentCommentsViaEmail = sentCommentsViaEmail;
    this.sentFollowLikesViaEmail = sentFollowLikesViaEmail;
    this.sentTrackReminderViaEmail = sentTrackReminderViaEmail;
    this.sentCommentsViaPush = sentCommentsViaPush;
    this.sentLikesViaPush = sentLikesViaPush;
    this.sentFollowRequestViaPush = sentFollowRequestViaPush;
    this.sentTrackReminderViaPush = sentTrackReminderViaPush;
    this.sentCoachMessagesViaPush = sentCoachMessagesViaPush;
    this.sentHappinessAssessmentRemainderViaPush = sentHappinessAssessmentRemainderViaPush;
  }

  @Nullable
  @JsonProperty("sent_comments_via_email")
  @Override
  public Boolean sentCommentsViaEmail() {
    return sentCommentsViaEmail;
  }

  @Nullable
  @JsonProperty("sent_follow_likes_via_email")
  @Override
  public Boolean sentFollowLikesViaEmail() {
    return sentFollowLikesViaEmail;
  }

  @Nullable
  @JsonProperty("sent_track_reminder_via_email")
  @Override
  public Boolean sentTrackReminderViaEmail() {
    return sentTrackReminderViaEmail;
  }

  @Nullable
  @JsonProperty("sent_comments_via_push")
  @Override
  public Boolean sentCommentsViaPush() {
    return sentCommentsViaPush;
  }

  @Nullable
  @JsonProperty("sent_likes_via_push")
  @Override
  public Boolean sentLikesViaPush() {
    return sentLikesViaPush;
  }

  @Nullable
  @JsonProperty("sent_follow_request_via_push")
  @Override
  public Boolean sentFollowRequestViaPush() {
    return sentFollowRequestViaPush;
  }

  @Nullable
  @JsonProperty("sent_track_reminder_via_push")
  @Override
  public Boolean sentTrackReminderViaPush() {
    return sentTrackReminderViaPush;
  }

  @Nullable
  @JsonProperty("sent_coach_messages_via_push")
  @Override
  public Boolean sentCoachMessagesViaPush() {
    return sentCoachMessagesViaPush;
  }

  @Nullable
  @JsonProperty("sent_happiness_assessment_reminder_via_push")
  @Override
  public Boolean sentHappinessAssessmentRemainderViaPush() {
    return sentHappinessAssessmentRemainderViaPush;
  }

  /**
   * Unset fields print as "null", for example "sentCommentsViaEmail=null".
   */
  @Override
  public String toString() {
    return "Notifications{"
        + "sentCommentsViaEmail=" + sentCommentsViaEmail + ", "
        + "sentFollowLikesViaEmail=" + sentFollowLikesViaEmail + ", "
        + "sentTrackReminderViaEmail=" + sentTrackReminderViaEmail + ", "
        + "sentCommentsViaPush=" + sentCommentsViaPush + ", "
        + "sentLikesViaPush=" + sentLikesViaPush + ", "
        + "sentFollowRequestViaPush=" + sentFollowRequestViaPush + ", "
        + "sentTrackReminderViaPush=" + sentTrackReminderViaPush + ", "
        + "sentCoachMessagesViaPush=" + sentCoachMessagesViaPush + ", "
        + "sentHappinessAssessmentRemainderViaPush=" + sentHappinessAssessmentRemainderViaPush
        + "}";
  }

  /**
   * The same instance is equal at once. Otherwise every field must match, and a null field matches
   * only null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check accepts any Notifications and reads the other side through its accessors, not its
    // fields, so it works with any implementation of the type.
    if (o instanceof Notifications) {
      Notifications that = (Notifications) o;
      return (this.sentCommentsViaEmail == null ? that.sentCommentsViaEmail() == null : this.sentCommentsViaEmail.equals(that.sentCommentsViaEmail()))
          && (this.sentFollowLikesViaEmail == null ? that.sentFollowLikesViaEmail() == null : this.sentFollowLikesViaEmail.equals(that.sentFollowLikesViaEmail()))
          && (this.sentTrackReminderViaEmail == null ? that.sentTrackReminderViaEmail() == null : this.sentTrackReminderViaEmail.equals(that.sentTrackReminderViaEmail()))
          && (this.sentCommentsViaPush == null ? that.sentCommentsViaPush() == null : this.sentCommentsViaPush.equals(that.sentCommentsViaPush()))
          && (this.sentLikesViaPush == null ? that.sentLikesViaPush() == null : this.sentLikesViaPush.equals(that.sentLikesViaPush()))
          && (this.sentFollowRequestViaPush == null ? that.sentFollowRequestViaPush() == null : this.sentFollowRequestViaPush.equals(that.sentFollowRequestViaPush()))
          && (this.sentTrackReminderViaPush == null ? that.sentTrackReminderViaPush() == null : this.sentTrackReminderViaPush.equals(that.sentTrackReminderViaPush()))
          && (this.sentCoachMessagesViaPush == null ? that.sentCoachMessagesViaPush() == null : this.sentCoachMessagesViaPush.equals(that.sentCoachMessagesViaPush()))
          && (this.sentHappinessAssessmentRemainderViaPush == null ? that.sentHappinessAssessmentRemainderViaPush() == null : this.sentHappinessAssessmentRemainderViaPush.equals(that.sentHappinessAssessmentRemainderViaPush()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
   * that field's hash, using 0 for null. If only the first field is set to true, the first step
   * gives 1 × 1000003 = 1000003, and XORing Boolean.TRUE's hash 1231 gives 1001100. With that
   * field null, the value stays 1000003. The later multiplications overflow and wrap in 32-bit int
   * arithmetic, which Java allows. Equal objects get equal hashes because both methods use the
   * same nine fields.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.sentCommentsViaEmail == null) ? 0 : this.sentCommentsViaEmail.hashCode();
    h$ *= 1000003;
    h$ ^= (this.sentFollowLikesViaEmail == null) ? 0 : this.sentFollowLikesViaEmail.hashCode();
    h$ *= 1000003;
    h$ ^= (this.sentTrackReminderViaEmail == null) ? 0 : this.sentTrackReminderViaEmail.hashCode();
    h$ *= 1000003;
    h$ ^= (this.sentCommentsViaPush == null) ? 0 : this.sentCommentsViaPush.hashCode();
    h$ *= 1000003;
    h$ ^= (this.sentLikesViaPush == null) ? 0 : this.sentLikesViaPush.hashCode();
    h$ *= 1000003;
    h$ ^= (this.sentFollowRequestViaPush == null) ? 0 : this.sentFollowRequestViaPush.hashCode();
    h$ *= 1000003;
    h$ ^= (this.sentTrackReminderViaPush == null) ? 0 : this.sentTrackReminderViaPush.hashCode();
    h$ *= 1000003;
    h$ ^= (this.sentCoachMessagesViaPush == null) ? 0 : this.sentCoachMessagesViaPush.hashCode();
    h$ *= 1000003;
    h$ ^= (this.sentHappinessAssessmentRemainderViaPush == null) ? 0 : this.sentHappinessAssessmentRemainderViaPush.hashCode();
    return h$;
  }

  /**
   * The new builder starts from this object's values, so build() right after toBuilder() gives an
   * object equal to this one.
   */
  @Override
  public Notifications.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Collects the settings before build. No field is required, so any field left unset stays null.
   */
  static final class Builder extends Notifications.Builder {
    private Boolean sentCommentsViaEmail;
    private Boolean sentFollowLikesViaEmail;
    private Boolean sentTrackReminderViaEmail;
    private Boolean sentCommentsViaPush;
    private Boolean sentLikesViaPush;
    private Boolean sentFollowRequestViaPush;
    private Boolean sentTrackReminderViaPush;
    private Boolean sentCoachMessagesViaPush;
    private Boolean sentHappinessAssessmentRemainderViaPush;
    /**
     * Starts with every setting null.
     */
    Builder() {
    }
    /**
     * Copies the settings through the accessors, so any Notifications can be the source.
     */
    private Builder(Notifications source) {
      this.sentCommentsViaEmail = source.sentCommentsViaEmail();
      this.sentFollowLikesViaEmail = source.sentFollowLikesViaEmail();
      this.sentTrackReminderViaEmail = source.sentTrackReminderViaEmail();
      this.sentCommentsViaPush = source.sentCommentsViaPush();
      this.sentLikesViaPush = source.sentLikesViaPush();
      this.sentFollowRequestViaPush = source.sentFollowRequestViaPush();
      this.sentTrackReminderViaPush = source.sentTrackReminderViaPush();
      this.sentCoachMessagesViaPush = source.sentCoachMessagesViaPush();
      this.sentHappinessAssessmentRemainderViaPush = source.sentHappinessAssessmentRemainderViaPush();
    }
    /**
     * Each setter replaces the earlier value, including with null, and returns this so calls can
     * be chained.
     */
    @Override
    public Notifications.Builder sentCommentsViaEmail(Boolean sentCommentsViaEmail) {
      this.sentCommentsViaEmail = sentCommentsViaEmail;
      return this;
    }
    @Override
    public Notifications.Builder sentFollowLikesViaEmail(Boolean sentFollowLikesViaEmail) {
      this.sentFollowLikesViaEmail = sentFollowLikesViaEmail;
      return this;
    }
    @Override
    public Notifications.Builder sentTrackReminderViaEmail(Boolean sentTrackReminderViaEmail) {
      this.sentTrackReminderViaEmail = sentTrackReminderViaEmail;
      return this;
    }
    @Override
    public Notifications.Builder sentCommentsViaPush(Boolean sentCommentsViaPush) {
      this.sentCommentsViaPush = sentCommentsViaPush;
      return this;
    }
    @Override
    public Notifications.Builder sentLikesViaPush(Boolean sentLikesViaPush) {
      this.sentLikesViaPush = sentLikesViaPush;
      return this;
    }
    @Override
    public Notifications.Builder sentFollowRequestViaPush(Boolean sentFollowRequestViaPush) {
      this.sentFollowRequestViaPush = sentFollowRequestViaPush;
      return this;
    }
    @Override
    public Notifications.Builder sentTrackReminderViaPush(Boolean sentTrackReminderViaPush) {
      this.sentTrackReminderViaPush = sentTrackReminderViaPush;
      return this;
    }
    @Override
    public Notifications.Builder sentCoachMessagesViaPush(Boolean sentCoachMessagesViaPush) {
      this.sentCoachMessagesViaPush = sentCoachMessagesViaPush;
      return this;
    }
    @Override
    public Notifications.Builder sentHappinessAssessmentRemainderViaPush(Boolean sentHappinessAssessmentRemainderViaPush) {
      this.sentHappinessAssessmentRemainderViaPush = sentHappinessAssessmentRemainderViaPush;
      return this;
    }
    /**
     * Never throws for missing fields; every call creates a new instance from the builder's
     * current values, so one builder can produce several objects.
     */
    @Override
    public Notifications build() {
      return new AutoValue_Notifications(
          this.sentCommentsViaEmail,
          this.sentFollowLikesViaEmail,
          this.sentTrackReminderViaEmail,
          this.sentCommentsViaPush,
          this.sentLikesViaPush,
          this.sentFollowRequestViaPush,
          this.sentTrackReminderViaPush,
          this.sentCoachMessagesViaPush,
          this.sentHappinessAssessmentRemainderViaPush);
    }
  }

}
