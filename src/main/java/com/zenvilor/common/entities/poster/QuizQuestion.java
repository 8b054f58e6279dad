/*
 * Declares the abstract quiz question type, with JSON names on its accessors and on its Builder's
 * setters. It points JSON deserialization at AutoValue_QuizQuestion.Builder, so Jackson fills that
 * builder key by key and then calls build(). getCorrectAnswerId is the only method with logic: it
 * prefers an explicit correct-answer id over a default.
 */
package com.zenvilor.common.entities.poster;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.List;

@JsonDeserialize(builder = AutoValue_QuizQuestion.Builder.class)
public abstract class QuizQuestion implements Serializable {

    @JsonProperty("id")
    public abstract Integer id();

    @JsonProperty("correct_answer_id")
    public abstract Integer correctAnswerId();

    @JsonProperty("question_text")
    public abstract String questionText();

    @JsonProperty("correct_answer_html")
    public abstract String correctAnswer();

    @JsonProperty("incorrect_answer_html")
    public abstract String incorrectAnswer();

    @JsonProperty("answers")
    public abstract List<QuizAnswer> answers();

    /**
     * Relies on answers() being non-null, which the builder enforces. If answers is empty and
     * correctAnswerId is null, List.get(0) throws IndexOutOfBoundsException. For example, answers
     * with ids 7 and 9 and no correct_answer_id yield 7.
     */
    public Integer getCorrectAnswerId() {
        if (correctAnswerId() != null) {
            return correctAnswerId();
        } else {
            // Without an explicit id, the first answer is taken as the correct one
            return answers().get(0).id();
        }
    }

    public static abstract class Builder {

        @JsonProperty("id")
        public abstract Builder id(Integer id);

        @JsonProperty("correct_answer_id")
        public abstract Builder correctAnswerId(Integer correctAnswerId);

        @JsonProperty("question_text")
        public abstract Builder questionText(String questionText);

        @JsonProperty("correct_answer_html")
        public abstract Builder correctAnswer(String correctAnswer);

        @JsonProperty("incorrect_answer_html")
        public abstract Builder incorrectAnswer(String incorrectAnswer);

        @JsonProperty("answers")
        public abstract Builder answers(List<QuizAnswer> answers);

        public abstract QuizQuestion build();

    }
}
