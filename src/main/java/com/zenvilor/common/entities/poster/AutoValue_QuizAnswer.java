/*
 * Holds one quiz answer as an immutable value: its id, the id of the question it belongs to, its
 * text and two optional image URLs. Instances come from the nested Builder, whose build() insists
 * on id, questionId and answerText. equals and hashCode use all five fields in declaration order,
 * and the getters name the JSON keys used for serialization.
 */
package com.zenvilor.common.entities.poster;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_QuizAnswer extends QuizAnswer {

    /**
     * id, questionId and answerText are never null once built, so equals and hashCode dereference
     * them without checks.
     */
    private final Integer id;
    private final Integer questionId;
    private final String answerText;
    private final String imageUrl;
    private final String largeImageUrl;

    private AutoValue_QuizAnswer(
        Integer id,
        Integer questionId,
        String answerText,
        String imageUrl,
        String largeImageUrl) {
        this.id = id;
        this.questionId = questionId;
        this.answerText = answerText;
        this.imageUrl = imageUrl;
        this.largeImageUrl = largeImageUrl;
    }

    @JsonProperty("id")
    @Override
    public Integer id() {
        return id;
    }

    @JsonProperty("question_id")
    @Override
    public Integer questionId() {
        return questionId;
    }

    @JsonProperty("answer_text")
    @Override
    public String answerText() {
        return answerText;
    }

    @JsonProperty("image_url")
    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @JsonProperty("large_image_url")
    @Override
    public String largeImageUrl() {
        return largeImageUrl;
    }

    @Override
    public String toString() {
        return "QuizAnswer{"
            + "id=" + id + ", "
            + "questionId=" + questionId + ", "
            + "answerText=" + answerText + ", "
            + "imageUrl=" + imageUrl + ", "
            + "largeImageUrl=" + largeImageUrl
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any QuizAnswer through its accessors. The two image URLs count as equal
        // when both are null, while the three required fields must match exactly.
        if (o instanceof QuizAnswer) {
            QuizAnswer that = (QuizAnswer) o;
            return (this.id.equals(that.id()))
                && (this.questionId.equals(that.questionId()))
                && (this.answerText.equals(that.answerText()))
                && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
                && ((this.largeImageUrl == null) ? (that.largeImageUrl() == null) : this.largeImageUrl.equals(that.largeImageUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as the other value classes: multiply by 1000003 and XOR in one
        // field's hash, repeated for all five fields, with 0 for a null image URL.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= questionId.hashCode();
        h$ *= 1000003;
        h$ ^= answerText.hashCode();
        h$ *= 1000003;
        h$ ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (largeImageUrl == null) ? 0 : this.largeImageUrl.hashCode();
        return h$;
    }

    /**
     * Setters for the three required fields throw NullPointerException on null, while the image
     * URL setters accept null. Every setter returns this for chaining.
     */
    static final class Builder extends QuizAnswer.Builder {
        private Integer id;
        private Integer questionId;
        private String answerText;
        private String imageUrl;
        private String largeImageUrl;
        @Override
        public QuizAnswer.Builder id(Integer id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public QuizAnswer.Builder questionId(Integer questionId) {
            if (questionId == null) {
                throw new NullPointerException("Null questionId");
            }
            this.questionId = questionId;
            return this;
        }
        @Override
        public QuizAnswer.Builder answerText(String answerText) {
            if (answerText == null) {
                throw new NullPointerException("Null answerText");
            }
            this.answerText = answerText;
            return this;
        }
        @Override
        public QuizAnswer.Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }
        @Override
        public QuizAnswer.Builder largeImageUrl(String largeImageUrl) {
            this.largeImageUrl = largeImageUrl;
            return this;
        }
        @Override
        public QuizAnswer build() {
            // Lists every required field still unset. A builder given only answerText fails with
            // "Missing required properties: id questionId".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.questionId == null) {
                missing += " questionId";
            }
            if (this.answerText == null) {
                missing += " answerText";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_QuizAnswer(
                this.id,
                this.questionId,
                this.answerText,
                this.imageUrl,
                this.largeImageUrl);
        }
    }

}
