package com.zenvilor.common.entities.poster;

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

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract QuizStatus build();
    }
}
