package com.zenvilor.common.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A ViewPager whose page changes scroll slowly enough to follow.
 */
public class SmoothViewPager extends ViewPager {
    private static final int SCROLL_DURATION = 600;
    private double scrollDurationFactor = 1;

    public SmoothViewPager(Context context) {
        super(context);
        slowDown();
    }

    public SmoothViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        slowDown();
    }

    /** Scrolls page changes this many times slower (the prize carousel slows its slides down). */
    public void setScrollDurationFactor(double factor) {
        scrollDurationFactor = factor;
    }

    private void slowDown() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, (int) (SCROLL_DURATION * scrollDurationFactor));
                }
            });
        } catch (ReflectiveOperationException e) {
            // the pager keeps its own scroll speed
            com.zenvilor.logging.LogUtil.e(e);
        }
    }
}
