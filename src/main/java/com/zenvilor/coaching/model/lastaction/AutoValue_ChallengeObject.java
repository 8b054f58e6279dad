/*
 * Wraps a single required ChallengeObjectInternal under the JSON key "challenge". The nested
 * Builder rejects null in its setter and refuses to build until the value is set.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_ChallengeObject extends ChallengeObject {

  private final ChallengeObjectInternal challenge;

  private AutoValue_ChallengeObject(
      ChallengeObjectInternal challenge) {
    this.challenge = challenge;
  }

  @JsonProperty(value = "challenge")
  @Override
  public ChallengeObjectInternal challenge() {
    return challenge;
  }

  @Override
  public String toString() {
    return "ChallengeObject{"
        + "challenge=" + challenge
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChallengeObject) {
      ChallengeObject that = (ChallengeObject) o;
      // No null guard is needed on this side, because build() never creates an instance without a
      // challenge.
      return (this.challenge.equals(that.challenge()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field the result is 1000003 XOR challenge.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= challenge.hashCode();
    return h$;
  }

  static final class Builder extends ChallengeObject.Builder {
    private ChallengeObjectInternal challenge;
    Builder() {
    }
    @Override
    public ChallengeObject.Builder challenge(ChallengeObjectInternal challenge) {
      if (challenge == null) {
        throw new NullPointerException("Null challenge");
      }
      this.challenge = challenge;
      return this;
    }
    @Override
    public ChallengeObject build() {
      // A builder whose challenge was never set throws "Missing required properties: challenge".
      String missing = "";
      if (challenge == null) {
        missing += " challenge";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChallengeObject(
          this.challenge);
    }
  }

}
