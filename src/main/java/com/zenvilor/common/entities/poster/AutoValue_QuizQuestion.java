/*
 * Holds one quiz question as an immutable value: an optional id and correct-answer id, the
 * question text, the HTML shown for a correct and an incorrect answer, and the list of answers. It
 * is built only through the nested Builder, which QuizQuestion also names as its JSON
 * deserialization builder, so incoming JSON passes through the same null and missing-field checks.
 * Unlike the answer class, here both ids are optional, while the text, both HTML strings and the
 * answers are required.
 */
package com.zenvilor.common.entities.poster;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_QuizQuestion extends QuizQuestion {

    /**
     * May be null, as may correctAnswerId. equals and hashCode treat null as an ordinary value: it
     * equals only null and hashes to 0.
     */
    private final Integer id;
    private final Integer correctAnswerId;
    private final String questionText;
    private final String correctAnswer;
    private final String incorrectAnswer;
    private final List<QuizAnswer> answers;

    private AutoValue_QuizQuestion(
        Integer id,
        Integer correctAnswerId,
        String questionText,
        String correctAnswer,
        String incorrectAnswer,
        List<QuizAnswer> answers) {
        this.id = id;
        this.correctAnswerId = correctAnswerId;
        this.questionText = questionText;
        this.correctAnswer = correctAnswer;
        this.incorrectAnswer = incorrectAnswer;
        this.answers = answers;
    }

    @JsonProperty("id")
    @Override
    public Integer id() {
        return id;
    }

    @JsonProperty("correct_answer_id")
    @Override
    public Integer correctAnswerId() {
        return correctAnswerId;
    }

    @JsonProperty("question_text")
    @Override
    public String questionText() {
        return questionText;
    }

    /**
     * The Java names correctAnswer and incorrectAnswer map to the JSON keys correct_answer_html
     * and incorrect_answer_html.
     */
    @JsonProperty("correct_answer_html")
    @Override
    public String correctAnswer() {
        return correctAnswer;
    }

    @JsonProperty("incorrect_answer_html")
    @Override
    public String incorrectAnswer() {
        return incorrectAnswer;
    }

    @JsonProperty("answers")
    @Override
    public List<QuizAnswer> answers() {
        return answers;
    }

    @Override
    public String toString() {
        return "QuizQuestion{"
            + "id=" + id + ", "
            + "correctAnswerId=" + correctAnswerId + ", "
            + "questionText=" + questionText + ", "
            + "correctAnswer=" + correctAnswer + ", "
            + "incorrectAnswer=" + incorrectAnswer + ", "
            + "answers=" + answers
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof QuizQuestion) {
            QuizQuestion that = (QuizQuestion) o;
            // Compares any QuizQuestion through its accessors. The two ids are compared in a way
            // that tolerates null, and the four required fields use direct equals. The answers
            // lists compare with List.equals, so element order matters.
            return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
                && ((this.correctAnswerId == null) ? (that.correctAnswerId() == null) : this.correctAnswerId.equals(that.correctAnswerId()))
                && (this.questionText.equals(that.questionText()))
                && (this.correctAnswer.equals(that.correctAnswer()))
                && (this.incorrectAnswer.equals(that.incorrectAnswer()))
                && (this.answers.equals(that.answers()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Applies multiply-by-1000003-then-XOR over six fields in declaration order. For a
        // question whose two ids are null, the first two steps add only multiplications.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : this.id.hashCode();
        h$ *= 1000003;
        h$ ^= (correctAnswerId == null) ? 0 : this.correctAnswerId.hashCode();
        h$ *= 1000003;
        h$ ^= questionText.hashCode();
        h$ *= 1000003;
        h$ ^= correctAnswer.hashCode();
        h$ *= 1000003;
        h$ ^= incorrectAnswer.hashCode();
        h$ *= 1000003;
        h$ ^= answers.hashCode();
        return h$;
    }

    static final class Builder extends QuizQuestion.Builder {
        private Integer id;
        private Integer correctAnswerId;
        private String questionText;
        private String correctAnswer;
        private String incorrectAnswer;
        private List<QuizAnswer> answers;
        /**
         * id and correctAnswerId accept null. Leaving correctAnswerId unset makes
         * QuizQuestion.getCorrectAnswerId fall back to the first answer's id.
         */
        @Override
        public QuizQuestion.Builder id(Integer id) {
            this.id = id;
            return this;
        }
        @Override
        public QuizQuestion.Builder correctAnswerId(Integer correctAnswerId) {
            this.correctAnswerId = correctAnswerId;
            return this;
        }
        @Override
        public QuizQuestion.Builder questionText(String questionText) {
            if (questionText == null) {
                throw new NullPointerException("Null questionText");
            }
            this.questionText = questionText;
            return this;
        }
        @Override
        public QuizQuestion.Builder correctAnswer(String correctAnswer) {
            if (correctAnswer == null) {
                throw new NullPointerException("Null correctAnswer");
            }
            this.correctAnswer = correctAnswer;
            return this;
        }
        @Override
        public QuizQuestion.Builder incorrectAnswer(String incorrectAnswer) {
            if (incorrectAnswer == null) {
                throw new NullPointerException("Null incorrectAnswer");
            }
            this.incorrectAnswer = incorrectAnswer;
            return this;
        }
        @Override
        public QuizQuestion.Builder answers(List<QuizAnswer> answers) {
            // Only null is rejected; an empty list passes both this check and build().
            if (answers == null) {
                throw new NullPointerException("Null answers");
            }
            this.answers = answers;
            return this;
        }
        @Override
        public QuizQuestion build() {
            // Reports all missing required fields at once. For JSON with no question_text and no
            // answers key, those setters are never called, so this throws "Missing required
            // properties: questionText answers".
            String missing = "";
            if (this.questionText == null) {
                missing += " questionText";
            }
            if (this.correctAnswer == null) {
                missing += " correctAnswer";
            }
            if (this.incorrectAnswer == null) {
                missing += " incorrectAnswer";
            }
            if (this.answers == null) {
                missing += " answers";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_QuizQuestion(
                this.id,
                this.correctAnswerId,
                this.questionText,
                this.correctAnswer,
                this.incorrectAnswer,
                this.answers);
        }
    }

}
