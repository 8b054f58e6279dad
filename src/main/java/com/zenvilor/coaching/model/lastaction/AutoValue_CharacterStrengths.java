/*
 * Holds one last-action entry whose payload is a CharacterStrengthsObject: a type, an optional
 * user, a creation time and that object, read by Jackson from "type", "user", "created_at" and
 * "object". Values are immutable and come only from the nested Builder. Its setters throw on a
 * null type, createdAt or object, and build() stops if any of those three was never set. The user
 * alone may be null, so equals and hashCode treat it with null-aware logic.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_CharacterStrengths extends CharacterStrengths {

  private final String type;

  private final Action.User user;

  private final ZonedDateTime createdAt;

  private final CharacterStrengthsObject object;

  /**
   * Private, so only Builder.build() creates instances, after it has confirmed the required fields
   * are set.
   */
  private AutoValue_CharacterStrengths(
      String type,
      Action.User user,
      ZonedDateTime createdAt,
      CharacterStrengthsObject object) {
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
  public CharacterStrengthsObject object() {
    return object;
  }

  @Override
  public String toString() {
    return "CharacterStrengths{"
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
    if (o instanceof CharacterStrengths) {
      CharacterStrengths that = (CharacterStrengths) o;
      // Matches any CharacterStrengths by comparing accessor values. A null user equals only a
      // null user. Two createdAt values must match in both instant and zone to be equal.
      return (this.type.equals(that.type()))
          && ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()))
          && (this.createdAt.equals(that.createdAt()))
          && (this.object.equals(that.object()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field multiplies the value by 1000003 and XORs in its hash in the
    // order used by equals; a missing user adds 0.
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

  static final class Builder extends CharacterStrengths.Builder {
    private String type;
    private Action.User user;
    private ZonedDateTime createdAt;
    private CharacterStrengthsObject object;
    Builder() {
    }
    @Override
    public CharacterStrengths.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public CharacterStrengths.Builder user(Action.User user) {
      // No null check, because user is optional for this entry.
      this.user = user;
      return this;
    }
    @Override
    public CharacterStrengths.Builder createdAt(ZonedDateTime createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public CharacterStrengths.Builder object(CharacterStrengthsObject object) {
      if (object == null) {
        throw new NullPointerException("Null object");
      }
      this.object = object;
      return this;
    }
    @Override
    public CharacterStrengths build() {
      // All gaps appear in one exception; a builder with only a type set throws "Missing required
      // properties: createdAt object".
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
      return new AutoValue_CharacterStrengths(
          this.type,
          this.user,
          this.createdAt,
          this.object);
    }
  }

}
