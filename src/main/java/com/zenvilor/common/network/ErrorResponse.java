/*
 * Abstract value type for an error body returned by the server, with five string fields that may
 * be null; instances come from builder() or from Jackson.
 */
package com.zenvilor.common.network;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * Tells Jackson to create instances through the Builder, matching JSON keys to the annotated
 * setters and then calling build.
 */
@JsonDeserialize(builder = AutoValue_ErrorResponse.Builder.class)
public abstract class ErrorResponse {

    public static Builder builder() {
        return new AutoValue_ErrorResponse.Builder();
    }

    @JsonProperty("error")
    public abstract String error();

    @JsonProperty("detail")
    public abstract String detail();

    @JsonProperty("message")
    public abstract String message();

    /**
     * Read from the JSON key message_web; appMessage likewise maps to message_app.
     */
    @JsonProperty("message_web")
    public abstract String htmlMessage();

    @JsonProperty("message_app")
    public abstract String appMessage();

    public abstract static class Builder {
        @JsonProperty("error")
        public abstract Builder error(String text);

        @JsonProperty("detail")
        public abstract Builder detail(String text);

        @JsonProperty("message")
        public abstract Builder message(String text);

        @JsonProperty("message_web")
        public abstract Builder htmlMessage(String text);

        @JsonProperty("message_app")
        public abstract Builder appMessage(String text);

        public abstract ErrorResponse build();
    }
}
