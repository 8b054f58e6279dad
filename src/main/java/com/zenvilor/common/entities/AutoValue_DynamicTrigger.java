/*
 * Immutable name/value pair whose two strings are both required and never null. Nulls are stopped
 * in two places: each Builder setter throws NullPointerException at once, and build() throws
 * IllegalStateException naming every property never set. Because of that rule, equals and hashCode
 * call the fields' methods without null checks. toBuilder() copies both values into a fresh
 * Builder for making a modified pair.
 */
package com.zenvilor.common.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_DynamicTrigger extends DynamicTrigger {

  private final String name;
  private final String value;

  private AutoValue_DynamicTrigger(
      String name,
      String value) {
    this.name = name;
    this.value = value;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("value")
  @Override
  public String value() {
    return value;
  }

  @Override
  public String toString() {
    return "DynamicTrigger{"
        + "name=" + name + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DynamicTrigger) {
      DynamicTrigger that = (DynamicTrigger) o;
      // Compares against any DynamicTrigger through its accessors, name first, then value.
      return (this.name.equals(that.name()))
           && (this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same mixing as the other entities: h = (1 * 1000003) ^ name hash, then h = (h * 1000003) ^
    // value hash, wrapping on overflow.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.value.hashCode();
    return h;
  }

  @Override
  public DynamicTrigger.Builder toBuilder() {
    return new AutoValue_DynamicTrigger.Builder(this);
  }

  static final class Builder extends DynamicTrigger.Builder {
    private String name;
    private String value;
    Builder() {
    }
    private Builder(DynamicTrigger source) {
      this.name = source.name();
      this.value = source.value();
    }
    @JsonProperty("name")
    @Override
    public DynamicTrigger.Builder name(String name) {
      // Fails at the call that passes null, rather than later in build(), so the stack trace
      // points at the caller.
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @JsonProperty("value")
    @Override
    public DynamicTrigger.Builder value(String value) {
      if (value == null) {
        throw new NullPointerException("Null value");
      }
      this.value = value;
      return this;
    }
    @Override
    public DynamicTrigger build() {
      // Collects the names of unset properties, each with a leading space. With neither property
      // set, the exception text is "Missing required properties: name value".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.value == null) {
        missing += " value";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DynamicTrigger(
          this.name,
          this.value);
    }
  }

}
