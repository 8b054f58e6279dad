/*
 * Holds one last-action entry whose payload is an ActivityObject: a type string, the acting user,
 * a creation time and the object, exposed to Jackson under "type", "user", "created_at" and
 * "object". The nested Builder is the only way to construct it. Setters for type, createdAt and
 * object throw on null, while user may stay null. build() refuses to finish until the three
 * required fields are present.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_Activity extends Activity {

  private final String type;

  private final Action.User user;

  private final ZonedDateTime createdAt;

  private final ActivityObject object;

  private AutoValue_Activity(
      String type,
      Action.User user,
      ZonedDateTime createdAt,
      ActivityObject object) {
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
  public ActivityObject object() {
    return object;
  }

  @Override
  public String toString() {
    return "Activity{"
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
    if (o instanceof Activity) {
      Activity that = (Activity) o;
      // Compares against any Activity through its accessors. A missing user matches only another
      // missing user. ZonedDateTime.equals also compares the zone, so the same instant stored in
      // two zones counts as different.
      return (this.type.equals(that.type()))
          && ((this.user == null) ? (that.user() == null) : this.user.equals(that.user()))
          && (this.createdAt.equals(that.createdAt()))
          && (this.object.equals(that.object()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step scales the running value by 1000003 and XORs in the next field's hash; a null user
    // adds 0, so equal entries hash alike.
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

  static final class Builder extends Activity.Builder {
    private String type;
    private Action.User user;
    private ZonedDateTime createdAt;
    private ActivityObject object;
    Builder() {
    }
    @Override
    public Activity.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Activity.Builder user(Action.User user) {
      // The user is optional, so null is accepted here and passed on unchanged.
      this.user = user;
      return this;
    }
    @Override
    public Activity.Builder createdAt(ZonedDateTime createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public Activity.Builder object(ActivityObject object) {
      if (object == null) {
        throw new NullPointerException("Null object");
      }
      this.object = object;
      return this;
    }
    @Override
    public Activity build() {
      // If only createdAt was set, this throws "Missing required properties: type object", which
      // names every gap at once.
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
      return new AutoValue_Activity(
          this.type,
          this.user,
          this.createdAt,
          this.object);
    }
  }

}
