// Stands in for Google Mobile Ads' LoadAdError (play-services-ads ≥20 is not served): why a load
// failed. The stand-in loader sends no request, so there is never a response to describe.
package com.google.android.gms.ads;

public final class LoadAdError {
    private final int code;
    private final String message;
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, ResponseInfo responseInfo) {
        this.code = code;
        this.message = message;
        this.responseInfo = responseInfo;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
