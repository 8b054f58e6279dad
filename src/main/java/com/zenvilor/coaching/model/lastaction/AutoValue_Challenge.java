/*
 * Holds one last-action entry whose payload is a ChallengeObject: a type, an optional user, a
 * creation time and the object, under the JSON keys "type", "user", "created_at" and "object".
 * Construction goes only through the nested Builder. Its null-rejecting setters and its final
 * check in build() ensure type, createdAt and object are present. Because of that, equals and
 * hashCode dereference those fields without null checks.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_Challenge extends Challenge {

  private final String type;

  private final Action.User user;

  private final ZonedDateTime createdAt;

  private final ChallengeObject object;

  private AutoValue_Challenge(
      String type,
      Action.User user,
      ZonedDateTime createdAt,
      ChallengeObject object) {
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
  public ChallengeObject object() {
    return object;
  }

  @Override
  public String toString() {
    return "Challenge{"
        + "type=" + type
        + ", user=" + user
        + ", createdAt=" + createdAt
        + ", object=" + object
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Challenge) {
      Challenge that = (Challenge) o;
      // Accepts any Challenge and compares it field by field through its accessors. Only user
      // needs a null-aware comparison.
      return (this.type.equals(that.type()))
          && ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()))
          && (this.createdAt.equals(that.createdAt()))
          && (this.object.equals(that.object()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes fields with the multiplier 1000003 in the same order that equals uses. An absent user
    // contributes 0, so two entries without users can still be equal and hash the same.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (user == null) ? 0 : user.hashCode();
    h$ *= 1000003;
    h$ ^= createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= object.hashCode();
    return h$;
  }

  static final class Builder extends Challenge.Builder {
    private String type;
    private Action.User user;
    private ZonedDateTime createdAt;
    private ChallengeObject object;
    Builder() {
    }
    @Override
    public Challenge.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Challenge.Builder user(Action.User user) {
      // Null is allowed, because user is the only optional field of this entry.
      this.user = user;
      return this;
    }
    @Override
    public Challenge.Builder createdAt(ZonedDateTime createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public Challenge.Builder object(ChallengeObject object) {
      if (object == null) {
        throw new NullPointerException("Null object");
      }
      this.object = object;
      return this;
    }
    @Override
    public Challenge build() {
      // Lists each missing required field in one message. For example, a builder with type and
      // object set but no createdAt throws "Missing required properties: createdAt".
      String missing = "";
      if (type == null) {
        missing += " type";
      }
      if (createdAt == null) {
        missing += " createdAt";
      }
      if (object == null) {
        missing += " object";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Challenge(
          this.type,
          this.user,
          this.createdAt,
          this.object);
    }
  }

}
