/*
 * Immutable value holding the integer success field of a Facebook disconnect response, which the
 * annotated accessor maps from the JSON key success. Instances come only from the nested Builder,
 * whose build fails if success was never set. Equality and hashing use that one int.
 */
package com.zenvilor.social.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_FacebookDisconnectResponse extends FacebookDisconnectResponse {

  private final int success;

  private AutoValue_FacebookDisconnectResponse(
      int success) {
    this.success = success;
  }

  @JsonProperty("success")
  @Override
  public int success() {
    return success;
  }

  @Override
  public String toString() {
    return "FacebookDisconnectResponse{"
        + "success=" + success
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any FacebookDisconnectResponse, not only this class, by comparing success().
    if (o instanceof FacebookDisconnectResponse) {
      FacebookDisconnectResponse that = (FacebookDisconnectResponse) o;
      return (this.success == that.success());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: success 1 gives 1 * 1000003 = 1000003, and XOR 1 then gives 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= success;
    return h$;
  }

  static final class Builder extends FacebookDisconnectResponse.Builder {
    /**
     * Boxed so that null means not yet set, which build checks; zero counts as a real value.
     */
    private Integer success;
    Builder() {
    }
    @Override
    public FacebookDisconnectResponse.Builder success(int success) {
      this.success = success;
      return this;
    }
    @Override
    public FacebookDisconnectResponse build() {
      String missing = "";
      if (this.success == null) {
        missing += " success";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FacebookDisconnectResponse(
          this.success);
    }
  }

}
