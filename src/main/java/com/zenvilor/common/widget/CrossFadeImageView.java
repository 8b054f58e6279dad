/*
 * Picasso delivers bitmaps here as a Target; each new bitmap fades in over the picture shown, a
 * placeholder appears only while the view is empty, and a failure keeps the current picture unless
 * an error drawable is given.
 */
package com.zenvilor.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * An image view that is a Picasso target and fades from the picture it shows to the one loaded.
 */
public class CrossFadeImageView extends AppCompatImageView implements Target {
    /**
     * In milliseconds; 0 or less swaps pictures without fading.
     */
    private int crossFadeDuration = 300;

    public CrossFadeImageView(Context context) {
        super(context);
    }

    public CrossFadeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CrossFadeImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCrossFadeDuration(int duration) {
        this.crossFadeDuration = duration;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        Drawable next = new BitmapDrawable(getResources(), bitmap);
        Drawable current = getDrawable();
        if (current instanceof TransitionDrawable) {
            TransitionDrawable previous = (TransitionDrawable) current;
            // During or after an earlier fade the drawable is a TransitionDrawable whose top layer
            // is the last loaded bitmap, so the fade starts from that bitmap instead of nesting
            // transitions.
            current = previous.getDrawable(previous.getNumberOfLayers() - 1);
        }
        // With nothing shown there is nothing to fade from.
        if (current == null || crossFadeDuration <= 0) {
            setImageDrawable(next);
            return;
        }
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{current, next});
        // Cross-fading fades the old layer out while the new one fades in, instead of drawing the
        // new one over an old one that stays.
        transition.setCrossFadeEnabled(true);
        setImageDrawable(transition);
        transition.startTransition(crossFadeDuration);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        if (errorDrawable != null) {
            setImageDrawable(errorDrawable);
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        // Keeps an existing picture during a reload so it can fade to the new one.
        if (placeHolderDrawable != null && getDrawable() == null) {
            setImageDrawable(placeHolderDrawable);
        }
    }
}
