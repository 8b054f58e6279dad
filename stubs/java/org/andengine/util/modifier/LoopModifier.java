// Part of the stand-in for AndEngine (not served): runs a modifier again and again, a number of
// times or for ever, telling its listener as each run starts and finishes.
package org.andengine.util.modifier;

public class LoopModifier<T> extends BaseModifier<T> {
    public static final int LOOP_CONTINUOUS = -1;

    private final IModifier<T> mModifier;
    private final int mLoopCount;
    private final ILoopModifierListener<T> mLoopModifierListener;
    private int mLoop;
    private float mSecondsElapsed;

    /**
     * Only this three-argument constructor exists in this stub, while AndEngine's LoopModifier
     * also has shorter ones, such as one taking just the modifier, which loops continuously.
     */
    public LoopModifier(IModifier<T> modifier, int loopCount, ILoopModifierListener<T> loopModifierListener) {
        this.mModifier = modifier;
        this.mLoopCount = loopCount;
        this.mLoopModifierListener = loopModifierListener;
    }

    @Override
    public float getDuration() {
        return mLoopCount == LOOP_CONTINUOUS ? Float.POSITIVE_INFINITY : mModifier.getDuration() * mLoopCount;
    }

    @Override
    public float getSecondsElapsed() {
        return mSecondsElapsed;
    }

    @Override
    public float onUpdate(float secondsElapsed, T item) {
        if (mFinished) {
            return 0f;
        }
        if (!mStarted) {
            mStarted = true;
            onModifierStarted(item);
            if (mLoopModifierListener != null) {
                mLoopModifierListener.onLoopStarted(this, mLoop, mLoopCount);
            }
        }
        float remaining = secondsElapsed;
        float usedTotal = 0f;
        while (!mFinished) {
            float used = mModifier.onUpdate(remaining, item);
            remaining -= used;
            usedTotal += used;
            if (!mModifier.isFinished()) {
                break;
            }
            if (mLoopModifierListener != null) {
                mLoopModifierListener.onLoopFinished(this, mLoop, mLoopCount);
            }
            mLoop++;
            if (mLoopCount != LOOP_CONTINUOUS && mLoop >= mLoopCount) {
                mFinished = true;
                onModifierFinished(item);
                break;
            }
            mModifier.reset();
            if (mLoopModifierListener != null) {
                mLoopModifierListener.onLoopStarted(this, mLoop, mLoopCount);
            }
            // A run that takes no time would loop without end within one frame.
            if (remaining <= 0f || used <= 0f) {
                break;
            }
        }
        mSecondsElapsed += usedTotal;
        return usedTotal;
    }

    @Override
    public void reset() {
        mStarted = false;
        mFinished = false;
        mLoop = 0;
        mSecondsElapsed = 0f;
        mModifier.reset();
    }

    public interface ILoopModifierListener<T> {
        void onLoopStarted(LoopModifier<T> loopModifier, int loop, int loopCount);

        void onLoopFinished(LoopModifier<T> loopModifier, int loop, int loopCount);
    }
}
