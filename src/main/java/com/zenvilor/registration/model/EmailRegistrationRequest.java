/*
 * Instances come only from builder(). AutoValue supplies the concrete class, and Jackson writes
 * each accessor under the key in its JsonProperty. email, password and username are required.
 * invite, labsStudy and partnerSpaceSourceId may stay null.
 */
package com.zenvilor.registration.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/** Body of the e-mail sign-up: the new account's e-mail, password and user name, and where the install came from. */
@AutoValue
public abstract class EmailRegistrationRequest {

    public static Builder builder() {
        return new AutoValue_EmailRegistrationRequest.Builder();
    }

    @JsonProperty("email")
    public abstract String email();

    @JsonProperty("password")
    public abstract String password();

    @JsonProperty("username")
    public abstract String username();

    @Nullable
    @JsonProperty("invite")
    public abstract String invite();

    /**
     * The JSON key is the short ls, not the accessor name. Renaming the accessor keeps the JSON
     * unchanged, but changing the annotation changes it.
     */
    @Nullable
    @JsonProperty("ls")
    public abstract String labsStudy();

    /**
     * Sent under the key srid.
     */
    @Nullable
    @JsonProperty("srid")
    public abstract String partnerSpaceSourceId();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder email(String email);

        public abstract Builder password(String password);

        public abstract Builder username(String username);

        public abstract Builder invite(@Nullable String invite);

        public abstract Builder labsStudy(@Nullable String labsStudy);

        public abstract Builder partnerSpaceSourceId(@Nullable String partnerSpaceSourceId);

        /**
         * AutoValue's build throws IllegalStateException if email, password or username was never
         * set.
         */
        public abstract EmailRegistrationRequest build();
    }
}
