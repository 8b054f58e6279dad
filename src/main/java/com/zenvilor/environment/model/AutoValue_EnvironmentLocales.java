/*
 * Holds two required string lists, bound to the JSON keys b2b and b2c. The builder refuses null
 * lists, and toBuilder loads both into a new Builder. The lists are stored by reference, not
 * copied, so equality and hashing follow their current contents.
 */
package com.zenvilor.environment.model;

import java.util.List;

final class AutoValue_EnvironmentLocales extends EnvironmentLocales {

  private final List<String> b2b;
  private final List<String> b2c;

  private AutoValue_EnvironmentLocales(
      List<String> b2b,
      List<String> b2c) {
    this.b2b = b2b;
    this.b2c = b2c;
  }

  @com.fasterxml.jackson.annotation.JsonProperty(value="b2b")
  @Override
  public List<String> b2b() {
    return b2b;
  }

  @com.fasterxml.jackson.annotation.JsonProperty(value="b2c")
  @Override
  public List<String> b2c() {
    return b2c;
  }

  @Override
  public String toString() {
    return "EnvironmentLocales{"
        + "b2b=" + b2b + ", "
        + "b2c=" + b2c
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EnvironmentLocales) {
      EnvironmentLocales that = (EnvironmentLocales) o;
      // List equality goes element by element in order, so ["a","b"] in one instance and ["b","a"]
      // in the other make them unequal.
      return (this.b2b.equals(that.b2b()))
           && (this.b2c.equals(that.b2c()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.b2b.hashCode();
    h *= 1000003;
    h ^= this.b2c.hashCode();
    return h;
  }

  @Override
  public EnvironmentLocales.Builder toBuilder() {
    return new AutoValue_EnvironmentLocales.Builder(this);
  }

  static final class Builder extends EnvironmentLocales.Builder {
    private List<String> b2b;
    private List<String> b2c;
    Builder() {
    }
    private Builder(EnvironmentLocales source) {
      this.b2b = source.b2b();
      this.b2c = source.b2c();
    }
    @Override
    public EnvironmentLocales.Builder b2b(List<String> b2b) {
      if (b2b == null) {
        throw new NullPointerException("Null b2b");
      }
      this.b2b = b2b;
      return this;
    }
    @Override
    public EnvironmentLocales.Builder b2c(List<String> b2c) {
      if (b2c == null) {
        throw new NullPointerException("Null b2c");
      }
      this.b2c = b2c;
      return this;
    }
    @Override
    public EnvironmentLocales build() {
      // Reports both unset lists in one message, " b2b b2c" after the colon. An empty list counts
      // as set, not missing, and passes.
      String missing = "";
      if (this.b2b == null) {
        missing += " b2b";
      }
      if (this.b2c == null) {
        missing += " b2c";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EnvironmentLocales(
          this.b2b,
          this.b2c);
    }
  }

}
