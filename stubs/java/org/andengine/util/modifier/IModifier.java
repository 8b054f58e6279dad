// Part of the stand-in for AndEngine (not served): a change to an item that advances with the
// seconds each frame hands it, telling its listeners when it starts and finishes.
package org.andengine.util.modifier;

public interface IModifier<T> {
    float getDuration();

    float getSecondsElapsed();

    boolean isFinished();

    /** Advances by up to secondsElapsed and answers the seconds it used. */
    float onUpdate(float secondsElapsed, T item);

    /** Back to the start, not yet started. */
    void reset();

    boolean isAutoUnregisterWhenFinished();

    void setAutoUnregisterWhenFinished(boolean autoUnregisterWhenFinished);

    void addModifierListener(IModifierListener<T> listener);

    interface IModifierListener<T> {
        void onModifierStarted(IModifier<T> modifier, T item);

        void onModifierFinished(IModifier<T> modifier, T item);
    }
}
