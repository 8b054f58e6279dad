/*
 * Immutable wrapper around a single non-null token string, which Jackson reads under the key
 * `token`. The constructor rejects null, and `equals`, `hashCode` and `toString` use only the
 * token.
 */
package com.zenvilor.notification.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_PushToken extends PushToken {

  private final String token;

  AutoValue_PushToken(
      String token) {
    // Failing fast on null here lets `equals` and `hashCode` dereference `token` without checks.
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  @JsonProperty("token")
  @Override
  public String token() {
    return token;
  }

  @Override
  public String toString() {
    return "PushToken{"
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PushToken) {
      PushToken that = (PushToken) o;
      return (this.token.equals(that.token()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.token.hashCode();
    return h;
  }

}
