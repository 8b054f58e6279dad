/*
 * Looks up the posts fragment's progress indicator, posts recycler and empty-state text in the
 * inflated root view and assigns them to the fragment's fields. Unbind nulls all three, so the
 * fragment keeps no view references after teardown. Each lookup throws if its id is absent or the
 * view has the wrong type.
 */
package com.zenvilor.community.posts.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

public final class CommunityPostsFragment_ViewBinding implements Unbinder {
  private CommunityPostsFragment target;

  @UiThread
  public CommunityPostsFragment_ViewBinding(CommunityPostsFragment target, View source) {
    this.target = target;

    target.progressView = Utils.findRequiredViewAsType(source, R.id.community_posts_progress, "field 'progressView'", ProgressIndicator.class);
    target.postsRecyclerView = Utils.findRequiredViewAsType(source, R.id.community_posts_recycler, "field 'postsRecyclerView'", RecyclerView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.community_posts_empty_text, "field 'emptyTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPostsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the null check and throw,
    // instead of nulling the fields a second time.
    this.target = null;

    target.progressView = null;
    target.postsRecyclerView = null;
    target.emptyTextView = null;
  }
}
