/*
 * Immutable holder of a single int id, exposed under the JSON key id and created through a Builder
 * whose build throws IllegalStateException if id was never set.
 */
package com.zenvilor.user.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_Like extends Like {

  private final int id;

  private AutoValue_Like(
      int id) {
    this.id = id;
  }

  @JsonProperty("id")
  @Override
  public int id() {
    return id;
  }

  @Override
  public String toString() {
    return "Like{"
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Like) {
      Like that = (Like) o;
      return this.id == that.id();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For id 5 this gives 1000003 XOR 5 = 1000006, since 5 changes only the low three bits, from
    // 011 to 110.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    return h$;
  }

  @Override
  public Like.Builder toBuilder() {
    return new AutoValue_Like.Builder(this);
  }

  static final class Builder extends Like.Builder {
    /**
     * Boxed so that null separates an id that was never set from an id set to 0.
     */
    private Integer id;
    Builder() {
    }
    private Builder(Like source) {
      this.id = source.id();
    }
    @Override
    public Like.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Like build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Like(
          this.id);
    }
  }

}
