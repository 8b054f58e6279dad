/*
 * Holds a challenge's sequence number and its Track, read by Jackson from "sequence_number" and
 * "track". The nested Builder keeps the number boxed so it can detect that it was never set.
 * build() requires both values before it creates the immutable instance.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_ChallengeObjectInternal extends ChallengeObjectInternal {

  private final int number;

  private final ChallengeObjectInternal.Track track;

  private AutoValue_ChallengeObjectInternal(
      int number,
      ChallengeObjectInternal.Track track) {
    this.number = number;
    this.track = track;
  }

  @JsonProperty(value = "sequence_number")
  @Override
  public int number() {
    return number;
  }

  @JsonProperty(value = "track")
  @Override
  public ChallengeObjectInternal.Track track() {
    return track;
  }

  @Override
  public String toString() {
    return "ChallengeObjectInternal{"
        + "number=" + number
        + ", track=" + track
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChallengeObjectInternal) {
      ChallengeObjectInternal that = (ChallengeObjectInternal) o;
      return (this.number == that.number())
          && (this.track.equals(that.track()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The int number is XORed in directly. For number 5 the first step gives 1000003 ^ 5 =
    // 1000006, then the track hash is mixed in after another multiply that may wrap in int
    // arithmetic.
    h$ ^= number;
    h$ *= 1000003;
    h$ ^= track.hashCode();
    return h$;
  }

  static final class Builder extends ChallengeObjectInternal.Builder {
    /**
     * Stored as Integer so that a missing call to number() shows up as null in build(), while
     * number(0) still counts as set.
     */
    private Integer number;
    private ChallengeObjectInternal.Track track;
    Builder() {
    }
    @Override
    public ChallengeObjectInternal.Builder number(int number) {
      this.number = number;
      return this;
    }
    @Override
    public ChallengeObjectInternal.Builder track(ChallengeObjectInternal.Track track) {
      if (track == null) {
        throw new NullPointerException("Null track");
      }
      this.track = track;
      return this;
    }
    @Override
    public ChallengeObjectInternal build() {
      // A builder given only a track throws "Missing required properties: number".
      String missing = "";
      if (number == null) {
        missing += " number";
      }
      if (track == null) {
        missing += " track";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChallengeObjectInternal(
          this.number,
          this.track);
    }
  }

}
