// Stand-in for the LinkedIn Mobile SDK's LIAuthError (the SDK is not served): why a sign-in did not succeed.
package com.linkedin.platform.errors;

public class LIAuthError {
    private final String errorCode;
    private final String message;

    public LIAuthError(String errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return errorCode + ": " + message;
    }
}
