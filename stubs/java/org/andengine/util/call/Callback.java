// Part of the stand-in for AndEngine (not served): receives the result of asynchronous work.
package org.andengine.util.call;

public interface Callback<T> {
    void onCallback(T callbackValue);
}
