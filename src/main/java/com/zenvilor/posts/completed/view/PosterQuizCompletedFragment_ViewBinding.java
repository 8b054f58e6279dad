/*
 * Binds the quiz-completed fragment's thirteen view fields to views found by resource id in a
 * given root, and clears them again on unbind. The constructor fills every field in one pass with
 * ButterKnife lookups, which throw when a required view is missing or has the wrong type. The
 * binding keeps the fragment until unbind, which nulls every field and refuses to run a second
 * time.
 */
package com.zenvilor.posts.completed.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.textview.OutlineTextView;
import com.zenvilor.community.widget.SolidImageView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.completed.adapter.PosterCommentViewGroup;
import com.zenvilor.posts.completed.widget.ItemCountView;
import com.zenvilor.posts.completed.widget.PosterLikeButton;
import com.zenvilor.posts.completed.widget.UserInfoPosterView;

public class PosterQuizCompletedFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields were filled; it becomes null after unbind, and that null marks the
     * binding as spent.
     */
    private PosterQuizCompletedFragment target;

    /**
     * source is the root to search; the quoted string names the field in the error thrown when a
     * lookup fails.
     */
    public PosterQuizCompletedFragment_ViewBinding(PosterQuizCompletedFragment target, View source) {
        this.target = target;

        target.userInfoView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_completed_user_info, "field 'userInfoView'", UserInfoPosterView.class);
        target.photoView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_completed_image, "field 'photoView'", SolidImageView.class);
        target.answeredDescription = Utils.findRequiredViewAsType(source, R.id.poster_quiz_completed_answered_description, "field 'answeredDescription'", OutlineTextView.class);
        target.averageScore = Utils.findRequiredViewAsType(source, R.id.poster_quiz_completed_average_score, "field 'averageScore'", OutlineTextView.class);
        // Fetched as a plain View with no cast, unlike the typed lookups around it.
        target.blueDivider = Utils.findRequiredView(source, R.id.poster_quiz_completed_blue_divider, "field 'blueDivider'");
        target.likesCountView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_completed_likes, "field 'likesCountView'", ItemCountView.class);
        target.commentsCountView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_completed_comments, "field 'commentsCountView'", ItemCountView.class);
        target.dateText = Utils.findRequiredViewAsType(source, R.id.poster_quiz_completed_date, "field 'dateText'", TextView.class);
        target.activityName = Utils.findRequiredViewAsType(source, R.id.poster_quiz_completed_activity_name, "field 'activityName'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.poster_quiz_completed_description, "field 'descriptionView'", TextView.class);
        target.likeButton = Utils.findRequiredViewAsType(source, R.id.poster_quiz_completed_like_button, "field 'likeButton'", PosterLikeButton.class);
        target.commentButton = Utils.findRequiredViewAsType(source, R.id.poster_quiz_completed_comment_button, "field 'commentButton'", Button.class);
        target.commentViewGroup = Utils.findRequiredViewAsType(source, R.id.poster_quiz_completed_comments_group, "field 'commentViewGroup'", PosterCommentViewGroup.class);
    }

    @Override
    public void unbind() {
        // Copies the target and clears the field before nulling views, so a repeated unbind
        // reaches the null check and throws instead of running again.
        PosterQuizCompletedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference so the fragment no longer holds views from its destroyed
        // layout.
        target.userInfoView = null;
        target.photoView = null;
        target.answeredDescription = null;
        target.averageScore = null;
        target.blueDivider = null;
        target.likesCountView = null;
        target.commentsCountView = null;
        target.dateText = null;
        target.activityName = null;
        target.descriptionView = null;
        target.likeButton = null;
        target.commentButton = null;
        target.commentViewGroup = null;
    }
}
