/*
 * Immutable state of a poll for the user: the poll itself plus the nullable chosen answer and
 * completion records. It adds two read helpers. answers() walks poll → question → answers, and
 * getVoteTotal turns the poll's vote map into a plain count.
 */
package com.zenvilor.common.entities.poster;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

@AutoValue
@JsonDeserialize(builder = AutoValue_PollStatus.Builder.class)
public abstract class PollStatus implements Serializable {
    public static Builder builder() {
        return new AutoValue_PollStatus.Builder();
    }

    @JsonProperty("poll")
    public abstract Poll poll();

    @JsonProperty("chosen_answer")
    @Nullable
    public abstract ChosenAnswer chosenAnswer();

    @JsonProperty("poll_completion")
    @Nullable
    public abstract PollCompletion pollCompletion();

    /** The poll's answer options: its question's answers. */
    public java.util.List<PollAnswer> answers() {
        // Chains through two required properties, so it depends on poll and its question having
        // been set when the objects were built.
        return poll().question().answers();
    }

    /** The votes an answer has had so far, 0 when it has none. */
    public int getVoteTotal(Integer answerId) {
        // Looks up by the boxed id. For voteTotals {3: 12}, getVoteTotal(3) returns 12, and
        // getVoteTotal(5) finds no entry and returns 0. A null map or a null id that is absent
        // from the map also gives 0.
        Integer votes = poll().voteTotals() == null ? null : poll().voteTotals().get(answerId);
        return votes == null ? 0 : votes;
    }

    /**
     * Copies all three properties into a new builder, so one (for example chosenAnswer) can be
     * replaced without touching the rest.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("poll")
        public abstract Builder poll(Poll poll);

        @JsonProperty("chosen_answer")
        public abstract Builder chosenAnswer(ChosenAnswer chosenAnswer);

        @JsonProperty("poll_completion")
        public abstract Builder pollCompletion(PollCompletion pollCompletion);

        public abstract PollStatus build();
    }
}
