/*
 * Connects the completed-activity fragment's widget fields to views inside a given root view, and
 * later detaches them. The constructor looks up each of the thirteen ids in source and stores the
 * result in the matching field of the target fragment. unbind nulls the same fields and drops the
 * target. Construction must come before unbind, and unbind may run only once.
 */
package com.zenvilor.posts.completed.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.completed.adapter.PosterCommentViewGroup;
import com.zenvilor.posts.completed.widget.ItemCountView;
import com.zenvilor.posts.completed.widget.PosterLikeButton;
import com.zenvilor.posts.completed.widget.UserInfoPosterView;

public class PosterActivityCompletedFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private PosterActivityCompletedFragment target;

  public PosterActivityCompletedFragment_ViewBinding(PosterActivityCompletedFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view is not of the given class. A layout change that breaks a binding therefore fails
    // here, not later as a null field.
    target.userInfoView = Utils.findRequiredViewAsType(source, R.id.poster_completed_user_info, "field 'userInfoView'", UserInfoPosterView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.poster_completed_image, "field 'imageView'", ImageView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.poster_completed_date, "field 'dateText'", TextView.class);
    target.activityName = Utils.findRequiredViewAsType(source, R.id.poster_completed_activity_name, "field 'activityName'", TextView.class);
    target.tipDescription = Utils.findRequiredViewAsType(source, R.id.poster_completed_tip_description, "field 'tipDescription'", TextView.class);
    target.summaryText = Utils.findRequiredViewAsType(source, R.id.poster_completed_tip_summary, "field 'summaryText'", TextView.class);
    target.likesCountView = Utils.findRequiredViewAsType(source, R.id.poster_completed_likes, "field 'likesCountView'", ItemCountView.class);
    target.commentsCountView = Utils.findRequiredViewAsType(source, R.id.poster_completed_comments, "field 'commentsCountView'", ItemCountView.class);
    target.commentViewGroup = Utils.findRequiredViewAsType(source, R.id.poster_completed_comments_group, "field 'commentViewGroup'", PosterCommentViewGroup.class);
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.poster_completed_like_button, "field 'likeButton'", PosterLikeButton.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.poster_completed_comment_button, "field 'commentButton'", Button.class);
    target.buttonsContainer = Utils.findRequiredViewAsType(source, R.id.poster_completed_buttons, "field 'buttonsContainer'", ViewGroup.class);
    target.likesAndComments = Utils.findRequiredViewAsType(source, R.id.poster_completed_likes_and_comments, "field 'likesAndComments'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PosterActivityCompletedFragment target = this.target;
    // A null target means unbind has already run, so calling it twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binding stops holding the
    // fragment even while it is still clearing.
    this.target = null;

    target.userInfoView = null;
    target.imageView = null;
    target.dateText = null;
    target.activityName = null;
    target.tipDescription = null;
    target.summaryText = null;
    target.likesCountView = null;
    target.commentsCountView = null;
    target.commentViewGroup = null;
    target.likeButton = null;
    target.commentButton = null;
    target.buttonsContainer = null;
    target.likesAndComments = null;
  }
}
