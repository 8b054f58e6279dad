// Part of the stand-in for AndEngine (not served): a modifier that runs for a fixed number of
// seconds.
package org.andengine.util.modifier;

public abstract class BaseDurationModifier<T> extends BaseModifier<T> {
    protected final float mDuration;
    private float mSecondsElapsed;

    /**
     * Only the duration-and-listener constructor exists in this stub, while AndEngine's
     * BaseDurationModifier also has one that takes just a duration.
     */
    protected BaseDurationModifier(float duration, IModifierListener<T> listener) {
        super(listener);
        this.mDuration = duration;
    }

    @Override
    public float getDuration() {
        return mDuration;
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
            onManagedInitialize(item);
            onModifierStarted(item);
        }
        float used = Math.max(0f, Math.min(secondsElapsed, mDuration - mSecondsElapsed));
        mSecondsElapsed += used;
        onManagedUpdate(used, item);
        if (mSecondsElapsed >= mDuration) {
            mSecondsElapsed = mDuration;
            mFinished = true;
            onModifierFinished(item);
        }
        return used;
    }

    @Override
    public void reset() {
        mStarted = false;
        mFinished = false;
        mSecondsElapsed = 0f;
    }

    protected abstract void onManagedInitialize(T item);

    protected abstract void onManagedUpdate(float secondsElapsed, T item);
}
