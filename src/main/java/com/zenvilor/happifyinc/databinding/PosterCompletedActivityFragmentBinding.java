/*
 * Binds the views of the poster_completed_activity_fragment layout to typed final fields, so
 * callers reach them without their own findViewById calls. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up thirteen child ids in a fixed order and calls the
 * private constructor only after all of them are found, so an instance never holds a null view.
 * The first lookup that returns null stops the chain, and bind throws a NullPointerException
 * naming that id. The root must be a NestedScrollView, since bind casts it to that type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.completed.adapter.PosterCommentViewGroup;
import com.zenvilor.posts.completed.widget.ItemCountView;
import com.zenvilor.posts.completed.widget.PosterLikeButton;
import com.zenvilor.posts.completed.widget.UserInfoPosterView;

public final class PosterCompletedActivityFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to NestedScrollView. It is kept private and exposed only through
   * getRoot, and every public field points into its subtree.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView posterCompletedActivityName;

  @NonNull
  public final ConstraintLayout posterCompletedButtons;

  @NonNull
  public final Button posterCompletedCommentButton;

  /**
   * Same type as posterCompletedLikes; the two are told apart only by the id each was looked up
   * with in bind.
   */
  @NonNull
  public final ItemCountView posterCompletedComments;

  @NonNull
  public final PosterCommentViewGroup posterCompletedCommentsGroup;

  @NonNull
  public final TextView posterCompletedDate;

  @NonNull
  public final ImageView posterCompletedImage;

  @NonNull
  public final PosterLikeButton posterCompletedLikeButton;

  @NonNull
  public final ItemCountView posterCompletedLikes;

  @NonNull
  public final LinearLayout posterCompletedLikesAndComments;

  @NonNull
  public final TextView posterCompletedTipDescription;

  @NonNull
  public final TextView posterCompletedTipSummary;

  @NonNull
  public final UserInfoPosterView posterCompletedUserInfo;

  private PosterCompletedActivityFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView posterCompletedActivityName,
      @NonNull ConstraintLayout posterCompletedButtons,
      @NonNull Button posterCompletedCommentButton, @NonNull ItemCountView posterCompletedComments,
      @NonNull PosterCommentViewGroup posterCompletedCommentsGroup,
      @NonNull TextView posterCompletedDate, @NonNull ImageView posterCompletedImage,
      @NonNull PosterLikeButton posterCompletedLikeButton,
      @NonNull ItemCountView posterCompletedLikes,
      @NonNull LinearLayout posterCompletedLikesAndComments,
      @NonNull TextView posterCompletedTipDescription, @NonNull TextView posterCompletedTipSummary,
      @NonNull UserInfoPosterView posterCompletedUserInfo) {
    this.rootView = rootView;
    this.posterCompletedActivityName = posterCompletedActivityName;
    this.posterCompletedButtons = posterCompletedButtons;
    this.posterCompletedCommentButton = posterCompletedCommentButton;
    this.posterCompletedComments = posterCompletedComments;
    this.posterCompletedCommentsGroup = posterCompletedCommentsGroup;
    this.posterCompletedDate = posterCompletedDate;
    this.posterCompletedImage = posterCompletedImage;
    this.posterCompletedLikeButton = posterCompletedLikeButton;
    this.posterCompletedLikes = posterCompletedLikes;
    this.posterCompletedLikesAndComments = posterCompletedLikesAndComments;
    this.posterCompletedTipDescription = posterCompletedTipDescription;
    this.posterCompletedTipSummary = posterCompletedTipSummary;
    this.posterCompletedUserInfo = posterCompletedUserInfo;
  }

  /**
   * Returns the same NestedScrollView on every call; this is the view to place on screen, with all
   * the fields inside it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached, so the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static PosterCompletedActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static PosterCompletedActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params of the parent's kind
    // for the root without adding it. The root therefore keeps its XML layout_width and
    // layout_height.
    View root = inflater.inflate(R.layout.poster_completed_activity_fragment, parent, false);
    // Attaching here rather than through the inflater keeps root pointing at the layout's own
    // root, which is what bind needs; inflating with attach true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an existing view tree, whether from inflate or inflated elsewhere; it neither
   * inflates nor attaches anything.
   */
  @NonNull
  public static PosterCompletedActivityFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    // Every failed lookup breaks to the throw below. The block always ends in a return when all
    // views are found, so reaching the code after it means some view was null.
    missingId: {
      id = R.id.poster_completed_activity_name;
      TextView posterCompletedActivityName = ViewBindings.findChildViewById(rootView, id);
      if (posterCompletedActivityName == null) {
        break missingId;
      }

      id = R.id.poster_completed_buttons;
      ConstraintLayout posterCompletedButtons = ViewBindings.findChildViewById(rootView, id);
      if (posterCompletedButtons == null) {
        break missingId;
      }

      id = R.id.poster_completed_comment_button;
      Button posterCompletedCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (posterCompletedCommentButton == null) {
        break missingId;
      }

      id = R.id.poster_completed_comments;
      ItemCountView posterCompletedComments = ViewBindings.findChildViewById(rootView, id);
      if (posterCompletedComments == null) {
        break missingId;
      }

      id = R.id.poster_completed_comments_group;
      PosterCommentViewGroup posterCompletedCommentsGroup = ViewBindings.findChildViewById(rootView, id);
      if (posterCompletedCommentsGroup == null) {
        break missingId;
      }

      id = R.id.poster_completed_date;
      TextView posterCompletedDate = ViewBindings.findChildViewById(rootView, id);
      if (posterCompletedDate == null) {
        break missingId;
      }

      id = R.id.poster_completed_image;
      ImageView posterCompletedImage = ViewBindings.findChildViewById(rootView, id);
      if (posterCompletedImage == null) {
        break missingId;
      }

      id = R.id.poster_completed_like_button;
      PosterLikeButton posterCompletedLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (posterCompletedLikeButton == null) {
        break missingId;
      }

      id = R.id.poster_completed_likes;
      ItemCountView posterCompletedLikes = ViewBindings.findChildViewById(rootView, id);
      if (posterCompletedLikes == null) {
        break missingId;
      }

      id = R.id.poster_completed_likes_and_comments;
      LinearLayout posterCompletedLikesAndComments = ViewBindings.findChildViewById(rootView, id);
      if (posterCompletedLikesAndComments == null) {
        break missingId;
      }

      id = R.id.poster_completed_tip_description;
      TextView posterCompletedTipDescription = ViewBindings.findChildViewById(rootView, id);
      if (posterCompletedTipDescription == null) {
        break missingId;
      }

      id = R.id.poster_completed_tip_summary;
      TextView posterCompletedTipSummary = ViewBindings.findChildViewById(rootView, id);
      if (posterCompletedTipSummary == null) {
        break missingId;
      }

      id = R.id.poster_completed_user_info;
      UserInfoPosterView posterCompletedUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (posterCompletedUserInfo == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedScrollView; a root of another type throws
      // ClassCastException here even after all thirteen children were found.
      return new PosterCompletedActivityFragmentBinding((NestedScrollView) rootView,
          posterCompletedActivityName, posterCompletedButtons, posterCompletedCommentButton,
          posterCompletedComments, posterCompletedCommentsGroup, posterCompletedDate,
          posterCompletedImage, posterCompletedLikeButton, posterCompletedLikes,
          posterCompletedLikesAndComments, posterCompletedTipDescription, posterCompletedTipSummary,
          posterCompletedUserInfo);
    }
    // Example: if poster_completed_date is absent, id still holds R.id.poster_completed_date at
    // the break, so the message ends with that resource's name, ending in
    // id/poster_completed_date, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
