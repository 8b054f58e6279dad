/*
 * Connects the count text view in the comment button's inflated layout to its count field, and
 * clears it again on unbind; ButterKnife.bind in the button's constructor pairs with this class.
 */
package com.zenvilor.controls;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class HYCommentButtonSmall_ViewBinding implements Unbinder {
    private HYCommentButtonSmall target;

    public HYCommentButtonSmall_ViewBinding(HYCommentButtonSmall target) {
        this(target, target);
    }

    public HYCommentButtonSmall_ViewBinding(HYCommentButtonSmall target, View source) {
        this.target = target;

        target.count = Utils.findRequiredViewAsType(source, R.id.comment_button_small_count, "field 'count'", TextView.class);
    }

    @Override
    public void unbind() {
        HYCommentButtonSmall target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.count = null;
    }
}
