package com.zenvilor.games.utils;

import android.view.View;
import android.view.animation.Animation;

/**
 * Slides a view in or out with one of the AnimationType pairs.
 */
public final class HYUIUtils {

    private HYUIUtils() {
    }

    /**
     * Shows (hide false) or hides (hide true) the view with the entering or leaving animation; a
     * hidden view ends GONE.
     */
    public static void ShowHideLayout(View view, boolean hide, AnimationType animationType, long duration) {
        animate(view, hide, animationType, duration, View.GONE);
    }

    /**
     * As ShowHideLayout, but a hidden view ends INVISIBLE and keeps its place in the layout.
     */
    public static void ShowHideLayoutInv(View view, boolean hide, AnimationType animationType, long duration) {
        animate(view, hide, animationType, duration, View.INVISIBLE);
    }

    private static void animate(View view, boolean hide, AnimationType animationType, long duration, int hiddenVisibility) {
        Animation animation = animationType.getAnimation(view.getContext(), hide);
        if (duration > 0) {
            animation.setDuration(duration);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                view.setVisibility(hide ? hiddenVisibility : View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }
}
