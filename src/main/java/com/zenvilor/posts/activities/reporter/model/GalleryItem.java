/*
 * One picture of the album, which Jackson reads into the builder key by key before build yields an
 * immutable value. Each item holds the same picture as six GalleryImage entries, each with its own
 * URL and size. Only description is nullable, so any other key missing from the JSON leaves its
 * property unset and build throws.
 */
package com.zenvilor.posts.activities.reporter.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import javax.annotation.Nullable;

@AutoValue
@JsonDeserialize(builder = AutoValue_GalleryItem.Builder.class)
public abstract class GalleryItem {
    public static Builder builder() {
        return new AutoValue_GalleryItem.Builder();
    }

    /**
     * Boxed Boolean, yet not nullable, so a JSON null is rejected by the builder rather than read
     * as false.
     */
    @JsonProperty(value = "is_processed")
    public abstract Boolean isProcessed();

    @JsonProperty(value = "aspect_ratio")
    public abstract Double aspectRatio();

    /**
     * The JSON key "id" surfaces under the name galleryId.
     */
    @JsonProperty(value = "id")
    public abstract String galleryId();

    @JsonProperty(value = "source")
    public abstract String source();

    /**
     * The one optional property: left null when the JSON omits it or sends null, instead of
     * failing in build.
     */
    @JsonProperty(value = "description")
    @Nullable
    public abstract String description();

    @JsonProperty(value = "medium")
    public abstract GalleryImage medium();

    @JsonProperty(value = "image_picker")
    public abstract GalleryImage imagePicker();

    @JsonProperty(value = "profile_post")
    public abstract GalleryImage profilePost();

    @JsonProperty(value = "thumbnail")
    public abstract GalleryImage thumbnail();

    @JsonProperty(value = "large")
    public abstract GalleryImage large();

    @JsonProperty(value = "small")
    public abstract GalleryImage small();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("is_processed")
        public abstract Builder isProcessed(Boolean isProcessed);

        @JsonProperty("aspect_ratio")
        public abstract Builder aspectRatio(Double aspectRatio);

        @JsonProperty("id")
        public abstract Builder galleryId(String galleryId);

        @JsonProperty("source")
        public abstract Builder source(String source);

        @JsonProperty("description")
        public abstract Builder description(String description);

        @JsonProperty("medium")
        public abstract Builder medium(GalleryImage medium);

        @JsonProperty("image_picker")
        public abstract Builder imagePicker(GalleryImage imagePicker);

        @JsonProperty("profile_post")
        public abstract Builder profilePost(GalleryImage profilePost);

        @JsonProperty("thumbnail")
        public abstract Builder thumbnail(GalleryImage thumbnail);

        @JsonProperty("large")
        public abstract Builder large(GalleryImage large);

        @JsonProperty("small")
        public abstract Builder small(GalleryImage small);

        public abstract GalleryItem build();
    }
}
