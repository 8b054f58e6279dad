/*
 * Immutable author of a poster item. The id, username and avatar URL are required, while coach,
 * expert and membership flags may be absent. Jackson fills it through the AutoValue builder using
 * the JSON keys on each setter.
 */
package com.zenvilor.common.entities.poster;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;
import com.zenvilor.user.model.Membership;

@AutoValue
@JsonDeserialize(builder = AutoValue_CreatorUser.Builder.class)
public abstract class CreatorUser implements Serializable {
    public static Builder builder() {
        return new AutoValue_CreatorUser.Builder();
    }

    /**
     * Boxed Integer, but required: AutoValue rejects a null or missing id at build().
     */
    @JsonProperty("id")
    public abstract Integer id();

    /**
     * Boxed Boolean with three states: null when the key is absent or null, otherwise true or
     * false. Callers must check for null before unboxing.
     */
    @JsonProperty("is_coach")
    @Nullable
    public abstract Boolean isCoach();

    @JsonProperty("is_expert")
    @Nullable
    public abstract Boolean isExpert();

    @JsonProperty("member_status")
    @Nullable
    public abstract Membership memberStatus();

    @JsonProperty("username")
    public abstract String username();

    /**
     * Filled from the "avatar_url_large" key despite the shorter name. It is required, so a
     * payload without that key fails to build.
     */
    @JsonProperty("avatar_url_large")
    public abstract String avatarUrl();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(Integer id);

        @JsonProperty("is_coach")
        public abstract Builder isCoach(Boolean isCoach);

        @JsonProperty("is_expert")
        public abstract Builder isExpert(Boolean isExpert);

        @JsonProperty("member_status")
        public abstract Builder memberStatus(Membership memberStatus);

        @JsonProperty("username")
        public abstract Builder username(String username);

        @JsonProperty("avatar_url_large")
        public abstract Builder avatarUrl(String avatarUrl);

        public abstract CreatorUser build();
    }
}
