/*
 * Like action that Jackson builds through its Builder from "like_for" and "like_for_object".
 * name() and likeTargetType() both branch on likeType(). A like on a comment is further split by
 * the target object's "_type" value into an activity comment or a discussion comment.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import org.threeten.bp.ZonedDateTime;

@AutoValue
@JsonDeserialize(builder = AutoValue_Like.Builder.class)
public abstract class Like implements Action {

  public static final String TYPE = "generic_like";

  /**
   * Wire values for "like_for"; "genericcomment" marks a like on a comment rather than on an
   * activity or discussion.
   */
  public enum LikeType {
    @JsonProperty("activitystatus")
    ACTIVITY,
    @JsonProperty("discussion")
    DISCUSSION,
    @JsonProperty("genericcomment")
    COMMENT
  }

  /**
   * Finer classification than LikeType, produced only by likeTargetType(); it is not read from
   * JSON.
   */
  public enum LikeTargetType {
    UNKNOWN,
    ACTIVITY,
    DISCUSSION,
    ACTIVITY_COMMENT,
    DISCUSSION_COMMENT
  }

  @JsonProperty("like_for")
  public abstract LikeType likeType();

  @JsonProperty("like_for_object")
  public abstract LikeTargetObject targetObject();

  /**
   * Discussions use the thread name and activities the activity name; comments, and any other
   * case, fall back to the target's own name.
   */
  public String name() {
    if (likeType() == LikeType.DISCUSSION) {
      return targetObject().threadName();
    } else if (likeType() == LikeType.ACTIVITY) {
      return targetObject().activityName();
    }
    return targetObject().name();
  }

  /**
   * Maps ACTIVITY and DISCUSSION one-to-one. For COMMENT, a target "_type" of "activitystatus"
   * gives ACTIVITY_COMMENT, and any other value, including null, gives DISCUSSION_COMMENT.
   */
  public LikeTargetType likeTargetType() {
    if (likeType() == LikeType.ACTIVITY) {
      return LikeTargetType.ACTIVITY;
    } else if (likeType() == LikeType.DISCUSSION) {
      return LikeTargetType.DISCUSSION;
    } else if (likeType() == LikeType.COMMENT) {
      return "activitystatus".equals(targetObject().type())
          ? LikeTargetType.ACTIVITY_COMMENT
          : LikeTargetType.DISCUSSION_COMMENT;
    }
    // Reached only when likeType() matches none of the three constants.
    return LikeTargetType.UNKNOWN;
  }

  public static Builder builder() {
    return new AutoValue_Like.Builder();
  }

  /**
   * Jackson fills these setters by JSON property name, then calls build().
   */
  @AutoValue.Builder
  public abstract static class Builder {

    @JsonProperty("user")
    public abstract Builder user(User user);

    @JsonProperty("type")
    public abstract Builder type(String type);

    @JsonProperty("like_for")
    public abstract Builder likeType(LikeType likeType);

    @JsonProperty("like_for_object")
    public abstract Builder targetObject(LikeTargetObject targetObject);

    @JsonProperty("created_at")
    public abstract Builder createdAt(ZonedDateTime createdAt);

    public abstract Like build();
  }

}
