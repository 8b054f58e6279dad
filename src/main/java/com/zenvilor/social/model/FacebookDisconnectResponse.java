package com.zenvilor.social.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

/** The server's answer to unlinking the user's Facebook account ("success" is 1 when it was unlinked). */
@AutoValue
@JsonDeserialize(builder = AutoValue_FacebookDisconnectResponse.Builder.class)
public abstract class FacebookDisconnectResponse {

    @JsonProperty("success")
    public abstract int success();

    @AutoValue.Builder
    public abstract static class Builder {

        @JsonProperty("success")
        public abstract Builder success(int success);

        public abstract FacebookDisconnectResponse build();
    }
}
