/*
 * Overlay spinner: start makes it visible and spins its image endlessly, stop fades it out or
 * hides it, and hide clears the rotation and sets GONE.
 */
package com.zenvilor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zenvilor.happifyinc.databinding.AllProgressIndicatorViewBinding;

/**
 * A spinner shown over a screen while a request runs. start shows it; stop fades it out, or hides it
 * at once when asked to.
 */
public class ProgressIndicator extends FrameLayout {
    private static final long FADE_DURATION = 200;

    private final AllProgressIndicatorViewBinding binding;

    public ProgressIndicator(Context context) {
        this(context, null);
    }

    public ProgressIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = AllProgressIndicatorViewBinding.inflate(LayoutInflater.from(context), this);
        // Hidden until start is called.
        setVisibility(GONE);
        // Being clickable, it consumes touches so the screen under it does not react while it
        // shows.
        setClickable(true);
    }

    public void start() {
        // Cancels a fade from an earlier stop; the cancelled fade's end action does not run, so it
        // cannot hide the spinner again.
        animate().cancel();
        // Restores opacity in case a fade was cut off midway.
        setAlpha(1f);
        setVisibility(VISIBLE);
        // One turn per second about the image's centre, repeated forever at constant speed.
        RotateAnimation rotation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(1000);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        binding.allProgressIndicatorImageview.startAnimation(rotation);
    }

    public void stop() {
        stop(false);
    }

    /**
     * Hides the indicator; immediately skips the fade.
     */
    public void stop(boolean immediately) {
        // Does nothing when already hidden; during a fade the view is still VISIBLE, so stop(true)
        // then hides it at once.
        if (getVisibility() != VISIBLE) {
            return;
        }
        animate().cancel();
        if (immediately) {
            hide();
        } else {
            animate().alpha(0f).setDuration(FADE_DURATION).withEndAction(this::hide);
        }
    }

    private void hide() {
        binding.allProgressIndicatorImageview.clearAnimation();
        setVisibility(View.GONE);
        // Alpha is reset after fading so the view is opaque again next time.
        setAlpha(1f);
    }
}
