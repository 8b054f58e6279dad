// Part of the stand-in for AndEngine (not served): told how far work has got, 0 to 100.
package org.andengine.util.progress;

public interface IProgressListener {
    void onProgressChanged(int progress);
}
