/*
 * Row of three stars that lights the first stars in turn, one every STAR_MILLIS, and then runs a
 * callback. start resets all stars to off and begins a chain of delayed posts. Each post lights
 * one star and posts the next step. pending holds the step that is waiting at the moment, so stop
 * can cancel the chain at any point.
 */
package com.zenvilor.games.nk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvilor.happifyinc.R;

/**
 * Three stars that light up one after another, as many as earned, before the modal under them
 * goes on (the callback of start).
 */
public class NkStarsBanner extends LinearLayout {
    /**
     * Delay before each step, including the final step that runs onEnd. For a count of 2, the
     * stars light at 300 and 600 ms and onEnd runs at 900 ms.
     */
    static final long STAR_MILLIS = 300;

    private final ImageView[] stars = new ImageView[3];
    /**
     * The single step currently posted, or null when no chain is running.
     */
    private Runnable pending;

    public NkStarsBanner(Context context) {
        this(context, null);
    }

    public NkStarsBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = getResources().getDimensionPixelSize(R.dimen.nk_star_size);
        for (int i = 0; i < stars.length; i++) {
            stars[i] = new ImageView(context);
            stars[i].setImageResource(R.drawable.nk_star_off);
            // The stars are left out of accessibility, and the banner's own description gives the
            // count.
            stars[i].setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
            addView(stars[i], new LayoutParams(size, size));
        }
    }

    /** Lights the first `count` stars one by one (0 to 3), then runs onEnd. */
    public void start(int count, Runnable onEnd) {
        // Cancels an earlier chain, so two chains never light stars together or run two callbacks.
        stop();
        for (ImageView star : stars) {
            star.setImageResource(R.drawable.nk_star_off);
        }
        // Uses the count as passed, before it is clamped below.
        setContentDescription(getResources().getQuantityString(R.plurals.nk_stars, count, count));
        // Clamped to 0..3: a count of 5 lights all three stars and ends at 1200 ms, while 0 or a
        // negative count lights none and runs onEnd after 300 ms.
        light(0, Math.max(0, Math.min(count, stars.length)), onEnd);
    }

    private void light(int index, int count, Runnable onEnd) {
        // Each step replaces pending with the next one, so pending always points to the post still
        // waiting.
        pending = () -> {
            if (index < count) {
                stars[index].setImageResource(R.drawable.nk_star_on);
                light(index + 1, count, onEnd);
            } else {
                // Cleared before onEnd runs, so the callback may call start again and stop finds
                // nothing left to remove.
                pending = null;
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        };
        postDelayed(pending, STAR_MILLIS);
    }

    /**
     * Safe to call when no chain is running. A chain stopped this way never runs its onEnd.
     */
    public void stop() {
        if (pending != null) {
            removeCallbacks(pending);
            pending = null;
        }
    }
}
