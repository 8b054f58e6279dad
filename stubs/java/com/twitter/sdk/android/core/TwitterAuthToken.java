// Stands in for the Twitter Kit SDK's TwitterAuthToken (the SDK is not served): an OAuth 1.0a
// token and secret, which do not expire.
package com.twitter.sdk.android.core;

public class TwitterAuthToken {
    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    public boolean isExpired() {
        return false;
    }
}
