/*
 * Connects a PostItemView's fields to the views in its layout and later disconnects them. The
 * constructor looks up each field by resource id under the source view and assigns it, and
 * unbind() sets them all back to null. Binding must happen after the layout is inflated, and
 * unbind() may run only once per binding.
 */
package com.zenvilor.user.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.completed.widget.ItemCountView;

public class PostItemView_ViewBinding implements Unbinder {
  private PostItemView target;

  @UiThread
  public PostItemView_ViewBinding(PostItemView target) {
    // Uses the target itself as the root for lookups, for a view whose children were inflated into
    // it.
    this(target, target);
  }

  @UiThread
  public PostItemView_ViewBinding(PostItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // goes into that error message.
    target.image = Utils.findRequiredViewAsType(source, R.id.user_post_item_image, "field 'image'", ImageView.class);
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.user_post_item_tip, "field 'tipTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.user_post_item_title, "field 'titleTextView'", TextView.class);
    target.summaryTextView = Utils.findRequiredViewAsType(source, R.id.user_post_item_summary, "field 'summaryTextView'", TextView.class);
    target.likesCountView = Utils.findRequiredViewAsType(source, R.id.user_post_item_like_count_view, "field 'likesCountView'", ItemCountView.class);
    target.commentsCountView = Utils.findRequiredViewAsType(source, R.id.user_post_item_comment_count_view, "field 'commentsCountView'", ItemCountView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.user_post_item_date, "field 'dateTextView'", TextView.class);
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.user_post_item_like_button, "field 'likeButton'", Button.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.user_post_item_comment_button, "field 'commentButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostItemView target = this.target;
    // The target is cleared before the fields, so a second unbind() call throws here instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the target's references to its child views.
    target.image = null;
    target.tipTextView = null;
    target.titleTextView = null;
    target.summaryTextView = null;
    target.likesCountView = null;
    target.commentsCountView = null;
    target.dateTextView = null;
    target.likeButton = null;
    target.commentButton = null;
  }
}
