// Part of the stand-in for AndEngine (not served): whether the game takes several fingers at once.
package org.andengine.engine.options;

public class TouchOptions {
    private boolean mNeedsMultiTouch;

    public boolean needsMultiTouch() {
        return mNeedsMultiTouch;
    }

    public TouchOptions setNeedsMultiTouch(boolean needsMultiTouch) {
        mNeedsMultiTouch = needsMultiTouch;
        return this;
    }
}
