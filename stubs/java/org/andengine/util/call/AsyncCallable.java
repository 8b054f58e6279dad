// Part of the stand-in for AndEngine (not served): asynchronous work that reports through callbacks
// itself.
package org.andengine.util.call;

public interface AsyncCallable<T> {
    void call(Callback<T> callback, Callback<Exception> exceptionCallback);
}
