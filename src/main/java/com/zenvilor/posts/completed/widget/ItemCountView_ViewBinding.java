/*
 * Fills ItemCountView's text and icon fields from child views by id, and clears them on unbind.
 */
package com.zenvilor.posts.completed.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class ItemCountView_ViewBinding implements Unbinder {
    private ItemCountView target;

    /**
     * Uses the view as its own search root, because ItemCountView inflates its layout into itself.
     */
    public ItemCountView_ViewBinding(ItemCountView target) {
        this(target, target);
    }

    public ItemCountView_ViewBinding(ItemCountView target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.poster_item_count_text, "field 'textView'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.poster_item_count_icon, "field 'icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ItemCountView target = this.target;
        // A second unbind throws here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.icon = null;
    }
}
