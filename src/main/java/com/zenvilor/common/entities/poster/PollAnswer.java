/*
 * Immutable answer option of a poll: its id, the id of the question it belongs to, and optional
 * text and image URLs. Jackson builds it through the AutoValue builder.
 */
package com.zenvilor.common.entities.poster;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_PollAnswer.Builder.class)
public abstract class PollAnswer implements Serializable {
    public static Builder builder() {
        return new AutoValue_PollAnswer.Builder();
    }

    /**
     * Read from "large_image_url"; the Java name puts "Large" last, unlike QuizAnswer's
     * largeImageUrl for the same key.
     */
    @JsonProperty("large_image_url")
    @Nullable
    public abstract String imageUrlLarge();

    @JsonProperty("answer_text")
    @Nullable
    public abstract String answerText();

    @JsonProperty("image_url")
    @Nullable
    public abstract String imageUrl();

    @JsonProperty("id")
    public abstract Integer id();

    /**
     * Required like id, so every answer must carry the id of its question or build() fails.
     */
    @JsonProperty("question_id")
    public abstract Integer questionId();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("large_image_url")
        public abstract Builder imageUrlLarge(String imageUrlLarge);

        @JsonProperty("answer_text")
        public abstract Builder answerText(String answerText);

        @JsonProperty("image_url")
        public abstract Builder imageUrl(String imageUrl);

        @JsonProperty("id")
        public abstract Builder id(Integer id);

        @JsonProperty("question_id")
        public abstract Builder questionId(Integer questionId);

        /**
         * Throws if id or questionId is missing. The three nullable strings may stay unset.
         */
        public abstract PollAnswer build();
    }
}
