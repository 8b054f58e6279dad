/*
 * Holds the object of an activity entry as an immutable value: an int id, a name and two flags,
 * read by Jackson from "id", "activity_name", "is_complete" and "is_pledged". The nested Builder
 * gathers the values, and build() requires all four before it calls the private constructor. Only
 * name is checked for null inside its setter.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_ActivityObject extends ActivityObject {

  private final int id;

  private final String name;

  private final boolean complete;

  private final boolean pledged;

  private AutoValue_ActivityObject(
      int id,
      String name,
      boolean complete,
      boolean pledged) {
    this.id = id;
    this.name = name;
    this.complete = complete;
    this.pledged = pledged;
  }

  @JsonProperty(value = "id")
  @Override
  public int id() {
    return id;
  }

  @JsonProperty(value = "activity_name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty(value = "is_complete")
  @Override
  public boolean complete() {
    return complete;
  }

  @JsonProperty(value = "is_pledged")
  @Override
  public boolean pledged() {
    return pledged;
  }

  @Override
  public String toString() {
    return "ActivityObject{"
        + "id=" + id
        + ", name=" + name
        + ", complete=" + complete
        + ", pledged=" + pledged
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityObject) {
      ActivityObject that = (ActivityObject) o;
      return (this.id == that.id())
          && (this.name.equals(that.name()))
          && (this.complete == that.complete())
          && (this.pledged == that.pledged());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The int id is XORed in as its own hash. Each boolean adds 1231 when true and 1237 when
    // false, the same values as Boolean.hashCode.
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= complete ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= pledged ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends ActivityObject.Builder {
    /**
     * Boxed types let build() tell an unset primitive from a real value, so id(0) or
     * complete(false) still counts as set.
     */
    private Integer id;
    private String name;
    private Boolean complete;
    private Boolean pledged;
    Builder() {
    }
    @Override
    public ActivityObject.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public ActivityObject.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ActivityObject.Builder complete(boolean complete) {
      this.complete = complete;
      return this;
    }
    @Override
    public ActivityObject.Builder pledged(boolean pledged) {
      this.pledged = pledged;
      return this;
    }
    @Override
    public ActivityObject build() {
      // Every property is required, including the primitives; a fresh builder given only a name
      // throws "Missing required properties: id complete pledged".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (name == null) {
        missing += " name";
      }
      if (complete == null) {
        missing += " complete";
      }
      if (pledged == null) {
        missing += " pledged";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ActivityObject(
          this.id,
          this.name,
          this.complete,
          this.pledged);
    }
  }

}
