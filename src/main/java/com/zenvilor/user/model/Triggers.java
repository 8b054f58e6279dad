/*
 * Holds two backend prompts in an immutable AutoValue value that Jackson builds through
 * AutoValue_Triggers.Builder. gdprAccepted is read as a String under "gdpr_accepted", not as a
 * Boolean. wasLabsModal is a nullable Boolean under "was_labs_modal". Each stays null when the
 * reply does not carry its key.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** What the backend asks the app to show the user once (GDPR terms, the labs modal). */
@AutoValue
@JsonDeserialize(builder = AutoValue_Triggers.Builder.class)
public abstract class Triggers implements Serializable {

    public static Builder builder() {
        return new AutoValue_Triggers.Builder();
    }

    @Nullable
    @JsonProperty("gdpr_accepted")
    public abstract String gdprAccepted();

    @Nullable
    @JsonProperty("was_labs_modal")
    public abstract Boolean wasLabsModal();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("gdpr_accepted")
        public abstract Builder gdprAccepted(String gdprAccepted);

        @JsonProperty("was_labs_modal")
        public abstract Builder wasLabsModal(Boolean wasLabsModal);

        public abstract Triggers build();
    }
}
