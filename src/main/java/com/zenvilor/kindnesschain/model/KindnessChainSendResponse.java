/*
 * Immutable answer to a posted card, which Jackson builds through AutoValue's builder.
 */
package com.zenvilor.kindnesschain.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/** The server's answer to a sent card: the chain it joined and the card's id. */
@AutoValue
@JsonDeserialize(builder = AutoValue_KindnessChainSendResponse.Builder.class)
public abstract class KindnessChainSendResponse {

    @JsonProperty("chain_id")
    public abstract int chainId();

    @JsonProperty("compliment_id")
    public abstract int complimentId();

    public static Builder builder() {
        return new AutoValue_KindnessChainSendResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * By default Jackson looks for builder methods prefixed with "with", so these names are
         * what bind the JSON keys to the setters.
         */
        @JsonProperty("chain_id")
        public abstract Builder chainId(int chainId);

        @JsonProperty("compliment_id")
        public abstract Builder complimentId(int complimentId);

        /**
         * Throws when either key is absent from the answer, since both are required primitives.
         */
        public abstract KindnessChainSendResponse build();
    }
}
