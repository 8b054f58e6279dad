/*
 * Binds a PosterCommentViewGroup's divider and RecyclerView from a root view by id. unbind() sets
 * both fields and the stored target to null, so each binding can be released only once.
 */
package com.zenvilor.posts.completed.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class PosterCommentViewGroup_ViewBinding implements Unbinder {
  private PosterCommentViewGroup target;

  public PosterCommentViewGroup_ViewBinding(PosterCommentViewGroup target) {
    this(target, target);
  }

  public PosterCommentViewGroup_ViewBinding(PosterCommentViewGroup target, View source) {
    this.target = target;

    // Lookups go through source, which is the target itself when the one-argument constructor is
    // used.
    target.divider = Utils.findRequiredView(source, R.id.poster_comment_group_divider, "field 'divider'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.poster_comment_group_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PosterCommentViewGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.recyclerView = null;
  }
}
