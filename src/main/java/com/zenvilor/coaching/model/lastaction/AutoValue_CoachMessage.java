/*
 * Holds an immutable coach message record: a type string, an optional user, a creation time and a
 * message object. Each value is exposed through an accessor that Jackson serializes under the
 * snake_case key in its annotation. Instances come from the nested Builder, whose setters reject
 * null for every property except user. Its build() checks that type, createdAt and object were all
 * set before calling the private constructor. equals and hashCode read the same four properties in
 * the same order, so equal messages hash alike.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_CoachMessage extends CoachMessage {

  private final String type;
  private final Action.User user;
  private final ZonedDateTime createdAt;
  private final CoachMessageObject object;

  /**
   * Stores the references as given, without checks. Within this file only Builder.build() calls
   * it, after its null and presence checks, so user is the only field that may be null.
   */
  private AutoValue_CoachMessage(
      String type,
      Action.User user,
      ZonedDateTime createdAt,
      CoachMessageObject object) {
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
  public CoachMessageObject object() {
    return object;
  }

  @Override
  public String toString() {
    return "CoachMessage{"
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
    if (o instanceof CoachMessage) {
      CoachMessage that = (CoachMessage) o;
      // Compares with any CoachMessage through its accessors, not only with this class. User is
      // the one property compared null-safely because the builder lets it stay null.
      return (this.type.equals(that.type()))
           && ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.object.equals(that.object()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's hash;
    // int overflow wraps silently. A null user contributes 0.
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

  static final class Builder extends CoachMessage.Builder {
    private String type;
    private Action.User user;
    private ZonedDateTime createdAt;
    private CoachMessageObject object;
    Builder() {
    }
    @Override
    public CoachMessage.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public CoachMessage.Builder user(Action.User user) {
      this.user = user;
      return this;
    }
    @Override
    public CoachMessage.Builder createdAt(ZonedDateTime createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public CoachMessage.Builder object(CoachMessageObject object) {
      if (object == null) {
        throw new NullPointerException("Null object");
      }
      this.object = object;
      return this;
    }
    @Override
    public CoachMessage build() {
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
      return new AutoValue_CoachMessage(
          this.type,
          this.user,
          this.createdAt,
          this.object);
    }
  }

}
