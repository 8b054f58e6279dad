/*
 * Connects the poll fragment's twelve widget fields to views inside a given root view, and later
 * detaches them. The constructor fills each field from its id in source. unbind nulls every field
 * and drops the target. unbind must follow construction and may run only once.
 */
package com.zenvilor.posts.completed.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.poll.widget.PollResultsView;
import com.zenvilor.posts.completed.adapter.PosterCommentViewGroup;
import com.zenvilor.posts.completed.widget.ItemCountView;
import com.zenvilor.posts.completed.widget.PosterLikeButton;
import com.zenvilor.posts.completed.widget.UserInfoPosterView;

public class PosterPollCompletedFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private PosterPollCompletedFragment target;

  public PosterPollCompletedFragment_ViewBinding(PosterPollCompletedFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view is
    // not of the stated class.
    target.userInfoView = Utils.findRequiredViewAsType(source, R.id.poster_poll_completed_user_info, "field 'userInfoView'", UserInfoPosterView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.poster_poll_completed_title, "field 'titleView'", TextView.class);
    target.resultsContainer = Utils.findRequiredViewAsType(source, R.id.poster_poll_completed_results, "field 'resultsContainer'", PollResultsView.class);
    target.likesCountView = Utils.findRequiredViewAsType(source, R.id.poster_poll_completed_likes, "field 'likesCountView'", ItemCountView.class);
    target.commentsCountView = Utils.findRequiredViewAsType(source, R.id.poster_poll_completed_comments, "field 'commentsCountView'", ItemCountView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.poster_poll_completed_date, "field 'dateText'", TextView.class);
    target.activityName = Utils.findRequiredViewAsType(source, R.id.poster_poll_completed_activity_name, "field 'activityName'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.poster_poll_completed_tip_description, "field 'descriptionText'", TextView.class);
    target.summaryText = Utils.findRequiredViewAsType(source, R.id.poster_poll_completed_summary, "field 'summaryText'", TextView.class);
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.poster_poll_completed_like_button, "field 'likeButton'", PosterLikeButton.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.poster_poll_completed_comment_button, "field 'commentButton'", Button.class);
    target.commentViewGroup = Utils.findRequiredViewAsType(source, R.id.poster_poll_completed_comments_group, "field 'commentViewGroup'", PosterCommentViewGroup.class);
  }

  @Override
  public void unbind() {
    PosterPollCompletedFragment target = this.target;
    // A second unbind finds the target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding releases the fragment before the fields are
    // nulled.
    this.target = null;

    target.userInfoView = null;
    target.titleView = null;
    target.resultsContainer = null;
    target.likesCountView = null;
    target.commentsCountView = null;
    target.dateText = null;
    target.activityName = null;
    target.descriptionText = null;
    target.summaryText = null;
    target.likeButton = null;
    target.commentButton = null;
    target.commentViewGroup = null;
  }
}
