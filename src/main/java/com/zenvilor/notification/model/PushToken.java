package com.zenvilor.notification.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/** The device's push token, as the backend takes it. */
@AutoValue
public abstract class PushToken {
  @JsonProperty("token")
  public abstract String token();

  public static PushToken create(String token) {
    return new AutoValue_PushToken(token);
  }
}
