package com.zenvilor.registration.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/** Body of the SSO and Cigna sign-ups: the user name and, when given, the e-mail of the new account. */
@AutoValue
public abstract class SsoRegistrationRequest {

    public static Builder builder() {
        return new AutoValue_SsoRegistrationRequest.Builder();
    }

    @Nullable
    @JsonProperty("email")
    public abstract String email();

    @JsonProperty("username")
    public abstract String username();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder email(@Nullable String email);

        public abstract Builder username(String username);

        public abstract SsoRegistrationRequest build();
    }
}
