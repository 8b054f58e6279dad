/*
 * Immutable Comment value whose eight fields are set once through the nested Builder. Jackson also
 * uses that Builder to read comment JSON, because Comment points its deserializer at it. Every
 * field may be null: neither the setters nor build() check anything, so absent JSON keys simply
 * stay null. Equality and hashing cover all eight fields in one fixed order. toBuilder() hands a
 * field-by-field copy to a fresh Builder, so edits never touch the original instance. Adding a
 * field means updating the constructor, accessors, toString, equals, hashCode, both Builder
 * constructors and build() together.
 */
package com.zenvilor.common.entities;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenvilor.user.model.Membership;

final class AutoValue_Comment extends Comment {

  private final String text;
  private final String username;
  private final Integer userId;
  private final Boolean isCoach;
  private final Boolean isExpert;
  private final String userAvatarUrl;
  private final String userAvatarUrlTiny;
  private final Membership membership;

  /**
   * Private, so instances come only from Builder.build(); values are stored exactly as given,
   * nulls included.
   */
  private AutoValue_Comment(
      String text,
      String username,
      Integer userId,
      Boolean isCoach,
      Boolean isExpert,
      String userAvatarUrl,
      String userAvatarUrlTiny,
      Membership membership) {
    this.text = text;
    this.username = username;
    this.userId = userId;
    this.isCoach = isCoach;
    this.isExpert = isExpert;
    this.userAvatarUrl = userAvatarUrl;
    this.userAvatarUrlTiny = userAvatarUrlTiny;
    this.membership = membership;
  }

  @JsonProperty("text")
  @Override
  public String text() {
    return text;
  }

  /**
   * Written under the JSON key creator_user rather than username; the Builder setter uses the same
   * key, so a write-then-read round trip keeps the value.
   */
  @JsonProperty("creator_user")
  @Override
  public String username() {
    return username;
  }

  @JsonProperty("creator_user_id")
  @Override
  public Integer userId() {
    return userId;
  }

  @JsonProperty("creator_user_is_coach")
  @Override
  public Boolean isCoach() {
    return isCoach;
  }

  @JsonProperty("creator_user_is_expert")
  @Override
  public Boolean isExpert() {
    return isExpert;
  }

  @JsonProperty("creator_user_avatar_medium")
  @Override
  public String userAvatarUrl() {
    return userAvatarUrl;
  }

  @JsonProperty("creator_user_avatar_tiny")
  @Override
  public String userAvatarUrlTiny() {
    return userAvatarUrlTiny;
  }

  @JsonProperty("creator_user_member_status")
  @Override
  public Membership membership() {
    return membership;
  }

  /**
   * Prints every field, including the full comment text and avatar URLs, with null shown as
   * "null".
   */
  @Override
  public String toString() {
    return "Comment{"
        + "text=" + text + ", "
        + "username=" + username + ", "
        + "userId=" + userId + ", "
        + "isCoach=" + isCoach + ", "
        + "isExpert=" + isExpert + ", "
        + "userAvatarUrl=" + userAvatarUrl + ", "
        + "userAvatarUrlTiny=" + userAvatarUrlTiny + ", "
        + "membership=" + membership
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Comment, not only this class, and reads the other side through its accessors.
    // Each field is compared null-safely, so two comments that both lack a field still match on
    // it.
    if (o instanceof Comment) {
      Comment that = (Comment) o;
      return ((this.text == null) ? (that.text() == null) : this.text.equals(that.text()))
           && ((this.username == null) ? (that.username() == null) : this.username.equals(that.username()))
           && ((this.userId == null) ? (that.userId() == null) : this.userId.equals(that.userId()))
           && ((this.isCoach == null) ? (that.isCoach() == null) : this.isCoach.equals(that.isCoach()))
           && ((this.isExpert == null) ? (that.isExpert() == null) : this.isExpert.equals(that.isExpert()))
           && ((this.userAvatarUrl == null) ? (that.userAvatarUrl() == null) : this.userAvatarUrl.equals(that.userAvatarUrl()))
           && ((this.userAvatarUrlTiny == null) ? (that.userAvatarUrlTiny() == null) : this.userAvatarUrlTiny.equals(that.userAvatarUrlTiny()))
           && ((this.membership == null) ? (that.membership() == null) : this.membership.equals(that.membership()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in the
    // field's hash, counting null as 0; int overflow just wraps. With text null, the first step
    // gives 1 * 1000003 ^ 0 = 1000003. It uses the same fields as equals, so equal comments hash
    // alike.
    int h = 1;
    h *= 1000003;
    h ^= (text == null) ? 0 : this.text.hashCode();
    h *= 1000003;
    h ^= (username == null) ? 0 : this.username.hashCode();
    h *= 1000003;
    h ^= (userId == null) ? 0 : this.userId.hashCode();
    h *= 1000003;
    h ^= (isCoach == null) ? 0 : this.isCoach.hashCode();
    h *= 1000003;
    h ^= (isExpert == null) ? 0 : this.isExpert.hashCode();
    h *= 1000003;
    h ^= (userAvatarUrl == null) ? 0 : this.userAvatarUrl.hashCode();
    h *= 1000003;
    h ^= (userAvatarUrlTiny == null) ? 0 : this.userAvatarUrlTiny.hashCode();
    h *= 1000003;
    h ^= (membership == null) ? 0 : this.membership.hashCode();
    return h;
  }

  @Override
  public Comment.Builder toBuilder() {
    // Copies the current values, so later setter calls on the returned builder leave this instance
    // unchanged.
    return new AutoValue_Comment.Builder(this);
  }

  /**
   * Mutable collector with no validation; each build() call makes a new immutable Comment from the
   * builder's current state, so one builder can yield several instances.
   */
  static final class Builder extends Comment.Builder {
    private String text;
    private String username;
    private Integer userId;
    private Boolean isCoach;
    private Boolean isExpert;
    private String userAvatarUrl;
    private String userAvatarUrlTiny;
    private Membership membership;
    Builder() {
    }
    /**
     * Reads every value through source's accessors, so any Comment implementation can be copied.
     */
    private Builder(Comment source) {
      this.text = source.text();
      this.username = source.username();
      this.userId = source.userId();
      this.isCoach = source.isCoach();
      this.isExpert = source.isExpert();
      this.userAvatarUrl = source.userAvatarUrl();
      this.userAvatarUrlTiny = source.userAvatarUrlTiny();
      this.membership = source.membership();
    }
    @JsonProperty("text")
    @Override
    public Comment.Builder text(String text) {
      this.text = text;
      return this;
    }
    @JsonProperty("creator_user")
    @Override
    public Comment.Builder username(String username) {
      this.username = username;
      return this;
    }
    @JsonProperty("creator_user_id")
    @Override
    public Comment.Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }
    @JsonProperty("creator_user_is_coach")
    @Override
    public Comment.Builder isCoach(Boolean isCoach) {
      this.isCoach = isCoach;
      return this;
    }
    @JsonProperty("creator_user_is_expert")
    @Override
    public Comment.Builder isExpert(Boolean isExpert) {
      this.isExpert = isExpert;
      return this;
    }
    @JsonProperty("creator_user_avatar_medium")
    @Override
    public Comment.Builder userAvatarUrl(String userAvatarUrl) {
      this.userAvatarUrl = userAvatarUrl;
      return this;
    }
    @JsonProperty("creator_user_avatar_tiny")
    @Override
    public Comment.Builder userAvatarUrlTiny(String userAvatarUrlTiny) {
      this.userAvatarUrlTiny = userAvatarUrlTiny;
      return this;
    }
    @JsonProperty("creator_user_member_status")
    @Override
    public Comment.Builder membership(Membership membership) {
      this.membership = membership;
      return this;
    }
    @Override
    public Comment build() {
      // Unlike the other entity builders, this checks for no required properties; a builder with
      // nothing set yields a comment whose accessors all return null.
      return new AutoValue_Comment(
          this.text,
          this.username,
          this.userId,
          this.isCoach,
          this.isExpert,
          this.userAvatarUrl,
          this.userAvatarUrlTiny,
          this.membership);
    }
  }

}
