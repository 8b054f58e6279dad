/*
 * Abstract read-only news item that Jackson builds from JSON through the nested Builder. The class
 * annotation sends deserialization to AutoValue_DailyNews.Builder, each builder setter is matched
 * to the JSON key on its annotation, and build() produces the instance. The same keys sit on the
 * accessors. builder() and toBuilder() give other code the same path for making or copying items.
 */
package com.zenvilor.dailynews.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.List;

/**
 * Jackson cannot create this abstract class itself, so this points it at the builder, whose
 * setters it calls before build().
 */
@JsonDeserialize(builder = AutoValue_DailyNews.Builder.class)
public abstract class DailyNews implements Serializable {

    @JsonProperty("id")
    public abstract int id();

    @JsonProperty("author")
    public abstract @Nullable String author();

    @JsonProperty("body")
    public abstract @Nullable String body();

    @JsonProperty("credits")
    public abstract @Nullable String credits();

    /**
     * Required, like id and tags: a JSON object lacking human_url fails in build(), and an
     * explicit null fails in the setter.
     */
    @JsonProperty("human_url")
    public abstract String humanUrl();

    @JsonProperty("title")
    public abstract @Nullable String title();

    @JsonProperty("og_title")
    public abstract @Nullable String title2();

    @JsonProperty("og_description")
    public abstract @Nullable String description();

    @JsonProperty("image")
    public abstract @Nullable String imageUrl();

    @JsonProperty("image_alt")
    public abstract @Nullable String imageText();

    @JsonProperty("og_image")
    public abstract @Nullable String thumbImageUrl();

    @JsonProperty("right_rail_image")
    public abstract @Nullable String railImageUrl();

    /**
     * Required and never null; each tag arrives as an inner list of untyped values.
     */
    @JsonProperty("tags")
    public abstract List<List<Object>> categories();

    @JsonProperty("video_url")
    public abstract @Nullable String videoUrl();

    /**
     * Read from the enum constants' own JSON names and may be null.
     */
    @JsonProperty("happifier_type")
    public abstract @Nullable DailyNewsType type();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_DailyNews.Builder();
    }

    public abstract static class Builder {

        /**
         * Setter names match the accessors, and the annotations tie each setter to its JSON key,
         * so renaming a key means changing both the setter and the accessor.
         */
        @JsonProperty("id")
        public abstract Builder id(int id);

        @JsonProperty("author")
        public abstract Builder author(String author);

        @JsonProperty("body")
        public abstract Builder body(String body);

        @JsonProperty("credits")
        public abstract Builder credits(String credits);

        @JsonProperty("human_url")
        public abstract Builder humanUrl(String humanUrl);

        @JsonProperty("title")
        public abstract Builder title(String title);

        @JsonProperty("og_title")
        public abstract Builder title2(String title2);

        @JsonProperty("og_description")
        public abstract Builder description(String description);

        @JsonProperty("image")
        public abstract Builder imageUrl(String imageUrl);

        @JsonProperty("image_alt")
        public abstract Builder imageText(String imageText);

        @JsonProperty("og_image")
        public abstract Builder thumbImageUrl(String thumbImageUrl);

        @JsonProperty("right_rail_image")
        public abstract Builder railImageUrl(String railImageUrl);

        @JsonProperty("tags")
        public abstract Builder categories(List<List<Object>> categories);

        @JsonProperty("video_url")
        public abstract Builder videoUrl(String videoUrl);

        @JsonProperty("happifier_type")
        public abstract Builder type(DailyNewsType type);

        public abstract DailyNews build();
    }
}
