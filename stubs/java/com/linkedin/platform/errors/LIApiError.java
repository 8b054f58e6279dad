// Stand-in for the LinkedIn Mobile SDK's LIApiError (the SDK is not served): why an API request failed.
package com.linkedin.platform.errors;

public class LIApiError extends Exception {
    public LIApiError(String message) {
        super(message);
    }
}
