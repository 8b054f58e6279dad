/*
 * A skill at a given level, read from JSON through AutoValue builders: the "skill" object is first
 * built into a Detail by its own builder and then passed to LevelSkill.Builder.detail(). No
 * property is marked Nullable, so AutoValue rejects a missing or null detail, skillId, name or
 * iconUrl, and build() also fails when an int id or sequence was never set.
 */
package com.zenvilor.user.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.zenvilor.common.entities.SkillId;
import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_LevelSkill.Builder.class)
public abstract class LevelSkill implements Serializable {
    public static Builder builder() {
        return new AutoValue_LevelSkill.Builder();
    }

    @JsonProperty("id")
    public abstract int id();

    /**
     * Read as given; no range or ordering is enforced here.
     */
    @JsonProperty("sequence")
    public abstract int sequence();

    @JsonProperty("skill")
    public abstract Detail detail();

    /**
     * Has the same type as Detail.id(), but the two come from separate keys and are never
     * compared.
     */
    @JsonProperty("skill_id")
    public abstract SkillId skillId();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(int id);

        @JsonProperty("sequence")
        public abstract Builder sequence(int sequence);

        @JsonProperty("skill")
        public abstract Builder detail(Detail detail);

        @JsonProperty("skill_id")
        public abstract Builder skillId(SkillId skillId);

        public abstract LevelSkill build();
    }

    @AutoValue
    @JsonDeserialize(builder = AutoValue_LevelSkill_Detail.Builder.class)
    public abstract static class Detail implements Serializable {
        public static Builder builder() {
            return new AutoValue_LevelSkill_Detail.Builder();
        }

        @JsonProperty("id")
        public abstract SkillId id();

        @JsonProperty("name")
        public abstract String name();

        @JsonProperty("icon_url")
        public abstract String iconUrl();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {
            @JsonProperty("id")
            public abstract Builder id(SkillId id);

            @JsonProperty("name")
            public abstract Builder name(String name);

            @JsonProperty("icon_url")
            public abstract Builder iconUrl(String iconUrl);

            public abstract Detail build();
        }
    }
}
