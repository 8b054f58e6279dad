/*
 * Holds references to the LinearLayout root and nine child views of the user_post_item layout:
 * title, summary, tip, date and image, plus a Button and an ItemCountView each for comments and
 * for likes. The two inflate overloads build the tree, optionally add it to a parent, and hand the
 * root to bind. bind alone creates instances, after finding every id in alphabetical order of the
 * id names. A missing id or a root that is not a LinearLayout makes bind throw, so an instance
 * never has a null field.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.completed.widget.ItemCountView;

public final class UserPostItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button userPostItemCommentButton;

  /**
   * The comment count and the like count use the same ItemCountView type; which is which is
   * decided only by the id each was found under.
   */
  @NonNull
  public final ItemCountView userPostItemCommentCountView;

  @NonNull
  public final TextView userPostItemDate;

  @NonNull
  public final ImageView userPostItemImage;

  @NonNull
  public final Button userPostItemLikeButton;

  @NonNull
  public final ItemCountView userPostItemLikeCountView;

  @NonNull
  public final TextView userPostItemSummary;

  @NonNull
  public final TextView userPostItemTip;

  @NonNull
  public final TextView userPostItemTitle;

  private UserPostItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button userPostItemCommentButton,
      @NonNull ItemCountView userPostItemCommentCountView, @NonNull TextView userPostItemDate,
      @NonNull ImageView userPostItemImage, @NonNull Button userPostItemLikeButton,
      @NonNull ItemCountView userPostItemLikeCountView, @NonNull TextView userPostItemSummary,
      @NonNull TextView userPostItemTip, @NonNull TextView userPostItemTitle) {
    this.rootView = rootView;
    this.userPostItemCommentButton = userPostItemCommentButton;
    this.userPostItemCommentCountView = userPostItemCommentCountView;
    this.userPostItemDate = userPostItemDate;
    this.userPostItemImage = userPostItemImage;
    this.userPostItemLikeButton = userPostItemLikeButton;
    this.userPostItemLikeCountView = userPostItemLikeCountView;
    this.userPostItemSummary = userPostItemSummary;
    this.userPostItemTip = userPostItemTip;
    this.userPostItemTitle = userPostItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout parameters from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root's layout parameters come from parent without attaching
    // it. The manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPostItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so after an early exit from this block it identifies the
    // first missing view; later lookups do not run.
    missingId: {
      id = R.id.user_post_item_comment_button;
      Button userPostItemCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (userPostItemCommentButton == null) {
        break missingId;
      }

      id = R.id.user_post_item_comment_count_view;
      ItemCountView userPostItemCommentCountView = ViewBindings.findChildViewById(rootView, id);
      if (userPostItemCommentCountView == null) {
        break missingId;
      }

      id = R.id.user_post_item_date;
      TextView userPostItemDate = ViewBindings.findChildViewById(rootView, id);
      if (userPostItemDate == null) {
        break missingId;
      }

      id = R.id.user_post_item_image;
      ImageView userPostItemImage = ViewBindings.findChildViewById(rootView, id);
      if (userPostItemImage == null) {
        break missingId;
      }

      id = R.id.user_post_item_like_button;
      Button userPostItemLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (userPostItemLikeButton == null) {
        break missingId;
      }

      id = R.id.user_post_item_like_count_view;
      ItemCountView userPostItemLikeCountView = ViewBindings.findChildViewById(rootView, id);
      if (userPostItemLikeCountView == null) {
        break missingId;
      }

      id = R.id.user_post_item_summary;
      TextView userPostItemSummary = ViewBindings.findChildViewById(rootView, id);
      if (userPostItemSummary == null) {
        break missingId;
      }

      id = R.id.user_post_item_tip;
      TextView userPostItemTip = ViewBindings.findChildViewById(rootView, id);
      if (userPostItemTip == null) {
        break missingId;
      }

      id = R.id.user_post_item_title;
      TextView userPostItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (userPostItemTitle == null) {
        break missingId;
      }

      // The root type is checked only here, after all nine lookups, so a wrong root type fails
      // with ClassCastException even when every child exists.
      return new UserPostItemBinding((LinearLayout) rootView, userPostItemCommentButton,
          userPostItemCommentCountView, userPostItemDate, userPostItemImage, userPostItemLikeButton,
          userPostItemLikeCountView, userPostItemSummary, userPostItemTip, userPostItemTitle);
    }
    // Example: if the comment button, comment count, date and image are found but
    // user_post_item_like_button is not, the message ends in id/user_post_item_like_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
