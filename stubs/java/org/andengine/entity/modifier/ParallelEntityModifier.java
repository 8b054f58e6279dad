// Part of the stand-in for AndEngine (not served): runs entity modifiers side by side; it finishes
// when the longest has.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

/**
 * Accepts an empty list of modifiers, which finishes on its first update having used no time,
 * unlike AndEngine's parallel modifier, whose constructor throws IllegalArgumentException for an
 * empty list.
 */
public class ParallelEntityModifier extends BaseModifier<IEntity> implements IEntityModifier {
    private final IEntityModifier[] mModifiers;
    private float mSecondsElapsed;

    public ParallelEntityModifier(IEntityModifier... modifiers) {
        this.mModifiers = modifiers;
    }

    @Override
    public float getDuration() {
        float duration = 0f;
        for (IEntityModifier modifier : mModifiers) {
            duration = Math.max(duration, modifier.getDuration());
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
        float used = 0f;
        boolean allFinished = true;
        for (IEntityModifier modifier : mModifiers) {
            if (!modifier.isFinished()) {
                used = Math.max(used, modifier.onUpdate(secondsElapsed, item));
            }
            allFinished &= modifier.isFinished();
        }
        mSecondsElapsed += used;
        if (allFinished) {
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
        for (IEntityModifier modifier : mModifiers) {
            modifier.reset();
        }
    }
}
