/*
 * Models a discussion action as an immutable value made of a type string, an optional user, a
 * creation time and a DiscussionObject, each serialized by Jackson under the key in its
 * annotation. Objects are made through the nested Builder, whose setters fail fast on null except
 * for user. Its build() refuses to run until type, createdAt and object are all set. equals and
 * hashCode use the same four properties, so equal values always have equal hashes.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_Discussion extends Discussion {

  private final String type;
  private final Action.User user;
  private final ZonedDateTime createdAt;
  private final DiscussionObject object;

  private AutoValue_Discussion(
      String type,
      Action.User user,
      ZonedDateTime createdAt,
      DiscussionObject object) {
    this.type = type;
    this.user = user;
    this.createdAt = createdAt;
    this.object = object;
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

  @JsonProperty(value = "object")
  @Override
  public DiscussionObject object() {
    return object;
  }

  @Override
  public String toString() {
    return "Discussion{"
        + "type=" + type + ", "
        + "user=" + user + ", "
        + "createdAt=" + createdAt + ", "
        + "object=" + object
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Discussion) {
      Discussion that = (Discussion) o;
      // Any Discussion implementation can match, since the other side is read through its
      // accessors. User is compared null-safely because it is optional.
      return (this.type.equals(that.type()))
           && ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.object.equals(that.object()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For a null user the second step XORs 0, so such a discussion hashes as if user had hash code
    // 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (user == null) ? 0 : this.user.hashCode();
    h$ *= 1000003;
    h$ ^= this.createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= this.object.hashCode();
    return h$;
  }

  static final class Builder extends Discussion.Builder {
    private String type;
    private Action.User user;
    private ZonedDateTime createdAt;
    private DiscussionObject object;
    Builder() {
    }
    /**
     * Setters can be called again before build(); the last non-null value wins, and the builder
     * returns itself for chaining.
     */
    @Override
    public Discussion.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Discussion.Builder user(Action.User user) {
      this.user = user;
      return this;
    }
    @Override
    public Discussion.Builder createdAt(ZonedDateTime createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public Discussion.Builder object(DiscussionObject object) {
      if (object == null) {
        throw new NullPointerException("Null object");
      }
      this.object = object;
      return this;
    }
    @Override
    public Discussion build() {
      // build() leaves the builder's fields as they are, so calling it twice yields two separate
      // but equal Discussion objects that share the same property references.
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.createdAt == null) {
        missing += " createdAt";
      }
      if (this.object == null) {
        missing += " object";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Discussion(
          this.type,
          this.user,
          this.createdAt,
          this.object);
    }
  }

}
