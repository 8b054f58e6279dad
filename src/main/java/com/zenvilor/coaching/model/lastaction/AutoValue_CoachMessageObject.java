/*
 * Wraps a single required text value in an immutable object that Jackson writes under the key
 * "text"; the nested Builder refuses null text, and build() throws IllegalStateException if text
 * was never set.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_CoachMessageObject extends CoachMessageObject {

  private final String text;

  private AutoValue_CoachMessageObject(
      String text) {
    this.text = text;
  }

  @JsonProperty(value = "text")
  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "CoachMessageObject{"
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CoachMessageObject) {
      CoachMessageObject that = (CoachMessageObject) o;
      return (this.text.equals(that.text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With text "a" (hash 97): 1 * 1000003 = 1000003, and 1000003 ^ 97 = 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.text.hashCode();
    return h$;
  }

  static final class Builder extends CoachMessageObject.Builder {
    private String text;
    Builder() {
    }
    @Override
    public CoachMessageObject.Builder text(String text) {
      if (text == null) {
        throw new NullPointerException("Null text");
      }
      this.text = text;
      return this;
    }
    @Override
    public CoachMessageObject build() {
      // Collects the names of unset properties so the exception can list them all; here only "
      // text" can appear, giving "Missing required properties: text".
      String missing = "";
      if (this.text == null) {
        missing += " text";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CoachMessageObject(
          this.text);
    }
  }

}
