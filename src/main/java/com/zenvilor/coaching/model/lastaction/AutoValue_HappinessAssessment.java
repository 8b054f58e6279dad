/*
 * Represents a happiness assessment action as an immutable value: a type string, an optional user,
 * a creation time and a HappinessAssessmentObject. Each is exposed through an accessor that
 * Jackson serializes under its annotated key. Callers obtain instances by filling the nested
 * Builder and calling build(). build() throws IllegalStateException listing any of type, createdAt
 * or object left unset, and the setters for those three throw NullPointerException on null. equals
 * and hashCode walk the same properties, so equal assessments hash alike.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_HappinessAssessment extends HappinessAssessment {

  private final String type;
  private final Action.User user;
  private final ZonedDateTime createdAt;
  private final HappinessAssessmentObject object;

  /**
   * Takes the four references without copying or checking them; the Builder has already validated
   * everything except the optional user.
   */
  private AutoValue_HappinessAssessment(
      String type,
      Action.User user,
      ZonedDateTime createdAt,
      HappinessAssessmentObject object) {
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
  public HappinessAssessmentObject object() {
    return object;
  }

  @Override
  public String toString() {
    return "HappinessAssessment{"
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
    if (o instanceof HappinessAssessment) {
      HappinessAssessment that = (HappinessAssessment) o;
      // Matches any HappinessAssessment by value through its accessors. The only null-tolerant
      // comparison is for user.
      return (this.type.equals(that.type()))
           && ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.object.equals(that.object()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the four steps computes h$ = h$ * 1000003 ^ hash(property). The int arithmetic may
    // overflow and wraps silently.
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

  static final class Builder extends HappinessAssessment.Builder {
    private String type;
    private Action.User user;
    private ZonedDateTime createdAt;
    private HappinessAssessmentObject object;
    Builder() {
    }
    @Override
    public HappinessAssessment.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    /**
     * Accepts null, which leaves user absent or resets it; build() never checks it.
     */
    @Override
    public HappinessAssessment.Builder user(Action.User user) {
      this.user = user;
      return this;
    }
    @Override
    public HappinessAssessment.Builder createdAt(ZonedDateTime createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public HappinessAssessment.Builder object(HappinessAssessmentObject object) {
      if (object == null) {
        throw new NullPointerException("Null object");
      }
      this.object = object;
      return this;
    }
    @Override
    public HappinessAssessment build() {
      // For a builder with nothing set, the message reads "Missing required properties: type
      // createdAt object".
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
      return new AutoValue_HappinessAssessment(
          this.type,
          this.user,
          this.createdAt,
          this.object);
    }
  }

}
