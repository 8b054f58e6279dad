// Part of the stand-in for AndEngine (not served): work run off the UI thread that gives a result.
package org.andengine.util.call;

public interface Callable<T> {
    T call() throws Exception;
}
