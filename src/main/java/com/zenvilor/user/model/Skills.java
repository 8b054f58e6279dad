/*
 * Keeps one Score per skill, each read from a two-letter JSON key through AutoValue_Skills.Builder
 * into an immutable AutoValue value. Because the accessor names differ from the keys, the
 * @JsonProperty string is what links them. The accessor's key is used when writing and the
 * setter's key when reading, so the two must match, or that skill is dropped on a round trip. A
 * skill missing from the reply stays null.
 */
package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** The user's score in each skill. */
@AutoValue
@JsonDeserialize(builder = AutoValue_Skills.Builder.class)
public abstract class Skills implements Serializable {

    public static Builder builder() {
        return new AutoValue_Skills.Builder();
    }

    @Nullable
    @JsonProperty("AS")
    public abstract Score aspire();

    @Nullable
    @JsonProperty("EM")
    public abstract Score empathy();

    @Nullable
    @JsonProperty("GI")
    public abstract Score give();

    @Nullable
    @JsonProperty("RE")
    public abstract Score revive();

    @Nullable
    @JsonProperty("SA")
    public abstract Score savor();

    @Nullable
    @JsonProperty("TH")
    public abstract Score thank();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("AS")
        public abstract Builder aspire(Score aspire);

        @JsonProperty("EM")
        public abstract Builder empathy(Score empathy);

        @JsonProperty("GI")
        public abstract Builder give(Score give);

        @JsonProperty("RE")
        public abstract Builder revive(Score revive);

        @JsonProperty("SA")
        public abstract Builder savor(Score savor);

        @JsonProperty("TH")
        public abstract Builder thank(Score thank);

        public abstract Skills build();
    }
}
