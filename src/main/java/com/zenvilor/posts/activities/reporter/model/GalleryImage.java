/*
 * An immutable picture reference made of a URL, a width and a height, which Jackson reads from
 * JSON through the builder. The builder's setters bind to the same keys as the getters. None of
 * the three is marked nullable, so an object missing any of them makes build throw.
 */
package com.zenvilor.posts.activities.reporter.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_GalleryImage.Builder.class)
public abstract class GalleryImage {
    public static Builder builder() {
        return new AutoValue_GalleryImage.Builder();
    }

    @JsonProperty(value = "url")
    public abstract String url();

    @JsonProperty(value = "width")
    public abstract Integer width();

    @JsonProperty(value = "height")
    public abstract Integer height();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("url")
        public abstract Builder url(String url);

        @JsonProperty("width")
        public abstract Builder width(Integer width);

        @JsonProperty("height")
        public abstract Builder height(Integer height);

        public abstract GalleryImage build();
    }
}
