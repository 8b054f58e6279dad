/*
 * Jackson builds a Category through the AutoValue builder. The JsonProperty names on the builder's
 * setters map the id, name and human_url keys, and build returns the immutable value.
 */
package com.zenvilor.dailynews.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/** A topic of the daily news, by which the article list can be filtered. */
@AutoValue
@JsonDeserialize(builder = AutoValue_Category.Builder.class)
public abstract class Category {

    @JsonProperty("id")
    public abstract int id();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("human_url")
    public abstract String humanUrl();

    /**
     * Returns a builder preset with this category's values, used to make a changed copy.
     */
    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_Category.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(int id);

        @JsonProperty("name")
        public abstract Builder name(String name);

        @JsonProperty("human_url")
        public abstract Builder humanUrl(String humanUrl);

        public abstract Category build();
    }
}
