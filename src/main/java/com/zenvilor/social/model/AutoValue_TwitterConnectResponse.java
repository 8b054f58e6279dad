/*
 * Immutable value implementation of TwitterConnectResponse holding two nullable fields, created
 * through the nested Builder, which Jackson also uses for deserialization; equality, hashing and
 * text form depend only on the field values.
 */
package com.zenvilor.social.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_TwitterConnectResponse extends TwitterConnectResponse {

  private final Integer success;

  private final String response;

  /**
   * Private so instances come only from Builder.build; null arguments are accepted.
   */
  private AutoValue_TwitterConnectResponse(
      Integer success,
      String response) {
    this.success = success;
    this.response = response;
  }

  @JsonProperty("success")
  @Override
  public Integer success() {
    return success;
  }

  @JsonProperty("response")
  @Override
  public String response() {
    return response;
  }

  @Override
  public String toString() {
    return "TwitterConnectResponse{"
        + "success=" + success + ", "
        + "response=" + response
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any TwitterConnectResponse with equal field values is
    // equal, and two nulls match.
    if (o instanceof TwitterConnectResponse) {
      TwitterConnectResponse that = (TwitterConnectResponse) o;
      return ((this.success == null) ? (that.success() == null) : this.success.equals(that.success()))
           && ((this.response == null) ? (that.response() == null) : this.response.equals(that.response()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs its hash, with null as 0;
    // with both fields null, 1000003 * 1000003 overflows int and gives -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (success == null) ? 0 : this.success.hashCode();
    h *= 1000003;
    h ^= (response == null) ? 0 : this.response.hashCode();
    return h;
  }

  /**
   * Mutable collector; build may run with any field unset, leaving that field null.
   */
  static final class Builder extends TwitterConnectResponse.Builder {
    private Integer success;
    private String response;
    @Override
    public TwitterConnectResponse.Builder success(Integer success) {
      this.success = success;
      return this;
    }
    @Override
    public TwitterConnectResponse.Builder response(String response) {
      this.response = response;
      return this;
    }
    @Override
    public TwitterConnectResponse build() {
      return new AutoValue_TwitterConnectResponse(
          this.success,
          this.response);
    }
  }

}
