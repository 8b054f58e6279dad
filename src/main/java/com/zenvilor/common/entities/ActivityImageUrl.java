/*
 * An immutable value holding one optional image URL, which Jackson reads from a JSON object's
 * "url" field through the AutoValue builder. builder() is the entry point for both code and
 * Jackson.
 */
package com.zenvilor.common.entities;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_ActivityImageUrl.Builder.class)
public abstract class ActivityImageUrl implements Serializable {

    public static Builder builder() {
        return new AutoValue_ActivityImageUrl.Builder();
    }

    @Nullable
    @JsonProperty("url")
    public abstract String url();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("url")
        public abstract Builder url(String url);

        /**
         * url is nullable, so it may be left unset, and build then gives null.
         */
        public abstract ActivityImageUrl build();
    }
}
