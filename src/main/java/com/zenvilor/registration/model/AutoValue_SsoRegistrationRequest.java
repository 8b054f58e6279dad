/*
 * Holds an immutable SSO registration request with an optional email and a required username,
 * which Jackson serializes under the keys "email" and "username". Instances come only from the
 * nested Builder. The Builder rejects a null username and refuses to build without one, which is
 * why equals and hashCode null-check email but not username.
 */
package com.zenvilor.registration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_SsoRegistrationRequest extends SsoRegistrationRequest {

  private final String email;
  private final String username;

  private AutoValue_SsoRegistrationRequest(
      String email,
      String username) {
    this.email = email;
    this.username = username;
  }

  @JsonProperty("email")
  @Override
  public String email() {
    return email;
  }

  @JsonProperty("username")
  @Override
  public String username() {
    return username;
  }

  @Override
  public String toString() {
    return "SsoRegistrationRequest{"
        + "email=" + email + ", "
        + "username=" + username
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SsoRegistrationRequest) {
      SsoRegistrationRequest that = (SsoRegistrationRequest) o;
      // email may be null on either side and is compared null-safely; username is never null in
      // any instance.
      return (this.email == null ? that.email() == null : this.email.equals(that.email()))
          && this.username.equals(that.username());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null email and username "a": h = 1*1000003 = 1000003, XOR 0 leaves it unchanged, then
    // 1000003*1000003 wraps to -721379959, and XOR with "a".hashCode() (97) gives -721379864.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= username.hashCode();
    return h$;
  }

  static final class Builder extends SsoRegistrationRequest.Builder {
    private String email;
    private String username;
    Builder() {
    }
    @Override
    public SsoRegistrationRequest.Builder email(String email) {
      this.email = email;
      return this;
    }
    @Override
    public SsoRegistrationRequest.Builder username(String username) {
      if (username == null) {
        throw new NullPointerException("Null username");
      }
      this.username = username;
      return this;
    }
    @Override
    public SsoRegistrationRequest build() {
      String missing = "";
      // Only username is checked, so an SSO request with no email builds successfully.
      if (this.username == null) {
        missing += " username";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SsoRegistrationRequest(
          this.email,
          this.username);
    }
  }

}
