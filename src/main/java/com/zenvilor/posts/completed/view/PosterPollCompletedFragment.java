/*
 * Shows a finished poll post and lets the viewer like it or add a comment. It displays the
 * creator, the question and results, the completion date, the activity name, a summary, and the
 * likes and comments. The field activity must be set before onViewCreated, which reads it to fill
 * every bound widget. A tap on like flips likedPost at once and sends the request through the
 * presenter; the presenter answers through completeLikeRequest, which settles the button and moves
 * the like count by one. Adding a comment opens another screen for a result, after which the
 * presenter reloads the post and hands it back through onLoadedActivity.
 */
package com.zenvilor.posts.completed.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYVariableAccessController;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.navigation.HYAddComment;
import com.zenvilor.notification.widget.NotificationReminderDialogFragment;
import com.zenvilor.posts.activities.poll.widget.PollResultsView;
import com.zenvilor.posts.completed.adapter.PosterCommentViewGroup;
import com.zenvilor.posts.completed.presenter.PosterPollCompletedPresenter;
import com.zenvilor.posts.completed.widget.ItemCountView;
import com.zenvilor.posts.completed.widget.PosterLikeButton;
import com.zenvilor.posts.completed.widget.UserInfoPosterView;
import com.zenvilor.profile.view.ProfileActivity;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.HtmlUtil;
import com.zenvilor.util.SkillUtil;
import com.zenvilor.util.TextViewUtil;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public class PosterPollCompletedFragment extends Hilt_PosterPollCompletedFragment<PosterPollCompletedView, PosterPollCompletedPresenter> implements
        PosterPollCompletedView {

    /**
     * Request code that onActivityResult checks to recognise the add-comment screen's result.
     */
    private static final int RC_ADD_COMMENT = 1017;

    @BindView(R.id.poster_poll_completed_user_info) UserInfoPosterView userInfoView;
    @BindView(R.id.poster_poll_completed_title) TextView titleView;
    @BindView(R.id.poster_poll_completed_results) PollResultsView resultsContainer;
    @BindView(R.id.poster_poll_completed_likes) ItemCountView likesCountView;
    @BindView(R.id.poster_poll_completed_comments) ItemCountView commentsCountView;
    @BindView(R.id.poster_poll_completed_date) TextView dateText;
    @BindView(R.id.poster_poll_completed_activity_name) TextView activityName;
    @BindView(R.id.poster_poll_completed_tip_description) TextView descriptionText;
    @BindView(R.id.poster_poll_completed_summary) TextView summaryText;
    @BindView(R.id.poster_poll_completed_like_button) PosterLikeButton likeButton;
    @BindView(R.id.poster_poll_completed_comment_button) Button commentButton;
    @BindView(R.id.poster_poll_completed_comments_group) PosterCommentViewGroup commentViewGroup;

    /**
     * Whether the current user likes the post, as last chosen on screen. It flips on each tap
     * before the server replies, and completeLikeRequest reads it.
     */
    private boolean likedPost;
    /**
     * The post being shown. It must be non-null before onViewCreated, and onLoadedActivity
     * replaces it.
     */
    ActivityStatus activity;

    /**
     * The state flips before the request is sent, and the loader stays up until
     * completeLikeRequest runs. The host activity must implement PosterCompletedView, which is
     * told that the post changed.
     */
    private View.OnClickListener likeListener = v -> {
        likedPost = !likedPost;
        getPresenter().likePost(likedPost, activity.id());
        likeButton.showLoader(true);
        ((PosterCompletedView) getActivity()).setEdited(true);
    };
    /**
     * Any data held for HYAddComment is removed before this post's id is stored, so the comment
     * screen never sees an id left over from an earlier post.
     */
    private View.OnClickListener commentListener = v -> {
        Intent intent = new Intent(getActivity(), HYAddComment.class);
        HYDataHolder.get_Instance().removeData(HYAddComment.class);
        HYDataHolder.get_Instance().ADDData(HYAddComment.class, "postId", activity.id());
        startActivityForResult(intent, RC_ADD_COMMENT);
    };

    @Override
    protected int getLayoutRes() {
        return R.layout.poster_completed_poll_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userInfoView.setUser(activity.creatorUser());
        userInfoView.setSmileIcon(activity.getHappyFace());
        userInfoView.setUserClickListener(v -> startActivity(ProfileActivity.newIntent(getContext(), activity.creatorUser().id())));

        titleView.setText(HtmlUtil.htmlWithLinksToText(activity.pollStatus().poll().question().questionText(), 0));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);

        resultsContainer.prepareResultsForCurrentSession(activity);


        // With no completion time, the date view keeps whatever text the layout gives it.
        if (activity.completedAt() != null) {
            DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG);

            dateText.setText(formatter.format(activity.completedAt()));
        }

        // The colour comes from the activity's skill id and is applied to the activity name below.
        int color = SkillUtil.textColorIntBySkillId(getContext(), activity.detail().skillId());

        activityName.setText(activity.detail().name());
        activityName.setTextColor(ColorStateList.valueOf(color));
        activityName.setTypeface(Typeface.DEFAULT_BOLD);

        A11YUtil.markAsHeading(activityName);

        // The global user is read here, so a user must already be loaded when this view
        // is built.
        int currentUserId = HYVariableAccessController.getInstance().AccessUser().getT().getId();
        // likedPost starts from the post's own like list, so the first tap flips the real state.
        likedPost = activity.isLikedByMe(currentUserId);
        likesCountView.setType(ItemCountView.TypeOfItem.LIKE);
        likesCountView.setCount(activity.likes().size());
        likeButton.setOnClickListener(likeListener);
        likeButton.setLiked(likedPost);

        descriptionText.setText(activity.getShortDescription());
        descriptionText.setTypeface(Typeface.DEFAULT_BOLD);

        // The summary is a fixed string, then a blank line, then the poll's own text converted
        // from HTML.
        TextViewUtil.setText(
                summaryText,
                TextUtils.concat(getString(R.string.poster_completed_poll_matters),
                                     "\n\n",
                                     HtmlUtil.htmlWithLinksToText(activity.pollStatus().poll().getText())
                )
        );

        commentButton.setOnClickListener(commentListener);
        commentsCountView.setType(ItemCountView.TypeOfItem.COMMENT);
        // The comment count and list are filled from activity; the same helper runs again when a
        // reloaded post arrives.
        updateComments();
    }

    private void updateComments() {
        commentsCountView.setCount(activity.comments().size());
        commentViewGroup.setCommentList(activity.comments());
    }

    @Override
    public void onError(Throwable error) {
        // A null error is still shown to the user; only the logging is skipped.
        if (error != null) {
            LogUtil.e(error);
        }

        // Dismissing the message closes the screen with RESULT_CANCELED.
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
        // Only a successful comment triggers the reload and the reminder check; a cancelled
        // comment screen changes nothing.
        if (requestCode == RC_ADD_COMMENT && resultCode == Activity.RESULT_OK) {
            getPresenter().updatePost(activity.id());
            getPresenter().checkForNotificationsReminder();
        }
    }

    private void close(int resultCode) {
        close(resultCode, null);
    }

    /**
     * Sets the result, with the intent only when one is given. It then finishes the host activity
     * and applies the slide-right animation straight after finish.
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
