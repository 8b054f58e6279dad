/*
 * Keeps a text view showing the current page of a ViewPager as "number of count". setViewPager
 * must be called before anything is shown. It registers a page-selected listener and an
 * adapter-change listener, both of which call update, and then runs update once for the current
 * state.
 */
package com.zenvilor.common.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.phrase.Phrase;
import com.zenvilor.happifyinc.R;

/**
 * Shows which page of a ViewPager is on screen, as "2 of 10".
 */
public class TextPageIndicator extends AppCompatTextView {
    /**
     * Set only by setViewPager, and update reads it without a null check.
     */
    private ViewPager viewPager;

    public TextPageIndicator(Context context) {
        super(context);
    }

    public TextPageIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextPageIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                update();
            }
        });
        viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> update());
        update();
    }

    private void update() {
        PagerAdapter adapter = viewPager.getAdapter();
        // A missing or empty adapter clears the text instead of showing "1 of 0".
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            setText(null);
            return;
        }
        // getCurrentItem is zero-based, so index 1 of 10 pages shows as "2 of 10" through
        // all_number_of_count.
        setText(Phrase.from(getContext(), R.string.all_number_of_count)
                .put("number", viewPager.getCurrentItem() + 1)
                .put("count", count)
                .format());
    }
}
