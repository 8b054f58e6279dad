/*
 * Holds an immutable creator profile whose accessors map to snake_case JSON keys through Jackson
 * annotations. The private constructor is reached only through the nested Builder. The Builder
 * rejects a null id, username or avatarUrl as soon as it is set. Its build() reports every
 * required value still unset in one IllegalStateException. equals and hashCode cover all six
 * values, treating the two flags and the membership null-safely, so two instances built from the
 * same values are interchangeable as map keys.
 */
package com.zenvilor.common.entities.poster;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenvilor.user.model.Membership;

final class AutoValue_CreatorUser extends CreatorUser {

  private final Integer id;
  private final Boolean isCoach;
  private final Boolean isExpert;
  private final Membership memberStatus;
  private final String username;
  private final String avatarUrl;

  private AutoValue_CreatorUser(
      Integer id,
      Boolean isCoach,
      Boolean isExpert,
      Membership memberStatus,
      String username,
      String avatarUrl) {
    this.id = id;
    this.isCoach = isCoach;
    this.isExpert = isExpert;
    this.memberStatus = memberStatus;
    this.username = username;
    this.avatarUrl = avatarUrl;
  }

  @JsonProperty("id")
  @Override
  public Integer id() {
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

  @JsonProperty("member_status")
  @Override
  public Membership memberStatus() {
    return memberStatus;
  }

  @JsonProperty("username")
  @Override
  public String username() {
    return username;
  }

  /**
   * Serialized under avatar_url_large, a key that does not follow the accessor's name the way the
   * other properties do.
   */
  @JsonProperty("avatar_url_large")
  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public String toString() {
    return "CreatorUser{"
        + "id=" + id + ", "
        + "isCoach=" + isCoach + ", "
        + "isExpert=" + isExpert + ", "
        + "memberStatus=" + memberStatus + ", "
        + "username=" + username + ", "
        + "avatarUrl=" + avatarUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreatorUser) {
      CreatorUser that = (CreatorUser) o;
      // Compares through that's accessors rather than its fields, so any CreatorUser can match.
      // id, username and avatarUrl are dereferenced directly because build() never lets them be
      // null.
      return (this.id.equals(that.id()))
          && ((this.isCoach == null) ? (that.isCoach() == null) : this.isCoach.equals(that.isCoach()))
          && ((this.isExpert == null) ? (that.isExpert() == null) : this.isExpert.equals(that.isExpert()))
          && ((this.memberStatus == null) ? (that.memberStatus() == null) : this.memberStatus.equals(that.memberStatus()))
          && (this.username.equals(that.username()))
          && (this.avatarUrl.equals(that.avatarUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the values in declaration order: multiply by 1000003, then XOR in the value's hash,
    // with 0 standing for a null optional value; int overflow simply wraps. For an id of 5 the
    // first round gives 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (isCoach == null) ? 0 : this.isCoach.hashCode();
    h$ *= 1000003;
    h$ ^= (isExpert == null) ? 0 : this.isExpert.hashCode();
    h$ *= 1000003;
    h$ ^= (memberStatus == null) ? 0 : this.memberStatus.hashCode();
    h$ *= 1000003;
    h$ ^= this.username.hashCode();
    h$ *= 1000003;
    h$ ^= this.avatarUrl.hashCode();
    return h$;
  }

  /**
   * Every value starts null. The required setters throw NullPointerException at once on null,
   * while isCoach, isExpert and memberStatus accept null to mean absent.
   */
  static final class Builder extends CreatorUser.Builder {
    private Integer id;
    private Boolean isCoach;
    private Boolean isExpert;
    private Membership memberStatus;
    private String username;
    private String avatarUrl;
    Builder() {
    }
    @Override
    public CreatorUser.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public CreatorUser.Builder isCoach(Boolean isCoach) {
      this.isCoach = isCoach;
      return this;
    }
    @Override
    public CreatorUser.Builder isExpert(Boolean isExpert) {
      this.isExpert = isExpert;
      return this;
    }
    @Override
    public CreatorUser.Builder memberStatus(Membership memberStatus) {
      this.memberStatus = memberStatus;
      return this;
    }
    @Override
    public CreatorUser.Builder username(String username) {
      if (username == null) {
        throw new NullPointerException("Null username");
      }
      this.username = username;
      return this;
    }
    @Override
    public CreatorUser.Builder avatarUrl(String avatarUrl) {
      if (avatarUrl == null) {
        throw new NullPointerException("Null avatarUrl");
      }
      this.avatarUrl = avatarUrl;
      return this;
    }
    @Override
    public CreatorUser build() {
      // Collects the name of every unset required value so one exception lists them all. With
      // neither id nor avatarUrl set, the message is "Missing required properties: id avatarUrl".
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
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreatorUser(
          this.id,
          this.isCoach,
          this.isExpert,
          this.memberStatus,
          this.username,
          this.avatarUrl);
    }
  }

}
