/*
 * Fills PosterLikeButton's spinner and inner button fields from child views by id, and nulls them
 * on unbind. Each lookup throws when its view is missing or has the wrong type.
 */
package com.zenvilor.posts.completed.widget;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;

public class PosterLikeButton_ViewBinding implements Unbinder {
    private PosterLikeButton target;

    /**
     * Searches the like button itself, which inflates its layout into its own frame.
     */
    public PosterLikeButton_ViewBinding(PosterLikeButton target) {
        this(target, target);
    }

    public PosterLikeButton_ViewBinding(PosterLikeButton target, View source) {
        this.target = target;

        target.spinner = Utils.findRequiredViewAsType(source, R.id.poster_completed_view_like_spinner, "field 'spinner'", HYSpinner.class);
        target.likeButton = Utils.findRequiredViewAsType(source, R.id.poster_completed_view_like_button, "field 'likeButton'", Button.class);
    }

    @Override
    public void unbind() {
        PosterLikeButton target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw at the null check above.
        this.target = null;

        target.spinner = null;
        target.likeButton = null;
    }
}
