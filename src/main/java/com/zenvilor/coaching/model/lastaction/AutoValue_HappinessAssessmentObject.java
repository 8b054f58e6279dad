/*
 * Wraps one required name in an immutable value that Jackson writes under the key "name"; it is
 * built through a nested Builder that rejects null and refuses to build until a name is given.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_HappinessAssessmentObject extends HappinessAssessmentObject {

  private final String name;

  private AutoValue_HappinessAssessmentObject(
      String name) {
    this.name = name;
  }

  @JsonProperty(value = "name")
  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "HappinessAssessmentObject{"
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HappinessAssessmentObject) {
      HappinessAssessmentObject that = (HappinessAssessmentObject) o;
      // name cannot be null here, since the only constructor call passes a name that build() has
      // checked.
      return (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A name "a" hashes to 1000003 ^ 97 = 999970.
    h$ ^= this.name.hashCode();
    return h$;
  }

  static final class Builder extends HappinessAssessmentObject.Builder {
    private String name;
    Builder() {
    }
    @Override
    public HappinessAssessmentObject.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public HappinessAssessmentObject build() {
      String missing = "";
      // Calling build() before name(...) throws IllegalStateException with "Missing required
      // properties: name".
      if (this.name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HappinessAssessmentObject(
          this.name);
    }
  }

}
