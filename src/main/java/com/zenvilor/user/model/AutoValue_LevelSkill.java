/*
 * Immutable value pairing an int id and sequence with a nested skill Detail and a SkillId, each
 * accessor bound to a Jackson JSON key, with detail keyed as skill. Instances come only from the
 * Builder's build, which demands all four properties. The detail and skillId setters also reject
 * null at once, so neither field is null in a built object. toBuilder copies an instance back into
 * a Builder for making modified copies.
 */
package com.zenvilor.user.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenvilor.common.entities.SkillId;

final class AutoValue_LevelSkill extends LevelSkill {

  private final int id;
  private final int sequence;
  private final Detail detail;
  private final SkillId skillId;

  private AutoValue_LevelSkill(
      int id,
      int sequence,
      Detail detail,
      SkillId skillId) {
    this.id = id;
    this.sequence = sequence;
    this.detail = detail;
    this.skillId = skillId;
  }

  @JsonProperty("id")
  @Override
  public int id() {
    return id;
  }

  @JsonProperty("sequence")
  @Override
  public int sequence() {
    return sequence;
  }

  @JsonProperty("skill")
  @Override
  public Detail detail() {
    return detail;
  }

  @JsonProperty("skill_id")
  @Override
  public SkillId skillId() {
    return skillId;
  }

  @Override
  public String toString() {
    return "LevelSkill{"
        + "id=" + id + ", "
        + "sequence=" + sequence + ", "
        + "detail=" + detail + ", "
        + "skillId=" + skillId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LevelSkill) {
      LevelSkill that = (LevelSkill) o;
      // detail and skillId are dereferenced without null checks, which relies on build never
      // passing them null.
      return this.id == that.id()
          && this.sequence == that.sequence()
          && this.detail.equals(that.detail())
          && this.skillId.equals(that.skillId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= sequence;
    h$ *= 1000003;
    h$ ^= detail.hashCode();
    h$ *= 1000003;
    h$ ^= skillId.hashCode();
    return h$;
  }

  @Override
  public LevelSkill.Builder toBuilder() {
    return new AutoValue_LevelSkill.Builder(this);
  }

  /**
   * id and sequence are boxed so null can mean not yet set; build names each such property in its
   * IllegalStateException.
   */
  static final class Builder extends LevelSkill.Builder {
    private Integer id;
    private Integer sequence;
    private Detail detail;
    private SkillId skillId;
    Builder() {
    }
    private Builder(LevelSkill source) {
      this.id = source.id();
      this.sequence = source.sequence();
      this.detail = source.detail();
      this.skillId = source.skillId();
    }
    @Override
    public LevelSkill.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public LevelSkill.Builder sequence(int sequence) {
      this.sequence = sequence;
      return this;
    }
    @Override
    public LevelSkill.Builder detail(Detail detail) {
      // Throwing here reports a null at the call that supplied it, rather than at build, where it
      // would appear only as an unset property.
      if (detail == null) {
        throw new NullPointerException("Null detail");
      }
      this.detail = detail;
      return this;
    }
    @Override
    public LevelSkill.Builder skillId(SkillId skillId) {
      if (skillId == null) {
        throw new NullPointerException("Null skillId");
      }
      this.skillId = skillId;
      return this;
    }
    @Override
    public LevelSkill build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.sequence == null) {
        missing += " sequence";
      }
      if (this.detail == null) {
        missing += " detail";
      }
      if (this.skillId == null) {
        missing += " skillId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LevelSkill(
          this.id,
          this.sequence,
          this.detail,
          this.skillId);
    }
  }

}
