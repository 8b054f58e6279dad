/*
 * Holds the id of the work assessment to offer as an immutable AutoValue value that Jackson builds
 * through AutoValue_WorkAssessmentDialog.Builder under the key "id". The id is a String, not a
 * number, and stays null when the key is absent.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** The work assessment the backend asks the user to take. */
@AutoValue
@JsonDeserialize(builder = AutoValue_WorkAssessmentDialog.Builder.class)
public abstract class WorkAssessmentDialog implements Serializable {

    public static Builder builder() {
        return new AutoValue_WorkAssessmentDialog.Builder();
    }

    @Nullable
    @JsonProperty("id")
    public abstract String id();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("id")
        public abstract Builder id(String id);

        public abstract WorkAssessmentDialog build();
    }
}
