/*
 * Immutable value holding one invite string, written by Jackson under the "invite" key, with
 * equality and hash code based only on that string. Instances come only from the nested Builder,
 * which rejects a null invite when it is set and refuses to build until one has been set.
 */
package com.zenvilor.partners.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_EmailByInviteRequest extends EmailByInviteRequest {

  private final String invite;

  private AutoValue_EmailByInviteRequest(
      String invite) {
    this.invite = invite;
  }

  @JsonProperty(value = "invite")
  @Override
  public String invite() {
    return invite;
  }

  @Override
  public String toString() {
    return "EmailByInviteRequest{"
        + "invite=" + invite
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any EmailByInviteRequest counts, not only this class, and it is compared through its
    // invite() accessor.
    if (o instanceof EmailByInviteRequest) {
      EmailByInviteRequest that = (EmailByInviteRequest) o;
      return this.invite.equals(that.invite());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The seed is 1 * 1000003 = 1000003; for an invite whose hashCode is 5 the result is 1000003 ^
    // 5 = 1000006.
    h$ ^= invite.hashCode();
    return h$;
  }

  static final class Builder extends EmailByInviteRequest.Builder {
    private String invite;
    Builder() {
    }
    @Override
    public EmailByInviteRequest.Builder invite(String invite) {
      if (invite == null) {
        throw new NullPointerException("Null invite");
      }
      this.invite = invite;
      return this;
    }
    @Override
    public EmailByInviteRequest build() {
      // Collects the names of all unset properties, so a single error lists every one of them.
      String missing = "";
      if (this.invite == null) {
        missing += " invite";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EmailByInviteRequest(
          this.invite);
    }
  }

}
