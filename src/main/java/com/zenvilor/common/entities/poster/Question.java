/*
 * Immutable poll question: its text and its list of answer options, both required. Jackson builds
 * it through the AutoValue builder.
 */
package com.zenvilor.common.entities.poster;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;
import java.util.List;

@AutoValue
@JsonDeserialize(builder = AutoValue_Question.Builder.class)
public abstract class Question implements Serializable {
    public static Builder builder() {
        return new AutoValue_Question.Builder();
    }

    @JsonProperty("question_text")
    public abstract String questionText();

    /**
     * Required, so a question with no "answers" key fails to build; an empty JSON list is
     * accepted. PollStatus.answers() returns this list.
     */
    @JsonProperty("answers")
    public abstract List<PollAnswer> answers();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("question_text")
        public abstract Builder questionText(String questionText);

        @JsonProperty("answers")
        public abstract Builder answers(List<PollAnswer> answers);

        public abstract Question build();
    }
}
