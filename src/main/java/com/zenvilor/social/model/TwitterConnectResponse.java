/*
 * Declares the server's reply to a Twitter connect request as an immutable value with a nullable
 * success code and message, and tells Jackson to build it through the Builder, whose setters map
 * to the same JSON keys.
 */
package com.zenvilor.social.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = AutoValue_TwitterConnectResponse.Builder.class)
public abstract class TwitterConnectResponse {

    @JsonProperty("success")
    public abstract Integer success();

    @JsonProperty("response")
    public abstract String response();

    public static Builder builder() {
        return new AutoValue_TwitterConnectResponse.Builder();
    }

    public abstract static class Builder {

        @JsonProperty("success")
        public abstract Builder success(Integer success);

        @JsonProperty("response")
        public abstract Builder response(String response);

        public abstract TwitterConnectResponse build();
    }
}
