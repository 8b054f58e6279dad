/*
 * Represents a comment action as an immutable value with a type string, an optional user, a
 * creation time, a CommentType serialized under comment_for, and a CommentTargetObject under
 * comment_for_object. Jackson maps each accessor to the key named in its annotation. The nested
 * Builder takes the properties in any order and throws NullPointerException at once for a null
 * argument to any setter except user. Its build() throws IllegalStateException naming every
 * required property still unset. equals and hashCode cover all five properties in declaration
 * order.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_Comment extends Comment {

  private final String type;
  private final Action.User user;
  private final ZonedDateTime createdAt;
  private final Comment.CommentType commentType;
  private final CommentTargetObject targetObject;

  /**
   * Private, so within this file only Builder.build() reaches it; type, createdAt, commentType and
   * targetObject therefore arrive non-null, while user may be null.
   */
  private AutoValue_Comment(
      String type,
      Action.User user,
      ZonedDateTime createdAt,
      Comment.CommentType commentType,
      CommentTargetObject targetObject) {
    this.type = type;
    this.user = user;
    this.createdAt = createdAt;
    this.commentType = commentType;
    this.targetObject = targetObject;
  }

  @JsonProperty(value = "type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty(value = "user")
  @Override
  public Action.User user() {
    return user;
  }

  @JsonProperty(value = "created_at")
  @Override
  public ZonedDateTime createdAt() {
    return createdAt;
  }

  @JsonProperty(value = "comment_for")
  @Override
  public Comment.CommentType commentType() {
    return commentType;
  }

  @JsonProperty(value = "comment_for_object")
  @Override
  public CommentTargetObject targetObject() {
    return targetObject;
  }

  @Override
  public String toString() {
    return "Comment{"
        + "type=" + type + ", "
        + "user=" + user + ", "
        + "createdAt=" + createdAt + ", "
        + "commentType=" + commentType + ", "
        + "targetObject=" + targetObject
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Comment) {
      Comment that = (Comment) o;
      // Accepts any Comment and reads the other side through its accessors. The && chain stops at
      // the first differing property, and only user is compared with a null check.
      return (this.type.equals(that.type()))
           && ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.commentType.equals(that.commentType()))
           && (this.targetObject.equals(that.targetObject()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next property's hash, so the same values in
    // a different property order would give a different result. A null user XORs 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (user == null) ? 0 : this.user.hashCode();
    h$ *= 1000003;
    h$ ^= this.createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= this.commentType.hashCode();
    h$ *= 1000003;
    h$ ^= this.targetObject.hashCode();
    return h$;
  }

  static final class Builder extends Comment.Builder {
    private String type;
    private Action.User user;
    private ZonedDateTime createdAt;
    private Comment.CommentType commentType;
    private CommentTargetObject targetObject;
    Builder() {
    }
    @Override
    public Comment.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    /**
     * Unlike the other setters, this one takes null and leaves user unset; build() does not
     * require it.
     */
    @Override
    public Comment.Builder user(Action.User user) {
      this.user = user;
      return this;
    }
    @Override
    public Comment.Builder createdAt(ZonedDateTime createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public Comment.Builder commentType(Comment.CommentType commentType) {
      if (commentType == null) {
        throw new NullPointerException("Null commentType");
      }
      this.commentType = commentType;
      return this;
    }
    @Override
    public Comment.Builder targetObject(CommentTargetObject targetObject) {
      if (targetObject == null) {
        throw new NullPointerException("Null targetObject");
      }
      this.targetObject = targetObject;
      return this;
    }
    @Override
    public Comment build() {
      // Checks run in declaration order and append each missing name with a leading space. For
      // example, a builder given only type and createdAt fails with "Missing required properties:
      // commentType targetObject".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.createdAt == null) {
        missing += " createdAt";
      }
      if (this.commentType == null) {
        missing += " commentType";
      }
      if (this.targetObject == null) {
        missing += " targetObject";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Comment(
          this.type,
          this.user,
          this.createdAt,
          this.commentType,
          this.targetObject);
    }
  }

}
