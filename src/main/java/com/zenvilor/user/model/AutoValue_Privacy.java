/*
 * Holds five nullable Boolean privacy settings as one immutable value, each exposed to Jackson
 * under a snake_case key. The nested Builder gathers them, and build() forwards all five to the
 * private constructor without validation, so any may be left null. toBuilder() copies an existing
 * Privacy into a Builder so one setting can be changed and a fresh instance built. equals,
 * hashCode and toString visit the fields in one fixed order, which the constructor, the copy
 * constructor and build() also follow.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** AutoValue's implementation of Privacy, written in the shape AutoValue generates. */
final class AutoValue_Privacy extends Privacy {

  /**
   * Each flag has three states; equals and hashCode keep null apart from false, so an unset flag
   * and an explicit false make unequal values.
   */
  private final Boolean autoFollowAllowed;
  private final Boolean communityCanReadPosts;
  private final Boolean followAutofollowees;
  private final Boolean followerApprovalRequired;
  private final Boolean fullNameDisplayed;

  /**
   * The argument order here and in build() must agree; all five parameters share the Boolean type,
   * so a swap would still compile and quietly exchange settings.
   */
  private AutoValue_Privacy(
      Boolean autoFollowAllowed,
      Boolean communityCanReadPosts,
      Boolean followAutofollowees,
      Boolean followerApprovalRequired,
      Boolean fullNameDisplayed) {
    this.autoFollowAllowed = autoFollowAllowed;
    this.communityCanReadPosts = communityCanReadPosts;
    this.followAutofollowees = followAutofollowees;
    this.followerApprovalRequired = followerApprovalRequired;
    this.fullNameDisplayed = fullNameDisplayed;
  }

  @Nullable
  @JsonProperty("auto_follow_allowed")
  @Override
  public Boolean autoFollowAllowed() {
    return autoFollowAllowed;
  }

  @Nullable
  @JsonProperty("community_can_read_posts")
  @Override
  public Boolean communityCanReadPosts() {
    return communityCanReadPosts;
  }

  @Nullable
  @JsonProperty("follow_autofollowees")
  @Override
  public Boolean followAutofollowees() {
    return followAutofollowees;
  }

  @Nullable
  @JsonProperty("follower_approval_required")
  @Override
  public Boolean followerApprovalRequired() {
    return followerApprovalRequired;
  }

  @Nullable
  @JsonProperty("full_name_displayed")
  @Override
  public Boolean fullNameDisplayed() {
    return fullNameDisplayed;
  }

  @Override
  public String toString() {
    // Prints null for any unset flag, which lets the output tell an unset setting from an explicit
    // false.
    return "Privacy{"
        + "autoFollowAllowed=" + autoFollowAllowed + ", "
        + "communityCanReadPosts=" + communityCanReadPosts + ", "
        + "followAutofollowees=" + followAutofollowees + ", "
        + "followerApprovalRequired=" + followerApprovalRequired + ", "
        + "fullNameDisplayed=" + fullNameDisplayed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Privacy implementation; each flag matches only if both sides are null or
    // Boolean.equals holds.
    if (o instanceof Privacy) {
      Privacy that = (Privacy) o;
      return (this.autoFollowAllowed == null ? that.autoFollowAllowed() == null : this.autoFollowAllowed.equals(that.autoFollowAllowed()))
          && (this.communityCanReadPosts == null ? that.communityCanReadPosts() == null : this.communityCanReadPosts.equals(that.communityCanReadPosts()))
          && (this.followAutofollowees == null ? that.followAutofollowees() == null : this.followAutofollowees.equals(that.followAutofollowees()))
          && (this.followerApprovalRequired == null ? that.followerApprovalRequired() == null : this.followerApprovalRequired.equals(that.followerApprovalRequired()))
          && (this.fullNameDisplayed == null ? that.fullNameDisplayed() == null : this.fullNameDisplayed.equals(that.fullNameDisplayed()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0. With only
    // autoFollowAllowed=true, the value goes 1, then 1000003, then that XOR 1231, and the last
    // four rounds only multiply by 1000003, wrapping on int overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.autoFollowAllowed == null) ? 0 : this.autoFollowAllowed.hashCode();
    h$ *= 1000003;
    h$ ^= (this.communityCanReadPosts == null) ? 0 : this.communityCanReadPosts.hashCode();
    h$ *= 1000003;
    h$ ^= (this.followAutofollowees == null) ? 0 : this.followAutofollowees.hashCode();
    h$ *= 1000003;
    h$ ^= (this.followerApprovalRequired == null) ? 0 : this.followerApprovalRequired.hashCode();
    h$ *= 1000003;
    h$ ^= (this.fullNameDisplayed == null) ? 0 : this.fullNameDisplayed.hashCode();
    return h$;
  }

  @Override
  public Privacy.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Privacy.Builder {
    private Boolean autoFollowAllowed;
    private Boolean communityCanReadPosts;
    private Boolean followAutofollowees;
    private Boolean followerApprovalRequired;
    private Boolean fullNameDisplayed;
    Builder() {
    }
    /**
     * Reads through the source's accessors, so it works for any Privacy implementation, not only
     * this class.
     */
    private Builder(Privacy source) {
      this.autoFollowAllowed = source.autoFollowAllowed();
      this.communityCanReadPosts = source.communityCanReadPosts();
      this.followAutofollowees = source.followAutofollowees();
      this.followerApprovalRequired = source.followerApprovalRequired();
      this.fullNameDisplayed = source.fullNameDisplayed();
    }
    @Override
    public Privacy.Builder autoFollowAllowed(Boolean autoFollowAllowed) {
      this.autoFollowAllowed = autoFollowAllowed;
      return this;
    }
    @Override
    public Privacy.Builder communityCanReadPosts(Boolean communityCanReadPosts) {
      this.communityCanReadPosts = communityCanReadPosts;
      return this;
    }
    @Override
    public Privacy.Builder followAutofollowees(Boolean followAutofollowees) {
      this.followAutofollowees = followAutofollowees;
      return this;
    }
    @Override
    public Privacy.Builder followerApprovalRequired(Boolean followerApprovalRequired) {
      this.followerApprovalRequired = followerApprovalRequired;
      return this;
    }
    @Override
    public Privacy.Builder fullNameDisplayed(Boolean fullNameDisplayed) {
      this.fullNameDisplayed = fullNameDisplayed;
      return this;
    }
    @Override
    public Privacy build() {
      // No setting is required, so a new Builder built straight away yields a Privacy with every
      // flag null.
      return new AutoValue_Privacy(
          this.autoFollowAllowed,
          this.communityCanReadPosts,
          this.followAutofollowees,
          this.followerApprovalRequired,
          this.fullNameDisplayed);
    }
  }

}
