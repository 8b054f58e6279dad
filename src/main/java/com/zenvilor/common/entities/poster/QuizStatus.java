/*
 * Immutable state of a quiz for the user: the quiz plus an optional completion record and
 * correct-answer count. toBuilder() lets one part be swapped while the others are kept.
 */
package com.zenvilor.common.entities.poster;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_QuizStatus.Builder.class)
public abstract class QuizStatus implements Serializable {
    public static Builder builder() {
        return new AutoValue_QuizStatus.Builder();
    }

    @JsonProperty("quiz")
    public abstract Quiz quiz();

    /**
     * Nullable; when present, its getMyAnswer gives the chosen answer id per question id, or -1
     * for a question with no answer.
     */
    @JsonProperty("quiz_completion")
    @Nullable
    public abstract QuizCompletion quizCompletion();

    @JsonProperty("correct_count")
    @Nullable
    public abstract Integer correctCount();

    /**
     * Copies quiz, quizCompletion and correctCount into a new builder, so for example a completion
     * and count can be added to an existing status.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("quiz")
        public abstract Builder quiz(Quiz quiz);

        @JsonProperty("quiz_completion")
        public abstract Builder quizCompletion(QuizCompletion quizCompletion);

        @JsonProperty("correct_count")
        public abstract Builder correctCount(Integer correctCount);

        public abstract QuizStatus build();
    }
}
