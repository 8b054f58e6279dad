/*
 * Detects horizontal flings with a GestureDetector fed from both onInterceptTouchEvent and
 * onTouchEvent, and calls the listener's left or right method. Feeding the detector during
 * interception lets it see touches a child goes on to consume. Returning the default intercept
 * result leaves those touches with the child. OnSwipeListener is a class with empty methods, so
 * callers override only the direction they need.
 */
package com.zenvilor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * A FrameLayout that tells a listener of left and right swipes over its content, without taking
 * the touches its children handle.
 */
public class SwipeableFrameLayout extends FrameLayout {
    /**
     * Both thresholds are raw pixels and pixels per second, the units MotionEvent coordinates and
     * onFling velocities use.
     */
    private static final int SWIPE_DISTANCE = 100;
    private static final int SWIPE_VELOCITY = 100;

    public static class OnSwipeListener {
        public void onSwipeLeft() {
        }

        public void onSwipeRight() {
        }
    }

    private OnSwipeListener onSwipeListener;
    private final GestureDetector gestureDetector;

    public SwipeableFrameLayout(Context context) {
        this(context, null);
    }

    public SwipeableFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeableFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
                // e1 can be null when the detector missed the down event; with no start point, or
                // with no listener, the fling is left unhandled.
                if (e1 == null || onSwipeListener == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // A fling counts only when it is more horizontal than vertical and passes both
                // thresholds: 150 right and 40 down at 800 px/s calls onSwipeRight, while 80 right
                // fails the distance check.
                if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > SWIPE_DISTANCE && Math.abs(velocityX) > SWIPE_VELOCITY) {
                    if (dx > 0) {
                        onSwipeListener.onSwipeRight();
                    } else {
                        onSwipeListener.onSwipeLeft();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.onSwipeListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The down event has already reached the detector through onInterceptTouchEvent.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            gestureDetector.onTouchEvent(event);
        }
        super.onTouchEvent(event);
        // Claims every event that reaches here, including a down no child took, so the move and up
        // events that follow keep arriving for the detector.
        return true;
    }
}
