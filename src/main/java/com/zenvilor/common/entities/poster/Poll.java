/*
 * Immutable poll: its question, optional finish HTML and text, and the vote count per answer id.
 * Jackson builds it through the AutoValue builder. The text property is exposed as getText() and
 * set through a public text(...) that forwards to a package-private setter.
 */
package com.zenvilor.common.entities.poster;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;
import java.util.Map;

@AutoValue
@JsonDeserialize(builder = AutoValue_Poll.Builder.class)
public abstract class Poll implements Serializable {
    public static Builder builder() {
        return new AutoValue_Poll.Builder();
    }

    @JsonProperty("finish_html")
    @Nullable
    public abstract String finishHtml();

    @JsonProperty("question")
    public abstract Question question();

    /** What the poll is about, shown on its completed post. */
    @JsonProperty("text")
    @Nullable
    public abstract String getText();

    /**
     * Keyed by answer id with the vote count as value. Jackson turns the JSON object's string keys
     * into Integers, so {"3": 12} yields key 3 mapped to 12.
     */
    @JsonProperty("vote_totals")
    public abstract Map<Integer, Integer> voteTotals();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("finish_html")
        public abstract Builder finishHtml(String finishHtml);

        @JsonProperty("question")
        public abstract Builder question(Question question);

        /**
         * Public, Jackson-annotated entry point for the "text" key. It forwards to getText(...),
         * the setter AutoValue pairs with the getText() property.
         */
        @JsonProperty("text")
        public Builder text(String text) {
            return getText(text);
        }

        /**
         * Package-private setter named after the getText() property so AutoValue can match it.
         * Outside code sets the value through text(...).
         */
        abstract Builder getText(String text);

        @JsonProperty("vote_totals")
        public abstract Builder voteTotals(Map<Integer, Integer> voteTotals);

        public abstract Poll build();
    }
}
