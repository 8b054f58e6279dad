// Part of the stand-in for AndEngine (not served): a modifier that moves one value from a start to
// an end over its duration, along an easing curve.
package org.andengine.util.modifier;

import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class BaseSingleValueSpanModifier<T> extends BaseDurationModifier<T> {
    private final float mFromValue;
    private final float mValueSpan;
    private final IEaseFunction mEaseFunction;

    protected BaseSingleValueSpanModifier(float duration, float fromValue, float toValue,
            IModifierListener<T> listener, IEaseFunction easeFunction) {
        super(duration, listener);
        this.mFromValue = fromValue;
        this.mValueSpan = toValue - fromValue;
        this.mEaseFunction = easeFunction == null ? EaseLinear.getInstance() : easeFunction;
    }

    @Override
    protected void onManagedInitialize(T item) {
        onSetInitialValue(item, mFromValue);
    }

    @Override
    protected void onManagedUpdate(float secondsElapsed, T item) {
        float percentage = mDuration <= 0f ? 1f : mEaseFunction.getPercentage(getSecondsElapsed(), mDuration);
        onSetValue(item, percentage, mFromValue + percentage * mValueSpan);
    }

    protected abstract void onSetInitialValue(T item, float value);

    protected abstract void onSetValue(T item, float percentageDone, float value);
}
