// Stands in for the Twitter Kit SDK's Result (the SDK is not served): the value a successful
// request delivers.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
