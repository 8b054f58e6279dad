/*
 * Holds a tip's optional audio location as an immutable AutoValue value that Jackson fills through
 * the builder, setting the "url" key and then calling build().
 */
package com.zenvilor.common.entities;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_ActivityTipAudio.Builder.class)
public abstract class ActivityTipAudio implements Serializable {

    public static Builder builder() {
        return new AutoValue_ActivityTipAudio.Builder();
    }

    @Nullable
    @JsonProperty("url")
    public abstract String url();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("url")
        public abstract Builder url(String url);

        public abstract ActivityTipAudio build();
    }
}
