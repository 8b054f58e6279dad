/*
 * Describes a tip's video by three optional strings (a playable URL, an external URL and a cover
 * image) as an immutable AutoValue value. Jackson fills it through the builder's setters for the
 * "url", "external_url" and "cover_image" keys and then calls build().
 */
package com.zenvilor.common.entities;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_ActivityTipVideo.Builder.class)
public abstract class ActivityTipVideo implements Serializable {

    public static Builder builder() {
        return new AutoValue_ActivityTipVideo.Builder();
    }

    @Nullable
    @JsonProperty("url")
    public abstract String url();

    /**
     * Bound to the snake_case key "external_url", so renaming the method leaves the JSON form
     * unchanged.
     */
    @Nullable
    @JsonProperty("external_url")
    public abstract String externalUrl();

    @Nullable
    @JsonProperty("cover_image")
    public abstract String coverImage();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("url")
        public abstract Builder url(String url);

        @JsonProperty("external_url")
        public abstract Builder externalUrl(String externalUrl);

        @JsonProperty("cover_image")
        public abstract Builder coverImage(String coverImage);

        public abstract ActivityTipVideo build();
    }
}
