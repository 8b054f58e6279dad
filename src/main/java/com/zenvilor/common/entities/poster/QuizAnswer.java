/*
 * Immutable answer option of a quiz question: its id, its question's id and its text (all
 * required), plus two optional image URLs. Jackson builds it through the AutoValue builder.
 */
package com.zenvilor.common.entities.poster;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_QuizAnswer.Builder.class)
public abstract class QuizAnswer implements Serializable {
    public static Builder builder() {
        return new AutoValue_QuizAnswer.Builder();
    }

    /**
     * The id that QuizCompletion stores as the chosen answer for a question id.
     */
    @JsonProperty("id")
    public abstract Integer id();

    @JsonProperty("question_id")
    public abstract Integer questionId();

    @JsonProperty("answer_text")
    public abstract String answerText();

    @JsonProperty("image_url")
    @Nullable
    public abstract String imageUrl();

    /**
     * Named to match its JSON key "large_image_url", unlike PollAnswer's imageUrlLarge for the
     * same key.
     */
    @JsonProperty("large_image_url")
    @Nullable
    public abstract String largeImageUrl();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(Integer id);

        @JsonProperty("question_id")
        public abstract Builder questionId(Integer questionId);

        @JsonProperty("answer_text")
        public abstract Builder answerText(String answerText);

        @JsonProperty("image_url")
        public abstract Builder imageUrl(String imageUrl);

        @JsonProperty("large_image_url")
        public abstract Builder largeImageUrl(String largeImageUrl);

        public abstract QuizAnswer build();
    }
}
