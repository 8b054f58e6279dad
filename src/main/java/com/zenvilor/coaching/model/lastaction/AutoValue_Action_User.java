/*
 * Represents the user attached to a last-action entry as an immutable value of avatar, username,
 * roles and membership, with each accessor bound to a JSON key for Jackson. Instances come only
 * from the nested Builder. Its setters reject null for avatar, username and membership, and
 * build() checks that all three were set before it calls the private constructor. Roles alone may
 * be null, and equals and hashCode handle that case separately.
 */
package com.zenvilor.coaching.model.lastaction;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenvilor.user.model.Membership;
import com.zenvilor.user.model.Role;

import java.util.List;

final class AutoValue_Action_User extends Action.User {

  private final String avatar;

  private final String username;

  private final List<Role> roles;

  private final Membership membership;

  /**
   * Private, so only Builder.build() creates instances, after it has checked the required fields;
   * the arguments are stored as given.
   */
  private AutoValue_Action_User(
      String avatar,
      String username,
      List<Role> roles,
      Membership membership) {
    this.avatar = avatar;
    this.username = username;
    this.roles = roles;
    this.membership = membership;
  }

  @JsonProperty(value = "avatar_url_large")
  @Override
  public String avatar() {
    return avatar;
  }

  @JsonProperty(value = "username")
  @Override
  public String username() {
    return username;
  }

  @JsonProperty(value = "roles")
  @Override
  public List<Role> roles() {
    return roles;
  }

  @JsonProperty(value = "member_status")
  @Override
  public Membership membership() {
    return membership;
  }

  @Override
  public String toString() {
    return "User{"
        + "avatar=" + avatar
        + ", username=" + username
        + ", roles=" + roles
        + ", membership=" + membership
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Action.User) {
      Action.User that = (Action.User) o;
      // Works with any Action.User and reads the other side through its accessors. Roles are
      // compared null-safely, so a null list equals only a null list. The other three fields are
      // dereferenced directly because build() guarantees they are set.
      return (this.avatar.equals(that.avatar()))
          && (this.username.equals(that.username()))
          && ((this.roles == null) ? (that.roles() == null) : this.roles.equals(that.roles()))
          && (this.membership.equals(that.membership()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field's hash, in the same order that equals
    // compares them; a null roles contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= avatar.hashCode();
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= (roles == null) ? 0 : roles.hashCode();
    h$ *= 1000003;
    h$ ^= membership.hashCode();
    return h$;
  }

  static final class Builder extends Action.User.Builder {
    private String avatar;
    private String username;
    private List<Role> roles;
    private Membership membership;
    Builder() {
    }
    @Override
    public Action.User.Builder avatar(String avatar) {
      if (avatar == null) {
        throw new NullPointerException("Null avatar");
      }
      this.avatar = avatar;
      return this;
    }
    @Override
    public Action.User.Builder username(String username) {
      if (username == null) {
        throw new NullPointerException("Null username");
      }
      this.username = username;
      return this;
    }
    /**
     * Unlike the other setters there is no null check, because roles is the one optional property.
     */
    @Override
    public Action.User.Builder roles(List<Role> roles) {
      this.roles = roles;
      return this;
    }
    @Override
    public Action.User.Builder membership(Membership membership) {
      if (membership == null) {
        throw new NullPointerException("Null membership");
      }
      this.membership = membership;
      return this;
    }
    @Override
    public Action.User build() {
      // Gathers every unset required name before it throws; a builder given only a username fails
      // with "Missing required properties: avatar membership".
      String missing = "";
      if (avatar == null) {
        missing += " avatar";
      }
      if (username == null) {
        missing += " username";
      }
      if (membership == null) {
        missing += " membership";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Action_User(
          this.avatar,
          this.username,
          this.roles,
          this.membership);
    }
  }

}
