/*
 * Static helpers that fade, expand, collapse, pop in and recolour views, and count numbers in text
 * views. Fades go through ViewPropertyAnimator, whose listener stays with the view between
 * animations, so each fade either sets or clears it. The height animations drive the layout params
 * directly, requesting a layout on each frame. Most helpers start their animator at once, but
 * bounceShowView only prepares one, which the caller must start.
 */
package com.zenvilor.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

/**
 * Small view animations used across screens.
 */
public final class AnimUtil {
    private AnimUtil() {
    }

    /**
     * Fades the view out (left invisible) when hide is set, else in (made visible first): the
     * callers pass true to hide (the controls, a preview panel, an error) and false to show.
     */
    public static void animShowHideView(View view, boolean hide, int duration) {
        animShowHideView(view, hide, duration, 0);
    }

    public static void animShowHideView(View view, boolean hide, int duration, int delay) {
        // hide is inverted into show. With hide true and delay 0, the view fades out and is left
        // INVISIBLE, keeping its space in the layout.
        fade(view, !hide, duration, delay, View.INVISIBLE);
    }

    /**
     * Fades the view out (hide) or in; a faded-out view is gone.
     */
    public static void animShowGoneView(View view, boolean hide, int duration) {
        fade(view, !hide, duration, 0, View.GONE);
    }

    private static void fade(View view, boolean show, int duration, int delay, int hiddenVisibility) {
        // Stops any running fade, so the new one starts from the view's current alpha.
        view.animate().cancel();
        if (show) {
            // A hidden view is made transparent before it is shown, so it fades in rather than
            // popping in. An already visible view fades from its current alpha.
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            // Clears a hide listener left by an earlier fade-out, which would otherwise hide the
            // view when this fade-in ends.
            view.animate().alpha(1f).setDuration(duration).setStartDelay(delay).setListener(null);
        } else {
            view.animate().alpha(0f).setDuration(duration).setStartDelay(delay)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setVisibility(hiddenVisibility);
                            // Alpha returns to 1, so a later plain setVisibility(VISIBLE) shows
                            // the view opaque. The listener is removed so later animations do not
                            // hide the view.
                            view.setAlpha(1f);
                            view.animate().setListener(null);
                        }
                    });
        }
    }

    /**
     * Grows a view from zero to its full height (at most maxHeight when that is above 0) and
     * shows it.
     */
    public static void expandView(View view, int duration) {
        expandView(view, duration, 0);
    }

    public static void expandView(View view, int duration, int maxHeight) {
        // Measures at the parent's width so wrapping text reports its true height. Without a
        // laid-out parent, the width is left unconstrained.
        int width = view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0;
        view.measure(width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int target = view.getMeasuredHeight();
        if (maxHeight > 0) {
            // For example, a measured 480 with maxHeight 300 grows to 300 and stays there, while
            // maxHeight 0 lets it grow to the full 480.
            target = Math.min(target, maxHeight);
        }
        // The height is zeroed before the view becomes visible, so it never shows at full size for
        // a frame. The view must already have layout params.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            view.getLayoutParams().height = (int) a.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Without a cap, the height returns to WRAP_CONTENT so later content changes
                // resize the view. With a cap, it keeps the capped height.
                view.getLayoutParams().height = maxHeight > 0 ? view.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * Shrinks a view to zero height and hides it (gone).
     */
    public static void collapseView(View view, int duration) {
        collapseView(view, duration, 0);
    }

    public static void collapseView(View view, int duration, int maxHeight) {
        // Starts from the current laid-out height, capped when maxHeight is above 0. A height of
        // 200 with a cap of 150 starts at 150.
        int start = view.getHeight();
        if (maxHeight > 0) {
            start = Math.min(start, maxHeight);
        }
        ValueAnimator animator = ValueAnimator.ofInt(start, 0);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            view.getLayoutParams().height = (int) a.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                // The height returns to WRAP_CONTENT, so the gone view shows at its natural size
                // when made visible again.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });
        animator.start();
    }

    /**
     * A pop-in: the view scales up from nothing past its size and back. Start the returned
     * animator.
     */
    public static Animator bounceShowView(View view, long duration) {
        return bounceShowView(view, duration, 0);
    }

    public static Animator bounceShowView(View view, long duration, int delay) {
        // Scale 0 keeps the view effectively invisible until the caller starts the returned
        // animator.
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.setVisibility(View.VISIBLE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 0f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0f, 1f));
        // Overshoots past full size, then settles at scale 1.
        set.setInterpolator(new OvershootInterpolator());
        set.setDuration(duration);
        set.setStartDelay(delay);
        return set;
    }

    public static void animChangeBackgroundColor(View view, int colorFrom, int colorTo) {
        // ArgbEvaluator blends each colour channel separately. The animator runs for
        // ValueAnimator's default duration, since none is set.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        animator.addUpdateListener(a -> view.setBackgroundColor((int) a.getAnimatedValue()));
        animator.start();
    }

    /**
     * Counts the number shown in the text view from one value to another.
     */
    public static void animChangeTextCount(TextView textView, int from, int to, int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        // Shows whole numbers rising through the range. For example, counting 0 to 10 always ends
        // showing 10.
        animator.addUpdateListener(a -> textView.setText(String.valueOf(a.getAnimatedValue())));
        animator.start();
    }
}
