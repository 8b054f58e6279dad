/*
 * Abstract value type for a comment plus its author's display details, read from and written to
 * JSON under the keys given on each accessor. Instances come from builder() or toBuilder(), both
 * backed by AutoValue_Comment. Jackson builds them through the same Builder named in
 * @JsonDeserialize. No property is required, so any may be null.
 */
package com.zenvilor.common.entities;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.zenvilor.user.model.Membership;

import java.io.Serializable;

@JsonDeserialize(builder = AutoValue_Comment.Builder.class)
public abstract class Comment implements Serializable {

  /**
   * Comment text/body
   */
  @JsonProperty("text")
  public abstract String text();

  /**
   * Commentator user name
   */
  @JsonProperty("creator_user")
  public abstract String username();

  /**
   * Commentator user id
   */
  @JsonProperty("creator_user_id")
  public abstract Integer userId();

  /**
   * Whether the commentator is a coach
   */
  @JsonProperty("creator_user_is_coach")
  public abstract Boolean isCoach();

  /**
   * Whether the commentator is an expert
   */
  @JsonProperty("creator_user_is_expert")
  public abstract Boolean isExpert();

  /**
   * Commentator avatar url
   */
  @JsonProperty("creator_user_avatar_medium")
  public abstract String userAvatarUrl();

  /**
   * Commentator tiny avatar url
   */
  @JsonProperty("creator_user_avatar_tiny")
  public abstract String userAvatarUrlTiny();

  /**
   * Commentator membership status
   */
  @JsonProperty("creator_user_member_status")
  public abstract Membership membership();


  /**
   * Starts an empty builder; every property stays null until set.
   */
  public static Builder builder() {
    return new AutoValue_Comment.Builder();
  }

  /**
   * Returns a builder preloaded with this comment's values, for making a changed copy.
   */
  public abstract Builder toBuilder();

  /**
   * Each setter's JSON key must match the key on the matching accessor above, or JSON that is
   * written and then read back would lose values.
   */
  public static abstract class Builder {

    @JsonProperty("text")
    public abstract Builder text(String text);

    @JsonProperty("creator_user")
    public abstract Builder username(String username);

    @JsonProperty("creator_user_id")
    public abstract Builder userId(Integer userId);

    @JsonProperty("creator_user_is_coach")
    public abstract Builder isCoach(Boolean isCoach);

    @JsonProperty("creator_user_is_expert")
    public abstract Builder isExpert(Boolean isExpert);

    @JsonProperty("creator_user_avatar_medium")
    public abstract Builder userAvatarUrl(String userAvatarUrl);

    @JsonProperty("creator_user_avatar_tiny")
    public abstract Builder userAvatarUrlTiny(String userAvatarUrlTiny);

    @JsonProperty("creator_user_member_status")
    public abstract Builder membership(Membership membership);

    /**
     * In AutoValue_Comment.Builder this checks nothing, so unset properties come back as null.
     */
    public abstract Comment build();
  }

}
