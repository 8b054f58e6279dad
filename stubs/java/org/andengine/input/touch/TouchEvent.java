// Part of the stand-in for AndEngine (not served): a touch on the surface, in scene coordinates.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int ACTION_UP = MotionEvent.ACTION_UP;
    public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
    public static final int ACTION_CANCEL = MotionEvent.ACTION_CANCEL;

    private final float mX;
    private final float mY;
    private final int mAction;
    private final MotionEvent mMotionEvent;

    public TouchEvent(float x, float y, int action, MotionEvent motionEvent) {
        this.mX = x;
        this.mY = y;
        this.mAction = action;
        this.mMotionEvent = motionEvent;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getAction() {
        return mAction;
    }

    public MotionEvent getMotionEvent() {
        return mMotionEvent;
    }
}
