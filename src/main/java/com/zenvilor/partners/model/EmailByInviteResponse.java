/*
 * Response holding the e-mail address an invite was sent to. Jackson reads the email key through
 * the AutoValue builder, so instances come from builder() and build(), with email as their only
 * value.
 */
package com.zenvilor.partners.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_EmailByInviteResponse.Builder.class)
public abstract class EmailByInviteResponse {
    public static Builder builder() {
        return new AutoValue_EmailByInviteResponse.Builder();
    }

    @JsonProperty(value = "email")
    public abstract String email();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("email")
        public abstract Builder email(String email);

        public abstract EmailByInviteResponse build();
    }
}
