// Part of the stand-in for AndEngine (not served): runs entity modifiers one after another, the
// time left over when one finishes going to the next.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

/**
 * Accepts an empty list of modifiers, which finishes on its first update having used no time,
 * unlike AndEngine's sequence modifier, whose constructor throws IllegalArgumentException for an
 * empty list.
 */
public class SequenceEntityModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private final IEntityModifier[] mModifiers;
    private int mCurrent;
    private float mSecondsElapsed;

    public SequenceEntityModifier(IEntityModifier... modifiers) {
        this(null, modifiers);
    }

    public SequenceEntityModifier(IEntityModifierListener listener, IEntityModifier... modifiers) {
        super(listener);
        this.mModifiers = modifiers;
    }

    @Override
    public float getDuration() {
        float duration = 0f;
        for (IEntityModifier modifier : mModifiers) {
            duration += modifier.getDuration();
        }
        return duration;
    }

    @Override
    public float getSecondsElapsed() {
        return mSecondsElapsed;
    }

    @Override
    public float onUpdate(float secondsElapsed, IEntity item) {
        if (mFinished) {
            return 0f;
        }
        if (!mStarted) {
            mStarted = true;
            onModifierStarted(item);
        }
        float remaining = secondsElapsed;
        float usedTotal = 0f;
        do {
            if (mCurrent >= mModifiers.length) {
                break;
            }
            IEntityModifier modifier = mModifiers[mCurrent];
            float used = modifier.onUpdate(remaining, item);
            remaining -= used;
            usedTotal += used;
            if (!modifier.isFinished()) {
                break;
            }
            mCurrent++;
        } while (remaining > 0f);
        mSecondsElapsed += usedTotal;
        if (mCurrent >= mModifiers.length) {
            mFinished = true;
            onModifierFinished(item);
        }
        return usedTotal;
    }

    @Override
    public void reset() {
        mStarted = false;
        mFinished = false;
        mCurrent = 0;
        mSecondsElapsed = 0f;
        for (IEntityModifier modifier : mModifiers) {
            modifier.reset();
        }
    }
}
