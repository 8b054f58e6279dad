/*
 * Fills PosterCommentView's avatar, author, text and divider fields from child views by id, and
 * nulls them on unbind. Each typed lookup throws when its view is missing or of another type.
 */
package com.zenvilor.posts.completed.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;

public class PosterCommentView_ViewBinding implements Unbinder {
    private PosterCommentView target;

    /**
     * Searches the comment row itself, which holds the inflated layout.
     */
    public PosterCommentView_ViewBinding(PosterCommentView target) {
        this(target, target);
    }

    public PosterCommentView_ViewBinding(PosterCommentView target, View source) {
        this.target = target;

        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.row_comment_image, "field 'imgPhoto'", AvatarView.class);
        target.lblAuthor = Utils.findRequiredViewAsType(source, R.id.row_comment_author, "field 'lblAuthor'", TextView.class);
        target.lblText = Utils.findRequiredViewAsType(source, R.id.row_comment_text, "field 'lblText'", TextView.class);
        // The divider is fetched as a plain View because only its visibility is changed.
        target.divider = Utils.findRequiredView(source, R.id.row_comment_divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        PosterCommentView target = this.target;
        // Throws on a second unbind, once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgPhoto = null;
        target.lblAuthor = null;
        target.lblText = null;
        target.divider = null;
    }
}
