package com.zenvilor.user.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import java.io.Serializable;

/** A partner's points programme for the user. */
@AutoValue
@JsonDeserialize(builder = AutoValue_PartnerIncentive.Builder.class)
public abstract class PartnerIncentive implements Serializable {

    public static Builder builder() {
        return new AutoValue_PartnerIncentive.Builder();
    }

    @Nullable
    @JsonProperty("rules_url")
    public abstract String rulesUrl();

    @Nullable
    @JsonProperty("points")
    public abstract Integer points();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("rules_url")
        public abstract Builder rulesUrl(String rulesUrl);

        @JsonProperty("points")
        public abstract Builder points(Integer points);

        public abstract PartnerIncentive build();
    }
}
