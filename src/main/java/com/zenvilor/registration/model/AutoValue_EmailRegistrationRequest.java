/*
 * Holds an immutable email registration request whose getters Jackson serializes under the names
 * given in @JsonProperty. Instances come only from the nested Builder. Its setters reject null for
 * email, password and username, and build() fails if any of those three is unset, while the other
 * three values may stay null. equals and hashCode rely on that split: they call the required
 * fields directly and null-check only the optional ones.
 */
package com.zenvilor.registration.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_EmailRegistrationRequest extends EmailRegistrationRequest {

  /**
   * email, password and username are never null in any instance, because the constructor is
   * reached only through build(), which checks them.
   */
  private final String email;
  private final String password;
  private final String username;
  private final String invite;
  private final String labsStudy;
  private final String partnerSpaceSourceId;

  /**
   * Private, so the Builder is the only way to create an instance.
   */
  private AutoValue_EmailRegistrationRequest(
      String email,
      String password,
      String username,
      String invite,
      String labsStudy,
      String partnerSpaceSourceId) {
    this.email = email;
    this.password = password;
    this.username = username;
    this.invite = invite;
    this.labsStudy = labsStudy;
    this.partnerSpaceSourceId = partnerSpaceSourceId;
  }

  @JsonProperty("email")
  @Override
  public String email() {
    return email;
  }

  @JsonProperty("password")
  @Override
  public String password() {
    return password;
  }

  @JsonProperty("username")
  @Override
  public String username() {
    return username;
  }

  @JsonProperty("invite")
  @Override
  public String invite() {
    return invite;
  }

  /**
   * The JSON key here is "ls", not the getter name, so changing this string changes the wire
   * format.
   */
  @JsonProperty("ls")
  @Override
  public String labsStudy() {
    return labsStudy;
  }

  @JsonProperty("srid")
  @Override
  public String partnerSpaceSourceId() {
    return partnerSpaceSourceId;
  }

  @Override
  public String toString() {
    return "EmailRegistrationRequest{"
        + "email=" + email + ", "
        + "password=" + password + ", "
        + "username=" + username + ", "
        + "invite=" + invite + ", "
        + "labsStudy=" + labsStudy + ", "
        + "partnerSpaceSourceId=" + partnerSpaceSourceId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any EmailRegistrationRequest, not only this class, and reads the other side through
    // its getters.
    if (o instanceof EmailRegistrationRequest) {
      EmailRegistrationRequest that = (EmailRegistrationRequest) o;
      return this.email.equals(that.email())
          && this.password.equals(that.password())
          && this.username.equals(that.username())
          && (this.invite == null ? that.invite() == null : this.invite.equals(that.invite()))
          && (this.labsStudy == null ? that.labsStudy() == null : this.labsStudy.equals(that.labsStudy()))
          && (this.partnerSpaceSourceId == null ? that.partnerSpaceSourceId() == null : this.partnerSpaceSourceId.equals(that.partnerSpaceSourceId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
    // matters. A null optional field contributes 0, so a null invite hashes the same as an invite
    // whose hashCode is 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= email.hashCode();
    h$ *= 1000003;
    h$ ^= password.hashCode();
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= (invite == null) ? 0 : invite.hashCode();
    h$ *= 1000003;
    h$ ^= (labsStudy == null) ? 0 : labsStudy.hashCode();
    h$ *= 1000003;
    h$ ^= (partnerSpaceSourceId == null) ? 0 : partnerSpaceSourceId.hashCode();
    return h$;
  }

  /**
   * Each field stays null until its setter runs, and nothing checks that the required ones are
   * present until build().
   */
  static final class Builder extends EmailRegistrationRequest.Builder {
    private String email;
    private String password;
    private String username;
    private String invite;
    private String labsStudy;
    private String partnerSpaceSourceId;
    Builder() {
    }
    @Override
    public EmailRegistrationRequest.Builder email(String email) {
      // Rejects null at the setter so the error names the field at the call site rather than later
      // in build().
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }
    @Override
    public EmailRegistrationRequest.Builder password(String password) {
      if (password == null) {
        throw new NullPointerException("Null password");
      }
      this.password = password;
      return this;
    }
    @Override
    public EmailRegistrationRequest.Builder username(String username) {
      if (username == null) {
        throw new NullPointerException("Null username");
      }
      this.username = username;
      return this;
    }
    /**
     * Optional values are stored as given, and passing null clears an earlier value.
     */
    @Override
    public EmailRegistrationRequest.Builder invite(String invite) {
      this.invite = invite;
      return this;
    }
    @Override
    public EmailRegistrationRequest.Builder labsStudy(String labsStudy) {
      this.labsStudy = labsStudy;
      return this;
    }
    @Override
    public EmailRegistrationRequest.Builder partnerSpaceSourceId(String partnerSpaceSourceId) {
      this.partnerSpaceSourceId = partnerSpaceSourceId;
      return this;
    }
    @Override
    public EmailRegistrationRequest build() {
      // Collects every missing required name before failing, so with email and username both unset
      // the message is "Missing required properties: email username".
      String missing = "";
      if (this.email == null) {
        missing += " email";
      }
      if (this.password == null) {
        missing += " password";
      }
      if (this.username == null) {
        missing += " username";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EmailRegistrationRequest(
          this.email,
          this.password,
          this.username,
          this.invite,
          this.labsStudy,
          this.partnerSpaceSourceId);
    }
  }

}
