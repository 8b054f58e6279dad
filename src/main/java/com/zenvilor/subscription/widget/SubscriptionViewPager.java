/*
 * Fixes the pager's height to the tallest page it holds by measuring each child first, then
 * measuring itself with that exact height.
 */
package com.zenvilor.subscription.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the premium slides, as tall as its tallest slide (it sits in a scrolling page).
 */
public class SubscriptionViewPager extends ViewPager {

    public SubscriptionViewPager(Context context) {
        super(context);
    }

    public SubscriptionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        // Only pages attached as children right now count; children of 300 and 420 px, for
        // example, give an exact 420. With no children the incoming spec is kept.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
