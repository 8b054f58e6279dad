/*
 * Comment action that Jackson builds through its Builder, keyed by the snake_case JSON names. The
 * "comment_for" value picks the enum constant, and targetName() uses it to choose which name on
 * the target object to show.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import org.threeten.bp.ZonedDateTime;

@AutoValue
@JsonDeserialize(builder = AutoValue_Comment.Builder.class)
public abstract class Comment implements Action {

  public static final String TYPE = "generic_comment";

  /**
   * JSON strings "activitystatus" and "discussion" map to these constants in both directions.
   */
  public enum CommentType {
    @JsonProperty("activitystatus")
    ACTIVITY,
    @JsonProperty("discussion")
    DISCUSSION
  }

  @JsonProperty("comment_for")
  public abstract CommentType commentType();

  @JsonProperty("comment_for_object")
  public abstract CommentTargetObject targetObject();

  /**
   * DISCUSSION reads the thread name, and any other type reads the activity name.
   */
  public String targetName() {
    return commentType() == CommentType.DISCUSSION ? targetObject().threadName() : targetObject().activityName();
  }

  public static Builder builder() {
    return new AutoValue_Comment.Builder();
  }

  /**
   * Jackson calls these setters by their JSON property names and then build() to create the
   * Comment.
   */
  @AutoValue.Builder
  public abstract static class Builder {

    @JsonProperty("type")
    public abstract Builder type(String type);

    @JsonProperty("user")
    public abstract Builder user(User user);

    @JsonProperty("created_at")
    public abstract Builder createdAt(ZonedDateTime createdAt);

    @JsonProperty("comment_for")
    public abstract Builder commentType(CommentType commentType);

    @JsonProperty("comment_for_object")
    public abstract Builder targetObject(CommentTargetObject targetObject);

    public abstract Comment build();
  }

}
