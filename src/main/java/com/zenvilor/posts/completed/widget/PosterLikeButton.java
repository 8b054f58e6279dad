/*
 * A like button with a spinner layered over it. showLoader(true) starts the spinner, makes the
 * text and icon transparent, and blocks clicks. setLiked sets the text, black color and red or
 * gray icon tint for the liked state. Clicks reach the listener stored by the overridden
 * setOnClickListener through the inner button, never the frame's own handler.
 */
package com.zenvilor.posts.completed.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;

public class PosterLikeButton extends FrameLayout {

    @BindView(R.id.poster_completed_view_like_button) Button likeButton;
    @BindView(R.id.poster_completed_view_like_spinner) HYSpinner spinner;

    /**
     * Called without a null check, so a listener has to be set before the button can be tapped.
     */
    private OnClickListener listener;
    /**
     * Becomes false while the loader shows, so clicks are ignored during a pending request.
     */
    private boolean enable = true;

    public PosterLikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.poster_completed_view_like, this);
        ButterKnife.bind(this);

        // The spinner starts out stopped and transparent until showLoader(true).
        spinner.stop();
        spinner.setBackgroundColor(Color.TRANSPARENT);

        likeButton.setOnClickListener(v -> {
            if (!enable) return;

            listener.onClick(likeButton);
        });
    }

    public void setLiked(boolean liked) {
        likeButton.setText(liked ? R.string.all_liked : R.string.all_like);
        likeButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));

        int color = ResourcesCompat.getColor(getResources(), liked ? R.color.red : R.color.gray, null);
        TextViewCompat.setCompoundDrawableTintList(likeButton, ColorStateList.valueOf(color));
    }

    public void showLoader(boolean show) {
        enable = !show;

        // Hiding the loader does not restore the transparent text or tint; setLiked has to follow
        // to make the label visible again.
        if (!show) {
            spinner.stop();

        } else {
            spinner.start();

            likeButton.setTextColor(Color.TRANSPARENT);
            TextViewCompat.setCompoundDrawableTintList(likeButton, ColorStateList.valueOf(Color.TRANSPARENT));
        }
    }

    /**
     * Keeps the listener instead of attaching it to the frame, so clicks go through the inner
     * button and its enable check.
     */
    @Override
    public void setOnClickListener(@Nullable final OnClickListener l) {
        listener = l;
    }
}
