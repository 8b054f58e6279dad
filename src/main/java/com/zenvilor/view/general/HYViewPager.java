package com.zenvilor.view.general;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AlphaAnimation;

import androidx.viewpager.widget.ViewPager;

import com.zenvilor.common.widget.viewpager.SmoothViewPager;
import com.zenvilor.util.A11YUtil;

/**
 * Auto-advancing carousel. It is its own Runnable: posting this to the handler advances one page.
 * Pages must be tagged with their Integer position, because they are found with findViewWithTag.
 * fadeId is the id of a child view faded in on each page.
 */
public class HYViewPager extends SmoothViewPager implements Runnable {
    private TabKeyListener tabKeyListener;
    private long delay = 7000;
    private int fadeId;
    private boolean accessibilityMode = false;
    private boolean contrastMode = false;
    private boolean isLoop = false;
    /**
     * Runs callbacks on the thread that created the view.
     */
    private Handler handler = new Handler();
    private int selectedItem = 0;
    private OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
        // Stays true until the first fade-in runs. Until then a zero-offset scroll counts as the
        // initial settle and triggers selection of selectedItem.
        Boolean first = true;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (first && positionOffset == 0 && positionOffsetPixels == 0) {
                onPageSelected(selectedItem);
            } else {
                // A real scroll cancels the pending advance and hides the fading view on the
                // starting page.
                handler.removeCallbacks(HYViewPager.this);
                View startView = findViewWithTag(position);
                startView.findViewById(fadeId).setAlpha(0);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Fades in only when the selected position matches the one recorded by
            // setSelectedItem.
            if (position == selectedItem) {
                View newPage = findViewWithTag(getCurrentItem());

                if (newPage != null && newPage.findViewById(fadeId) != null) {
                    first = false;
                    addAlphaAnim(newPage.findViewById(fadeId), 0f, 1f);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            View newPage = findViewWithTag(getCurrentItem());
            // Idle re-arms the timer (when looping) and fades the page in. Dragging or settling
            // cancels the timer and hides the fading view.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                if (isLoop)
                    toNextPage(delay);

                if (newPage != null)
                    addAlphaAnim(newPage.findViewById(fadeId), 0f, 1f);
            } else {
                handler.removeCallbacks(HYViewPager.this);

                if (newPage != null)
                    newPage.findViewById(fadeId).setAlpha(0);
            }
        }
    };

    public HYViewPager(Context context) {
        this(context, null);
    }

    public HYViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read once at construction; later settings changes are not picked up.
        accessibilityMode = A11YUtil.isAnimationsModeEnabled(context);
        contrastMode = A11YUtil.isAppHighContrastModeEnabled(context);
    }

    @Override
    public void sendAccessibilityEventUnchecked(AccessibilityEvent event) {
        // Suppresses accessibility events sent by the pager
    }


    @Override
    public void run() {
        try {
            // Advances one page with animation. Any exception stops the carousel instead of
            // escaping the handler callback.
            setCurrentItem(getCurrentItem() + 1, true);
        } catch (Exception e) {
            stopCarousel();
        }
    }

    public void stopCarousel() {
        isLoop = false;
        handler.removeCallbacks(this);
    }

    /**
     * Jumps without animation and records the position for the first-fade check.
     */
    public void setSelectedItem(int position) {
        selectedItem = position;
        super.setCurrentItem(position, false);
    }

    /**
     * With more than one page and animations allowed, attaches the listener and schedules the
     * first advance. A single page detaches the listener. Accessibility mode does neither. The
     * fade-in is posted so it runs after layout, when pages carry their tags.
     */
    public void prepareCarousel(int count) {
        if (count > 1 && !accessibilityMode) {
            postInitViewPager();
        } else if (!accessibilityMode) {
            removeOnPageChangeListener(pageChangeListener);
        }

        post(() -> {
            View current = findViewWithTag(getCurrentItem());
            if (current != null && current.findViewById(fadeId) != null) {
                addAlphaAnim(current.findViewById(fadeId), 0f, 1f);
            }
        });
    }

    /**
     * Resets any running loop. fadeId stays 0 until this is called. In accessibility mode it marks
     * the loop playing but schedules nothing.
     */
    public void playCarousel(int fadeId, long delay) {
        stopCarousel();
        isLoop = true;
        this.delay = delay;
        this.fadeId = fadeId;
        if (!accessibilityMode)
            toNextPage(delay);
    }

    public Boolean isCarouselPlaying() {
        return isLoop;
    }

    public void setTabKeyListener(TabKeyListener listener) {
        tabKeyListener = listener;
    }

    private void toNextPage(long delay) {
        // Removing first keeps at most one advance pending.
        handler.removeCallbacks(this);
        handler.postDelayed(this, delay);
    }

    private void addAlphaAnim(View v, float start, float stop) {
        AlphaAnimation anim = new AlphaAnimation(start, stop);
        // A 100 ms fade. fillAfter keeps the end alpha. Alpha is reset to 1 because scrolling set
        // it to 0, and the animation's alpha combines with the view's.
        anim.setDuration(100);
        anim.setStartOffset(0);
        anim.setFillAfter(true);
        v.setAlpha(1);
        v.setVisibility(VISIBLE);
        v.startAnimation(anim);
    }

    private void postInitViewPager() {
        addOnPageChangeListener(pageChangeListener);
        handler.postDelayed(this, delay);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // In accessibility mode swiping is disabled.
        return !accessibilityMode && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !accessibilityMode && super.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // TAB key intercept
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_TAB && !accessibilityMode) {
            // TAB is consumed only when a listener is set; otherwise normal focus handling
            // applies.
            if (tabKeyListener != null) {
                tabKeyListener.onTabKeyPressed();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }


}
