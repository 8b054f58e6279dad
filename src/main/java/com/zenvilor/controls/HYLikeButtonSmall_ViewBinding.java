/*
 * Looks up the count, text and image views of the like button's inflated layout and assigns them
 * to its fields, which the button's update methods then write to; unbind sets all three to null.
 */
package com.zenvilor.controls;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class HYLikeButtonSmall_ViewBinding implements Unbinder {
    private HYLikeButtonSmall target;

    public HYLikeButtonSmall_ViewBinding(HYLikeButtonSmall target) {
        this(target, target);
    }

    public HYLikeButtonSmall_ViewBinding(HYLikeButtonSmall target, View source) {
        this.target = target;

        // Each lookup fails if the layout lacks that id or the view is not of the given type.
        target.count = Utils.findRequiredViewAsType(source, R.id.like_button_small_count, "field 'count'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.like_button_small_text, "field 'text'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.like_button_small_image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        HYLikeButtonSmall target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw.
        this.target = null;

        target.count = null;
        target.text = null;
        target.image = null;
    }
}
