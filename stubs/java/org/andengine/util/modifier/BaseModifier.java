// Part of the stand-in for AndEngine (not served): what every modifier keeps: its listeners,
// whether it has started and finished, and whether its owner drops it once finished.
package org.andengine.util.modifier;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseModifier<T> implements IModifier<T> {
    protected boolean mStarted;
    protected boolean mFinished;
    private boolean mAutoUnregisterWhenFinished = true;
    private final List<IModifierListener<T>> mListeners = new ArrayList<>();

    protected BaseModifier() {
    }

    protected BaseModifier(IModifierListener<T> listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    @Override
    public boolean isFinished() {
        return mFinished;
    }

    @Override
    public boolean isAutoUnregisterWhenFinished() {
        return mAutoUnregisterWhenFinished;
    }

    @Override
    public void setAutoUnregisterWhenFinished(boolean autoUnregisterWhenFinished) {
        mAutoUnregisterWhenFinished = autoUnregisterWhenFinished;
    }

    /**
     * This stub can only add listeners, while AndEngine's BaseModifier also has
     * removeModifierListener to drop one again.
     */
    @Override
    public void addModifierListener(IModifierListener<T> listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    protected void onModifierStarted(T item) {
        for (IModifierListener<T> listener : new ArrayList<>(mListeners)) {
            listener.onModifierStarted(this, item);
        }
    }

    protected void onModifierFinished(T item) {
        for (IModifierListener<T> listener : new ArrayList<>(mListeners)) {
            listener.onModifierFinished(this, item);
        }
    }
}
