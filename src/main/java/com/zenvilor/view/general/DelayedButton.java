package com.zenvilor.view.general;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that takes one click at a time: clicks that follow a handled click within the delay
 * are ignored, so a double tap does not run an action twice.
 */
public class DelayedButton extends AppCompatButton {
    private static final long CLICK_DELAY_MS = 1000;

    private long lastClickTime;

    public DelayedButton(Context context) {
        super(context);
    }

    public DelayedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DelayedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < CLICK_DELAY_MS) {
            return false;
        }
        lastClickTime = now;
        return super.performClick();
    }
}
