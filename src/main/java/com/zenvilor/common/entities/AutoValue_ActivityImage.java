/*
 * An immutable image value with two URL variants and a description, serialized by Jackson under
 * the keys "large", "medium" and "description". Its Builder has no required properties: build()
 * passes on whatever was set, so an empty Builder gives an image with all three fields null.
 * equals and hashCode compare all three fields with null-safe checks.
 */
package com.zenvilor.common.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_ActivityImage extends ActivityImage {

  private final ActivityImageUrl large;
  private final ActivityImageUrl medium;
  private final String description;

  @JsonProperty(value = "large")
  @Override
  public ActivityImageUrl large() {
    return large;
  }

  @JsonProperty(value = "medium")
  @Override
  public ActivityImageUrl medium() {
    return medium;
  }

  @JsonProperty(value = "description")
  @Override
  public String description() {
    return description;
  }

  @Override
  public String toString() {
    return "ActivityImage{"
        + "large=" + large + ", "
        + "medium=" + medium + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityImage) {
      ActivityImage that = (ActivityImage) o;
      // Accepts any ActivityImage and reads its values through accessors. Two nulls match, and a
      // null against a non-null does not.
      return ((this.large == null) ? (that.large() == null) : this.large.equals(that.large()))
           && ((this.medium == null) ? (that.medium() == null) : this.medium.equals(that.medium()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003 then XOR scheme as the other value types, with 0 for a
    // null field. For instance, with all fields null the result is 1000003 cubed, wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (large == null) ? 0 : this.large.hashCode();
    h *= 1000003;
    h ^= (medium == null) ? 0 : this.medium.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    return h;
  }

  private AutoValue_ActivityImage(
      ActivityImageUrl large,
      ActivityImageUrl medium,
      String description) {
    this.large = large;
    this.medium = medium;
    this.description = description;
  }

  static final class Builder extends ActivityImage.Builder {
    private ActivityImageUrl large;
    private ActivityImageUrl medium;
    private String description;
    Builder() {
    }
    @Override
    public ActivityImage.Builder large(ActivityImageUrl large) {
      this.large = large;
      return this;
    }
    @Override
    public ActivityImage.Builder medium(ActivityImageUrl medium) {
      this.medium = medium;
      return this;
    }
    @Override
    public ActivityImage.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public ActivityImage build() {
      // No validation happens here. Unset fields stay null in the built value.
      return new AutoValue_ActivityImage(
          this.large,
          this.medium,
          this.description);
    }
  }

}
