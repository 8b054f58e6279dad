/*
 * Wraps a scores reply in an immutable AutoValue value: the Skills under "skills" and the
 * ScoreIndex under "score_index", which Jackson reads through AutoValue_ScoreResponse.Builder.
 * UserModelImpl.getScores emits it. Either part stays null when its key is absent, and toBuilder
 * lets one part be replaced while the other is kept.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** A user's skill scores and happiness index. */
@AutoValue
@JsonDeserialize(builder = AutoValue_ScoreResponse.Builder.class)
public abstract class ScoreResponse implements Serializable {

    public static Builder builder() {
        return new AutoValue_ScoreResponse.Builder();
    }

    @Nullable
    @JsonProperty("skills")
    public abstract Skills skills();

    @Nullable
    @JsonProperty("score_index")
    public abstract ScoreIndex scoreIndex();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("skills")
        public abstract Builder skills(Skills skills);

        @JsonProperty("score_index")
        public abstract Builder scoreIndex(ScoreIndex scoreIndex);

        public abstract ScoreResponse build();
    }
}
