/*
 * Immutable value holding one email string, written by Jackson under the "email" key, with
 * equality and hash code based only on that string. Instances come only from the nested Builder,
 * which rejects a null email when it is set and refuses to build until one has been set.
 */
package com.zenvilor.partners.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_EmailByInviteResponse extends EmailByInviteResponse {

  private final String email;

  private AutoValue_EmailByInviteResponse(
      String email) {
    this.email = email;
  }

  @JsonProperty(value = "email")
  @Override
  public String email() {
    return email;
  }

  @Override
  public String toString() {
    return "EmailByInviteResponse{"
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any EmailByInviteResponse counts, not only this class, and it is compared through its
    // email() accessor.
    if (o instanceof EmailByInviteResponse) {
      EmailByInviteResponse that = (EmailByInviteResponse) o;
      return this.email.equals(that.email());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The seed is 1 * 1000003 = 1000003; for an email whose hashCode is 1 the result is 1000003 ^
    // 1 = 1000002.
    h$ ^= email.hashCode();
    return h$;
  }

  static final class Builder extends EmailByInviteResponse.Builder {
    private String email;
    Builder() {
    }
    @Override
    public EmailByInviteResponse.Builder email(String email) {
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }
    @Override
    public EmailByInviteResponse build() {
      // Collects the names of all unset properties, so a single error lists every one of them.
      String missing = "";
      if (this.email == null) {
        missing += " email";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EmailByInviteResponse(
          this.email);
    }
  }

}
