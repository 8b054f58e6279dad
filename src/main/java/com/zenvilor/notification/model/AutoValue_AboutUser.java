/*
 * Immutable summary of a user: id, optional coach and expert flags, username, avatar URL and
 * membership. Jackson reads the values through the `@JsonProperty` accessors under snake_case
 * keys. Instances are made only by the nested Builder: setters record values, `build` checks the
 * required ones and calls the private constructor. `toBuilder` copies an instance into a new
 * Builder so a changed copy can be built. `equals` and `hashCode` cover all six values, treating
 * the two Boolean flags as nullable and the other references as non-null.
 */
package com.zenvilor.notification.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenvilor.user.model.Membership;

final class AutoValue_AboutUser extends AboutUser {

  /**
   * Primitive here; the Builder keeps it boxed so that an unset id can be told apart from 0.
   */
  private final int id;
  /**
   * `isCoach` and `isExpert` are the only fields allowed to be null; the Builder neither checks
   * nor requires them.
   */
  private final Boolean isCoach;
  private final Boolean isExpert;
  private final String username;
  private final String avatarUrl;
  private final Membership membership;

  private AutoValue_AboutUser(
      int id,
      Boolean isCoach,
      Boolean isExpert,
      String username,
      String avatarUrl,
      Membership membership) {
    this.id = id;
    this.isCoach = isCoach;
    this.isExpert = isExpert;
    this.username = username;
    this.avatarUrl = avatarUrl;
    this.membership = membership;
  }

  @JsonProperty("id")
  @Override
  public int id() {
    return id;
  }

  @JsonProperty("is_coach")
  @Override
  public Boolean isCoach() {
    return isCoach;
  }

  @JsonProperty("is_expert")
  @Override
  public Boolean isExpert() {
    return isExpert;
  }

  @JsonProperty("username")
  @Override
  public String username() {
    return username;
  }

  /**
   * The JSON key differs from the accessor name: this value is written as `avatar_url_large`.
   */
  @JsonProperty("avatar_url_large")
  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  @JsonProperty("member_status")
  @Override
  public Membership membership() {
    return membership;
  }

  @Override
  public String toString() {
    return "AboutUser{"
        + "id=" + id + ", "
        + "isCoach=" + isCoach + ", "
        + "isExpert=" + isExpert + ", "
        + "username=" + username + ", "
        + "avatarUrl=" + avatarUrl + ", "
        + "membership=" + membership
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any `AboutUser`, not just this class, and reads the other side through its
    // accessors.
    if (o instanceof AboutUser) {
      AboutUser that = (AboutUser) o;
      // `username`, `avatarUrl` and `membership` are compared without null checks because `build`
      // never lets them be null.
      return (this.id == that.id())
          && ((this.isCoach == null) ? (that.isCoach() == null) : this.isCoach.equals(that.isCoach()))
          && ((this.isExpert == null) ? (that.isExpert() == null) : this.isExpert.equals(that.isExpert()))
          && (this.username.equals(that.username()))
          && (this.avatarUrl.equals(that.avatarUrl()))
          && (this.membership.equals(that.membership()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field, in declaration order; a null flag adds 0.
    // For example, with id 5 the first steps give 1 * 1000003 = 1000003, then 1000003 ^ 5 =
    // 1000006.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= (isCoach == null) ? 0 : this.isCoach.hashCode();
    h *= 1000003;
    h ^= (isExpert == null) ? 0 : this.isExpert.hashCode();
    h *= 1000003;
    h ^= this.username.hashCode();
    h *= 1000003;
    h ^= this.avatarUrl.hashCode();
    h *= 1000003;
    h ^= this.membership.hashCode();
    return h;
  }

  @Override
  public AboutUser.Builder toBuilder() {
    return new AutoValue_AboutUser.Builder(this);
  }

  static final class Builder extends AboutUser.Builder {
    /**
     * Boxed so that `build` can detect an id that was never set.
     */
    private Integer id;
    private Boolean isCoach;
    private Boolean isExpert;
    private String username;
    private String avatarUrl;
    private Membership membership;
    Builder() {
    }
    /**
     * Copies every property, so calling `build` right away on a `toBuilder` copy succeeds and
     * yields an equal value.
     */
    private Builder(AboutUser source) {
      this.id = source.id();
      this.isCoach = source.isCoach();
      this.isExpert = source.isExpert();
      this.username = source.username();
      this.avatarUrl = source.avatarUrl();
      this.membership = source.membership();
    }
    @Override
    public AboutUser.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public AboutUser.Builder isCoach(Boolean isCoach) {
      this.isCoach = isCoach;
      return this;
    }
    @Override
    public AboutUser.Builder isExpert(Boolean isExpert) {
      this.isExpert = isExpert;
      return this;
    }
    @Override
    public AboutUser.Builder username(String username) {
      // The setters for `username`, `avatarUrl` and `membership` reject null immediately; the
      // Boolean setters accept null.
      if (username == null) {
        throw new NullPointerException("Null username");
      }
      this.username = username;
      return this;
    }
    @Override
    public AboutUser.Builder avatarUrl(String avatarUrl) {
      if (avatarUrl == null) {
        throw new NullPointerException("Null avatarUrl");
      }
      this.avatarUrl = avatarUrl;
      return this;
    }
    @Override
    public AboutUser.Builder membership(Membership membership) {
      if (membership == null) {
        throw new NullPointerException("Null membership");
      }
      this.membership = membership;
      return this;
    }
    @Override
    public AboutUser build() {
      // Collects every missing name before throwing; for example, with only id set the message is
      // "Missing required properties: username avatarUrl membership".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.username == null) {
        missing += " username";
      }
      if (this.avatarUrl == null) {
        missing += " avatarUrl";
      }
      if (this.membership == null) {
        missing += " membership";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing `this.id` cannot fail here because the check above throws when it is null.
      return new AutoValue_AboutUser(
          this.id,
          this.isCoach,
          this.isExpert,
          this.username,
          this.avatarUrl,
          this.membership);
    }
  }

}
