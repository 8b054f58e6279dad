/*
 * Holds a track's name as an immutable value under the JSON key "name". The nested Builder rejects
 * a null name and will not build until one is given.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_ChallengeObjectInternal_Track extends ChallengeObjectInternal.Track {

  private final String name;

  private AutoValue_ChallengeObjectInternal_Track(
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
    return "Track{"
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChallengeObjectInternal.Track) {
      ChallengeObjectInternal.Track that = (ChallengeObjectInternal.Track) o;
      // Any ChallengeObjectInternal.Track with an equal name counts as equal, whatever its class.
      return (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The result is 1000003 XOR name.hashCode().
    h$ ^= name.hashCode();
    return h$;
  }

  static final class Builder extends ChallengeObjectInternal.Track.Builder {
    private String name;
    Builder() {
    }
    @Override
    public ChallengeObjectInternal.Track.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ChallengeObjectInternal.Track build() {
      // Calling build() before name() throws "Missing required properties: name".
      String missing = "";
      if (name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChallengeObjectInternal_Track(
          this.name);
    }
  }

}
