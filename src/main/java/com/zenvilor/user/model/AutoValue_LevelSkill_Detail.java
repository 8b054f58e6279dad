/*
 * Immutable skill description made of a SkillId, a name and an icon URL, all required and never
 * null once built. Each Builder setter throws NullPointerException on null, and build throws
 * IllegalStateException naming any field that was never set. Accessors map to the JSON keys id,
 * name and icon_url. equals and hashCode compare all three fields through the LevelSkill.Detail
 * accessors, and toBuilder reopens an instance so a modified copy can be built.
 */
package com.zenvilor.user.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenvilor.common.entities.SkillId;

final class AutoValue_LevelSkill_Detail extends LevelSkill.Detail {

  private final SkillId id;
  private final String name;
  private final String iconUrl;

  private AutoValue_LevelSkill_Detail(
      SkillId id,
      String name,
      String iconUrl) {
    this.id = id;
    this.name = name;
    this.iconUrl = iconUrl;
  }

  @JsonProperty("id")
  @Override
  public SkillId id() {
    return id;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("icon_url")
  @Override
  public String iconUrl() {
    return iconUrl;
  }

  @Override
  public String toString() {
    return "Detail{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "iconUrl=" + iconUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LevelSkill.Detail) {
      LevelSkill.Detail that = (LevelSkill.Detail) o;
      // Plain equals calls are used on every field because none can be null in an instance built
      // here; if another LevelSkill.Detail returns null for name or iconUrl, String.equals simply
      // yields false.
      return this.id.equals(that.id())
          && this.name.equals(that.name())
          && this.iconUrl.equals(that.iconUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= iconUrl.hashCode();
    return h$;
  }

  @Override
  public LevelSkill.Detail.Builder toBuilder() {
    return new AutoValue_LevelSkill_Detail.Builder(this);
  }

  static final class Builder extends LevelSkill.Detail.Builder {
    private SkillId id;
    private String name;
    private String iconUrl;
    Builder() {
    }
    private Builder(LevelSkill.Detail source) {
      this.id = source.id();
      this.name = source.name();
      this.iconUrl = source.iconUrl();
    }
    @Override
    public LevelSkill.Detail.Builder id(SkillId id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public LevelSkill.Detail.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public LevelSkill.Detail.Builder iconUrl(String iconUrl) {
      if (iconUrl == null) {
        throw new NullPointerException("Null iconUrl");
      }
      this.iconUrl = iconUrl;
      return this;
    }
    @Override
    public LevelSkill.Detail build() {
      // With nothing set, the exception message reads "Missing required properties: id name
      // iconUrl".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.iconUrl == null) {
        missing += " iconUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LevelSkill_Detail(
          this.id,
          this.name,
          this.iconUrl);
    }
  }

}
