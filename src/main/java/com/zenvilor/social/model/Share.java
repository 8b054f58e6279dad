/*
 * Value type for one share record sent to the server. Jackson names map the fields to JSON keys
 * and the enum constants to lower-case strings; FACEBOOK, for example, is written as "facebook".
 * Instances come from builder(), or from toBuilder to change one value of an existing share; build
 * fails if any of the four values is unset.
 */
package com.zenvilor.social.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.UUID;

/** A share of an item (the user's strengths, a daily news article) to a network, as the server records it. */
@AutoValue
public abstract class Share {

    /**
     * The kind of item shared, written as "strengths" or "happifier".
     */
    public enum Type {
        @JsonProperty("strengths") STRENGTHS,
        @JsonProperty("happifier") HAPPIFIER
    }

    /**
     * Where the share went; SHARE is written as "share".
     */
    public enum Source {
        @JsonProperty("share") SHARE,
        @JsonProperty("facebook") FACEBOOK,
        @JsonProperty("twitter") TWITTER,
        @JsonProperty("linkedin") LINKEDIN,
        @JsonProperty("pinterest") PINTEREST
    }

    public static Builder builder() {
        return new AutoValue_Share.Builder();
    }

    @JsonProperty("item_id")
    public abstract int id();

    @JsonProperty("item_type")
    public abstract Type type();

    @JsonProperty("share_source")
    public abstract Source source();

    /**
     * Written as "share_uuid"; this is the only identifier of the share itself, as id is the
     * item's.
     */
    @JsonProperty("share_uuid")
    public abstract UUID uuid();

    /**
     * A builder preset with all four values, so a copy can differ in one, such as the source.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(int id);

        public abstract Builder type(Type type);

        public abstract Builder source(Source source);

        public abstract Builder uuid(UUID uuid);

        public abstract Share build();
    }
}
