/*
 * An immutable set of OAuth/OpenID client settings: the client key and secret, the endpoints, the
 * redirect target and the scopes.
 */
package com.zenvilor.environment.model;

import com.google.auto.value.AutoValue;
import java.util.List;

@AutoValue
public abstract class OpenIdConfig {
    /**
     * The builder starts empty, and build() fails unless all six properties were set, since none
     * is marked nullable.
     */
    public static Builder builder() {
        return new AutoValue_OpenIdConfig.Builder();
    }

    public abstract String key();

    public abstract String secret();

    public abstract String authUrl();

    public abstract String tokenUrl();

    public abstract String redirectUrl();

    public abstract List<String> scopes();

    /**
     * Copies every property into a builder, so one value can be changed and the rest kept.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder key(String key);

        public abstract Builder secret(String secret);

        public abstract Builder authUrl(String authUrl);

        public abstract Builder tokenUrl(String tokenUrl);

        public abstract Builder redirectUrl(String redirectUrl);

        public abstract Builder scopes(List<String> scopes);

        public abstract OpenIdConfig build();
    }
}
