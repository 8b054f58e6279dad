/*
 * Connects a PosterCommentItemView to its child views. The constructor looks up the text, divider,
 * avatar and username views by id under a root view and stores them in the target's fields.
 * unbind() sets those fields back to null. A binding serves one target once and holds no target
 * after unbind().
 */
package com.zenvilor.posts.completed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;

public final class PosterCommentItemView_ViewBinding implements Unbinder {
  private PosterCommentItemView target;

  /**
   * Uses the target itself as the root for the id lookups.
   */
  public PosterCommentItemView_ViewBinding(PosterCommentItemView target) {
    this(target, target);
  }

  public PosterCommentItemView_ViewBinding(PosterCommentItemView target, View source) {
    this.target = target;

    // Each required lookup throws an exception that names the field when the id is missing under
    // source, so a layout without any one of these views stops binding here.
    target.textView = Utils.findRequiredViewAsType(source, R.id.poster_comment_item_text, "field 'textView'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.poster_comment_item_divider, "field 'divider'");
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.poster_comment_item_avatar, "field 'avatarView'", AvatarView.class);
    target.usernameView = Utils.findRequiredViewAsType(source, R.id.poster_comment_item_username, "field 'usernameView'", TextView.class);
  }

  @Override
  public void unbind() {
    PosterCommentItemView target = this.target;
    // A second unbind() call lands here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.divider = null;
    target.avatarView = null;
    target.usernameView = null;
  }
}
