/*
 * Shows a finished quiz post and lets the viewer like it or add a comment. It displays the
 * creator, the date, the activity name, the quiz image and closing text, and the likes and
 * comments. For a quiz that is not an activity quiz, it also shows an answered summary and an
 * average score. The fields activity and isActivityQuiz must be set before onViewCreated, which
 * reads both. likedPost flips on a tap, and completeLikeRequest then moves the count by one. A
 * successful add-comment result makes the presenter reload the post and deliver it through
 * onLoadedActivity.
 */
package com.zenvilor.posts.completed.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.widget.textview.OutlineTextView;
import com.zenvilor.community.widget.SolidImageView;
import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYVariableAccessController;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.navigation.HYAddComment;
import com.zenvilor.notification.widget.NotificationReminderDialogFragment;
import com.zenvilor.posts.completed.adapter.PosterCommentViewGroup;
import com.zenvilor.posts.completed.presenter.PosterQuizCompletedPresenter;
import com.zenvilor.posts.completed.widget.ItemCountView;
import com.zenvilor.posts.completed.widget.PosterLikeButton;
import com.zenvilor.posts.completed.widget.UserInfoPosterView;
import com.zenvilor.profile.view.ProfileActivity;
import com.zenvilor.util.HtmlUtil;
import com.zenvilor.util.SkillUtil;
import com.zenvilor.util.TextViewUtil;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public class PosterQuizCompletedFragment extends Hilt_PosterQuizCompletedFragment<PosterQuizCompletedView, PosterQuizCompletedPresenter>
        implements PosterQuizCompletedView {

    /**
     * Request code that onActivityResult matches to pick out the add-comment screen's result.
     */
    private static final int RC_ADD_COMMENT = 1017;

    @BindView(R.id.poster_quiz_completed_user_info) UserInfoPosterView userInfoView;
    @BindView(R.id.poster_quiz_completed_date) TextView dateText;
    @BindView(R.id.poster_quiz_completed_activity_name) TextView activityName;
    @BindView(R.id.poster_quiz_completed_description) TextView descriptionView;
    @BindView(R.id.poster_quiz_completed_image) SolidImageView photoView;
    @BindView(R.id.poster_quiz_completed_likes) ItemCountView likesCountView;
    @BindView(R.id.poster_quiz_completed_comments) ItemCountView commentsCountView;
    @BindView(R.id.poster_quiz_completed_like_button) PosterLikeButton likeButton;
    @BindView(R.id.poster_quiz_completed_comment_button) Button commentButton;
    @BindView(R.id.poster_quiz_completed_comments_group) PosterCommentViewGroup commentViewGroup;

    @BindView(R.id.poster_quiz_completed_answered_description) OutlineTextView answeredDescription;
    @BindView(R.id.poster_quiz_completed_average_score) OutlineTextView averageScore;
    @BindView(R.id.poster_quiz_completed_blue_divider) View blueDivider;
    /**
     * When false, onViewCreated shows the divider and fills the two outlined score texts. It is
     * unboxed there, so it must hold a value by then.
     */
    Boolean isActivityQuiz;

    /**
     * Whether the current user likes the post, as last chosen on screen. It flips before the
     * server replies.
     */
    private boolean likedPost;
    /**
     * The post being shown. It is required before onViewCreated and is replaced by
     * onLoadedActivity.
     */
    ActivityStatus activity;

    @Override
    protected int getLayoutRes() {
        return R.layout.poster_completed_quiz_fragment;
    }

    /**
     * The state flips first and the loader stays up until completeLikeRequest runs. The host
     * activity must implement PosterCompletedView, which is told that the post changed.
     */
    private View.OnClickListener likeListener = v -> {
        likedPost = !likedPost;
        getPresenter().likePost(likedPost, activity.id());
        likeButton.showLoader(true);
        ((PosterCompletedView) getActivity()).setEdited(true);
    };

    /**
     * Old HYAddComment data is removed before this post's id is stored, so no id from an earlier
     * post reaches the comment screen.
     */
    private View.OnClickListener commentListener = v -> {
        Intent intent = new Intent(getActivity(), HYAddComment.class);
        HYDataHolder.get_Instance().removeData(HYAddComment.class);
        HYDataHolder.get_Instance().ADDData(HYAddComment.class, "postId", activity.id());
        startActivityForResult(intent, RC_ADD_COMMENT);
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userInfoView.setUser(activity.creatorUser());
        userInfoView.setSmileIcon(activity.getHappyFace());
        userInfoView.setUserClickListener(v -> startActivity(ProfileActivity.newIntent(getContext(), activity.creatorUser().id())));
        // Only the date part of the completion time is formatted, in the locale's long style. With
        // no completion time, the date view keeps its layout text.
        if (activity.completedAt() != null) {
            DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG);
            String finishDate = activity.completedAt().toLocalDate().format(formatter);

            dateText.setText(finishDate);
        }

        int color = SkillUtil.textColorIntBySkillId(getContext(), activity.detail().skillId());

        activityName.setText(activity.detail().name());
        activityName.setTextColor(ColorStateList.valueOf(color));
        activityName.setTypeface(Typeface.DEFAULT_BOLD);

        // The global user is read here, so a user must be loaded before this view is
        // built.
        int currentUserId = HYVariableAccessController.getInstance().AccessUser().getT().getId();
        // likedPost starts from the post's like list, so the first tap flips the actual state.
        likedPost = activity.isLikedByMe(currentUserId);
        likesCountView.setType(ItemCountView.TypeOfItem.LIKE);
        likesCountView.setCount(activity.likes().size());
        likeButton.setOnClickListener(likeListener);
        likeButton.setLiked(likedPost);

        // The picture is set only when the URL is non-null and non-empty; otherwise the image view
        // stays as laid out.
        if (activity.image().getImageUrl() != null && activity.image().getImageUrl().length() != 0)
            photoView.setPicture(activity.image().getImageUrl());

        // Without a quiz status, the closing text and the image's spoken label are left unset.
        if (activity.quizStatus() != null) {
            TextViewUtil.setText(descriptionView, HtmlUtil.htmlWithLinksToText(activity.quizStatus().quiz().finishHtml(), 0));
            photoView.setContentDescription(activity.quizStatus().quiz().finishImageTitle());
        }

        commentsCountView.setType(ItemCountView.TypeOfItem.COMMENT);
        commentButton.setOnClickListener(commentListener);
        // The comment count and list come from activity and are refreshed the same way when a
        // reloaded post arrives.
        updateComments();


        // The score block's text comes from the presenter, built from the quiz status and the host
        // activity. The answered text gets a thicker outline, 0.8, than the score, 0.4.
        if (!isActivityQuiz) {
            blueDivider.setVisibility(View.VISIBLE);
            answeredDescription.setStrokeWidth(0.8f);
            answeredDescription.setStrokeColor(Color.DKGRAY);
            answeredDescription.setTypeface(Typeface.DEFAULT_BOLD);
            averageScore.setStrokeWidth(0.4f);
            averageScore.setStrokeColor(Color.DKGRAY);
            averageScore.setTypeface(Typeface.DEFAULT_BOLD);

            answeredDescription.setText(getPresenter().getAnsweredDescription(getActivity(), activity.quizStatus()));
            // Newlines become spaces so that a screen reader reads a multi-line summary as one
            // sentence.
            answeredDescription.setContentDescription(answeredDescription.getText().toString().replace("\n", " "));
            averageScore.setText(getPresenter().getAverageScore(getActivity(), activity.quizStatus()));
        }
    }

    private void updateComments() {
        commentsCountView.setCount(activity.comments().size());
        commentViewGroup.setCommentList(activity.comments());
    }


    @Override
    public void onError(Throwable error) {
        if (error != null) {
            LogUtil.e(error);
        }

        // Dismissing the error message closes the screen with RESULT_CANCELED; a null error only
        // skips the logging.
        new HYMessageHandler().showErrorSomethingWentWrong(getActivity(), view -> close(Activity.RESULT_CANCELED));
    }

    @Override
    public void completeLikeRequest() {
        likeButton.showLoader(false);
        likeButton.setLiked(likedPost);

        int updatedCount;

        if (likedPost)
            updatedCount = likesCountView.getCount() + 1;
        else
            updatedCount = likesCountView.getCount() - 1;

        likesCountView.setCount(updatedCount);
    }

    @Override
    public void onLoadedActivity(ActivityStatus activityStatus) {
        this.activity = activityStatus;
        updateComments();
    }

    @Override
    public void showNotificationsReminder() {
        NotificationReminderDialogFragment reminderDialog = new NotificationReminderDialogFragment();

        reminderDialog.setOnTimeChangedListener(
                time -> getPresenter().reminderTimeChanged(time));

        reminderDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled comment screen triggers neither the reload nor the reminder check.
        if (requestCode == RC_ADD_COMMENT && resultCode == Activity.RESULT_OK) {
            getPresenter().updatePost(activity.id());
            getPresenter().checkForNotificationsReminder();
        }
    }

    private void close(int resultCode) {
        close(resultCode, null);
    }

    /**
     * Sets the result, passing the intent only if it is non-null. It then finishes the host
     * activity with the slide-right animation.
     */
    private void close(int resultCode, Intent intent) {
        if (intent == null) {
            getActivity().setResult(resultCode);
        } else {
            getActivity().setResult(resultCode, intent);
        }
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
