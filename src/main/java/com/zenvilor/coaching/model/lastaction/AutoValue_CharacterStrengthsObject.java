/*
 * Holds the name of a character-strengths object as an immutable value under the JSON key "name".
 * The nested Builder rejects null and requires the name before build() succeeds.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_CharacterStrengthsObject extends CharacterStrengthsObject {

  private final String name;

  private AutoValue_CharacterStrengthsObject(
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
    return "CharacterStrengthsObject{"
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CharacterStrengthsObject) {
      CharacterStrengthsObject that = (CharacterStrengthsObject) o;
      // Any CharacterStrengthsObject with an equal name is equal, whatever its implementing class.
      return (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The single-field result is 1000003 XOR name.hashCode().
    h$ ^= name.hashCode();
    return h$;
  }

  static final class Builder extends CharacterStrengthsObject.Builder {
    private String name;
    Builder() {
    }
    @Override
    public CharacterStrengthsObject.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public CharacterStrengthsObject build() {
      // If name() was never called, this throws "Missing required properties: name".
      String missing = "";
      if (name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CharacterStrengthsObject(
          this.name);
    }
  }

}
