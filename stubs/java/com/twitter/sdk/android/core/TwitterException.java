// Stands in for the Twitter Kit SDK's TwitterException (the SDK is not served): why a Twitter
// request failed.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }
}
