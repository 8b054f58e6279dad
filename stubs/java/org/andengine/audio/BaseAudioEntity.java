// Part of the stand-in for AndEngine (not served): a sound or music track and whether it plays.
// Nothing is heard here: the entity only keeps its state.
package org.andengine.audio;

public abstract class BaseAudioEntity {
    private boolean mPlaying;
    private boolean mPaused;
    private boolean mReleased;

    public void play() {
        if (!mReleased) {
            mPlaying = true;
            mPaused = false;
        }
    }

    public void stop() {
        mPlaying = false;
        mPaused = false;
    }

    public void pause() {
        if (mPlaying) {
            mPlaying = false;
            mPaused = true;
        }
    }

    public void resume() {
        if (mPaused && !mReleased) {
            mPlaying = true;
            mPaused = false;
        }
    }

    public void release() {
        mReleased = true;
        mPlaying = false;
        mPaused = false;
        onRelease();
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /** Lets the manager forget the released entity. */
    protected abstract void onRelease();
}
