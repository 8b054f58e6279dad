package com.zenvilor.notification.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/** The device's push token, as the backend takes it ("token"). */
@AutoValue
public abstract class PushToken {
    public static PushToken create(String token) {
        return new AutoValue_PushToken(token);
    }

    @JsonProperty("token")
    public abstract String token();
}
