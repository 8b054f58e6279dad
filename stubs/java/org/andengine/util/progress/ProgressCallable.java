// Part of the stand-in for AndEngine (not served): work off the UI thread that reports its
// progress and gives a result.
package org.andengine.util.progress;

public interface ProgressCallable<T> {
    T call(IProgressListener progressListener) throws Exception;
}
