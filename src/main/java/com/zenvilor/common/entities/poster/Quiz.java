/*
 * Immutable quiz: start and finish HTML (both required) and optional image URLs, image titles,
 * question list and average score. Jackson builds it through the AutoValue builder from the JSON
 * keys on each setter.
 */
package com.zenvilor.common.entities.poster;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;
import java.util.List;

@AutoValue
@JsonDeserialize(builder = AutoValue_Quiz.Builder.class)
public abstract class Quiz implements Serializable {
    public static Builder builder() {
        return new AutoValue_Quiz.Builder();
    }

    /**
     * Required like startHtml: build() fails if either key is missing or null.
     */
    @JsonProperty("finish_html")
    public abstract String finishHtml();

    @JsonProperty("start_html")
    public abstract String startHtml();

    @JsonProperty("finish_image_url")
    @Nullable
    public abstract String finishImageUrl();

    /**
     * Comes from "start_image_url" even though it is named imageUrl, pairing with finishImageUrl
     * for the end screen.
     */
    @JsonProperty("start_image_url")
    @Nullable
    public abstract String imageUrl();

    @JsonProperty("start_image_title")
    @Nullable
    public abstract String startImageTitle();

    @JsonProperty("finish_image_title")
    @Nullable
    public abstract String finishImageTitle();

    /**
     * Nullable, unlike Question.answers(), so callers must handle a quiz with no question list.
     */
    @JsonProperty("questions")
    @Nullable
    public abstract List<QuizQuestion> questions();

    /**
     * Boxed and nullable: null when the backend sends no average, which is distinct from an
     * average of 0.
     */
    @JsonProperty("average_score")
    @Nullable
    public abstract Integer averageScore();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("finish_html")
        public abstract Builder finishHtml(String finishHtml);

        @JsonProperty("start_html")
        public abstract Builder startHtml(String startHtml);

        @JsonProperty("finish_image_url")
        public abstract Builder finishImageUrl(String finishImageUrl);

        @JsonProperty("start_image_url")
        public abstract Builder imageUrl(String imageUrl);

        @JsonProperty("start_image_title")
        public abstract Builder startImageTitle(String startImageTitle);

        @JsonProperty("finish_image_title")
        public abstract Builder finishImageTitle(String finishImageTitle);

        @JsonProperty("questions")
        public abstract Builder questions(List<QuizQuestion> questions);

        @JsonProperty("average_score")
        public abstract Builder averageScore(Integer averageScore);

        public abstract Quiz build();
    }
}
