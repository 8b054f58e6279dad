/*
 * Value holding an activity's image variants and description, filled by Jackson through the
 * AutoValue builder. getImageUrl picks the variant to show and returns its path as an absolute
 * URL.
 */
package com.zenvilor.common.entities;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_ActivityImage.Builder.class)
public abstract class ActivityImage implements Serializable {
    @Nullable
    @JsonProperty("large")
    public abstract ActivityImageUrl large();

    @Nullable
    @JsonProperty("medium")
    public abstract ActivityImageUrl medium();

    @Nullable
    @JsonProperty("description")
    public abstract String description();

    public static Builder builder() {
        return new AutoValue_ActivityImage.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("large")
        public abstract Builder large(ActivityImageUrl value);

        @JsonProperty("medium")
        public abstract Builder medium(ActivityImageUrl value);

        @JsonProperty("description")
        public abstract Builder description(String description);

        public abstract ActivityImage build();
    }

    public String getImageUrl() {
        // Medium is preferred, and large is used only when medium is absent; with both absent the
        // method returns null.
        final ActivityImageUrl activityImageUrl = medium() == null ? large() : medium();
        if (activityImageUrl == null) {
            return null;
        }
        final String imageUrl = activityImageUrl.url();
        // A URL that already starts with http, which includes https, is returned as is. A null url
        // falls through to concatenation, where Java writes it as the text null after the host.
        if (imageUrl != null && imageUrl.startsWith("http")) {
            return imageUrl;
        }
        // Relative paths are resolved against the API host
        return "https://api.service.example/" + imageUrl;
    }

}
