/*
 * Request body holding the invite code used to look up an e-mail address. Jackson builds it
 * through the AutoValue builder, whose invite setter reads the JSON key invite; builder() starts
 * an empty builder.
 */
package com.zenvilor.partners.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_EmailByInviteRequest.Builder.class)
public abstract class EmailByInviteRequest {
    public static Builder builder() {
        return new AutoValue_EmailByInviteRequest.Builder();
    }

    @JsonProperty(value = "invite")
    public abstract String invite();

    @AutoValue.Builder
    public abstract static class Builder {
        @JsonProperty("invite")
        public abstract Builder invite(String invite);

        public abstract EmailByInviteRequest build();
    }
}
