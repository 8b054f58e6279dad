/*
 * Binds an AuthorItemView's name, title and avatar children into its fields after lookup and a
 * type check. unbind nulls them once, and a repeated call throws.
 */
package com.zenvilor.tracks.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;

public final class AuthorItemView_ViewBinding implements Unbinder {
  private AuthorItemView target;

  /**
   * Uses the view itself as the source, for a custom view whose children live inside it; the
   * lookups below then search its own subtree.
   */
  public AuthorItemView_ViewBinding(AuthorItemView target) {
    this(target, target);
  }

  public AuthorItemView_ViewBinding(AuthorItemView target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tracks_author_item_name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tracks_author_item_title, "field 'title'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.tracks_author_item_avatar, "field 'avatar'", AvatarView.class);
  }

  @Override
  public void unbind() {
    AuthorItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.title = null;
    target.avatar = null;
  }
}
