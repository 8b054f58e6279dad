/*
 * Represents a like action as an immutable value made of a type string, an optional user, a
 * creation time, a LikeType stored under the JSON key like_for, and a LikeTargetObject under
 * like_for_object. The nested Builder collects these in any order and fails at once with
 * NullPointerException when a required property is set to null. Its build() throws
 * IllegalStateException naming each of type, createdAt, likeType and targetObject still unset.
 * Once built, all five references are final; equals compares them against any Like, and hashCode
 * mixes them in the same order.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_Like extends Like {

  private final String type;
  private final Action.User user;
  private final ZonedDateTime createdAt;
  private final Like.LikeType likeType;
  private final LikeTargetObject targetObject;

  /**
   * Private, so that only Builder.build() in this file can create instances, after it has
   * confirmed the four required properties.
   */
  private AutoValue_Like(
      String type,
      Action.User user,
      ZonedDateTime createdAt,
      Like.LikeType likeType,
      LikeTargetObject targetObject) {
    this.type = type;
    this.user = user;
    this.createdAt = createdAt;
    this.likeType = likeType;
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

  @JsonProperty(value = "like_for")
  @Override
  public Like.LikeType likeType() {
    return likeType;
  }

  @JsonProperty(value = "like_for_object")
  @Override
  public LikeTargetObject targetObject() {
    return targetObject;
  }

  @Override
  public String toString() {
    return "Like{"
        + "type=" + type + ", "
        + "user=" + user + ", "
        + "createdAt=" + createdAt + ", "
        + "likeType=" + likeType + ", "
        + "targetObject=" + targetObject
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Like) {
      Like that = (Like) o;
      // likeType is compared with equals. User alone gets a null check because it is the one
      // optional property.
      return (this.type.equals(that.type()))
           && ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.likeType.equals(that.likeType()))
           && (this.targetObject.equals(that.targetObject()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs five rounds of multiply-by-1000003 then XOR, one per property in declaration order; a
    // null user contributes 0 to its round.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (user == null) ? 0 : this.user.hashCode();
    h$ *= 1000003;
    h$ ^= this.createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= this.likeType.hashCode();
    h$ *= 1000003;
    h$ ^= this.targetObject.hashCode();
    return h$;
  }

  static final class Builder extends Like.Builder {
    private String type;
    private Action.User user;
    private ZonedDateTime createdAt;
    private Like.LikeType likeType;
    private LikeTargetObject targetObject;
    Builder() {
    }
    @Override
    public Like.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    /**
     * The only setter without a null check, so a Like may be built with no user.
     */
    @Override
    public Like.Builder user(Action.User user) {
      this.user = user;
      return this;
    }
    @Override
    public Like.Builder createdAt(ZonedDateTime createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public Like.Builder likeType(Like.LikeType likeType) {
      if (likeType == null) {
        throw new NullPointerException("Null likeType");
      }
      this.likeType = likeType;
      return this;
    }
    @Override
    public Like.Builder targetObject(LikeTargetObject targetObject) {
      if (targetObject == null) {
        throw new NullPointerException("Null targetObject");
      }
      this.targetObject = targetObject;
      return this;
    }
    @Override
    public Like build() {
      // Each unset required property adds its name with a leading space; a builder missing only
      // targetObject throws "Missing required properties: targetObject".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.createdAt == null) {
        missing += " createdAt";
      }
      if (this.likeType == null) {
        missing += " likeType";
      }
      if (this.targetObject == null) {
        missing += " targetObject";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // user is passed as is and may be null; the other four are non-null at this point.
      return new AutoValue_Like(
          this.type,
          this.user,
          this.createdAt,
          this.likeType,
          this.targetObject);
    }
  }

}
