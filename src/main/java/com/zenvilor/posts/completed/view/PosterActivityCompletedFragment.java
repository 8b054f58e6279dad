/*
 * Shows one completed activity post: its author, date, image, description, summary, likes and
 * comments, plus one toolbar action that either reports or edits the post. The package-private
 * fields are filled from the arguments by PosterActivityCompletedFragmentBuilder.injectArguments.
 * onViewCreated fills the views from those fields and asks the presenter to set up the menu and to
 * determine the game type. The presenter answers through the view callbacks such as menuReport,
 * menuEditPost, clearMenu, completeLikeRequest and onLoadedActivity. Comments and edits open other
 * screens for a result, after which the presenter is asked to update the post; likes are counted
 * locally once completeLikeRequest is called.
 */
package com.zenvilor.posts.completed.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.controls.HYDataHolder;
import com.zenvilor.faq.utils.TextSpanBuilder;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYVariableAccessController;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.labs.model.DialogStoredText;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.navigation.HYAddComment;
import com.zenvilor.notification.widget.NotificationReminderDialogFragment;
import com.zenvilor.posts.completed.adapter.PosterCommentViewGroup;
import com.zenvilor.posts.completed.presenter.PosterActivityCompletedPresenter;
import com.zenvilor.posts.completed.widget.ItemCountView;
import com.zenvilor.posts.completed.widget.PosterLikeButton;
import com.zenvilor.posts.completed.widget.UserInfoPosterView;
import com.zenvilor.posts.view.PosterLauncherActivity;
import com.zenvilor.profile.view.ProfileActivity;
import com.zenvilor.user.model.User;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.AttrUtil;
import com.zenvilor.util.HtmlUtil;
import com.zenvilor.util.SkillUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public class PosterActivityCompletedFragment extends Hilt_PosterActivityCompletedFragment<PosterActivityCompletedView,
        PosterActivityCompletedPresenter> implements PosterActivityCompletedView {

    /**
     * Request codes that onActivityResult matches to tell a finished comment apart from an edit or
     * a replay.
     */
    private static final int RC_ADD_COMMENT = 1017;
    private static final int RC_EDIT_POST = 2;
    private static final int RC_REPLAY_POST = 3;
    /**
     * The signed-in user's current like state; it is flipped before the request is sent and read
     * again in completeLikeRequest to adjust the count.
     */
    private boolean likedPost;

    private Toolbar toolbar;

    @BindView(R.id.poster_completed_user_info)
    UserInfoPosterView userInfoView;
    @BindView(R.id.poster_completed_date)
    TextView dateText;
    @BindView(R.id.poster_completed_image)
    ImageView imageView;
    @BindView(R.id.poster_completed_likes_and_comments)
    ViewGroup likesAndComments;
    @BindView(R.id.poster_completed_likes)
    ItemCountView likesCountView;
    @BindView(R.id.poster_completed_comments)
    ItemCountView commentsCountView;
    @BindView(R.id.poster_completed_buttons)
    ViewGroup buttonsContainer;
    @BindView(R.id.poster_completed_comment_button)
    Button commentButton;
    @BindView(R.id.poster_completed_like_button)
    PosterLikeButton likeButton;
    @BindView(R.id.poster_completed_comments_group)
    PosterCommentViewGroup commentViewGroup;
    @BindView(R.id.poster_completed_tip_description)
    TextView tipDescription;
    @BindView(R.id.poster_completed_tip_summary)
    TextView summaryText;
    @BindView(R.id.poster_completed_activity_name)
    TextView activityName;

    /**
     * Package-private so the builder can assign them; all of them must be set before onViewCreated
     * reads them. compassPreview and zenvilorFace are unboxed there, so a null in either would
     * throw.
     */
    ActivityStatus activity;
    Boolean compassPreview;
    Integer zenvilorFace;
    String imageDescription;
    String imageUrl;
    ArrayList<DialogStoredText> savedPostData;

    /**
     * Flips the state, sends it with the post id and shows the button's loader; the button and the
     * count change only in completeLikeRequest. It also marks the host as edited, so the caller
     * gets ACTIVITY_EDITED on back.
     */
    private final View.OnClickListener likeListener = view -> {
        likedPost = !likedPost;
        getPresenter().likePost(likedPost, activity.id());
        likeButton.showLoader(true);
        ((PosterCompletedView) getActivity()).setEdited(true);
    };

    /**
     * Removes data stored earlier for HYAddComment before storing this post's id under "postId",
     * so the comment screen sees only this post.
     */
    private final View.OnClickListener commentListener = view -> {
        Intent intent = new Intent(getActivity(), HYAddComment.class);
        HYDataHolder.get_Instance().removeData(HYAddComment.class);
        HYDataHolder.get_Instance().ADDData(HYAddComment.class, "postId", activity.id());
        startActivityForResult(intent, RC_ADD_COMMENT);
    };

    /**
     * Hides the item after one tap, so the same post is not reported twice from this screen;
     * returning true marks the click as handled.
     */
    private final MenuItem.OnMenuItemClickListener reportListener = (item) -> {
        getPresenter().reportAbuse(activity);
        item.setVisible(false);

        return true;
    };

    private final MenuItem.OnMenuItemClickListener editPostListener = (item) -> {
        Intent editIntent = PosterLauncherActivity.openByStatus(getActivity(), activity);
        startActivityForResult(editIntent, RC_EDIT_POST);
        return true;
    };

    /**
     * Builds the same intent as the edit listener; only the request code differs, and
     * onActivityResult treats both codes alike.
     */
    private final MenuItem.OnMenuItemClickListener replayMeditationListener = (item) -> {
        Intent editIntent = PosterLauncherActivity.openByStatus(getActivity(), activity);
        startActivityForResult(editIntent, RC_REPLAY_POST);
        return true;
    };


    @Override
    protected int getLayoutRes() {
        return R.layout.poster_completed_activity_fragment;
    }

    @Override
    public void onUserLoaded(User user) {
        initCommunityDisabledMode(user);
    }

    private void initCommunityDisabledMode(User user) {
        // Checked first because the test below unboxes the value and would throw on null; a null
        // counts as not disabled and leaves the buttons visible.
        if (null == user.disableCommunityFeed())
            return;

        if (user.disableCommunityFeed()) {
            buttonsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must implement ToolbarProvider. The menu is inflated before setupMenu because
        // menuReport and menuEditPost look up poster_completed_action in it, and findItem would
        // return null otherwise.
        toolbar = ((ToolbarProvider) getActivity()).getToolbar();
        toolbar.inflateMenu(R.menu.poster_completed_menu);
        getPresenter().setupMenu(getActivity(), activity);

        userInfoView.setUserClickListener(v -> {
            Intent profileIntent = ProfileActivity.newIntent(getContext(), activity.creatorUser().id());
            startActivity(profileIntent);
        });

        // The date is shown only when completedAt is set, in the locale's long date format.
        if (null != activity.completedAt()) {
            DateTimeFormatter completedDateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG);
            dateText.setText(completedDateFormat.format(activity.completedAt()));
        }

        // A compass preview hides the like and comment buttons and both counts.
        if (compassPreview) {
            buttonsContainer.setVisibility(View.GONE);
            likesAndComments.setVisibility(View.GONE);
        }

        // The name takes the skill's text color, which clearMenu may later replace with the
        // secondary text color.
        final int skillColor = SkillUtil.textColorIntBySkillId(getContext(), activity.detail().skillId());
        activityName.setText(HtmlUtil.htmlWithLinksToText(activity.detail().name(), 0));
        activityName.setTypeface(Typeface.DEFAULT_BOLD);
        activityName.setTextColor(ColorStateList.valueOf(skillColor));

        //Announce the activity name as a heading for accessibility.
        A11YUtil.markAsHeading(activityName);

        // The signed-in user's id comes from a global accessor, not from the post, and decides
        // whether the post counts as liked.
        final com.zenvilor.model.general.User user =
                HYVariableAccessController.getInstance().AccessUser().getT();
        final int userId = user.getId();

        likedPost = activity.isLikedByMe(userId);
        likesCountView.setType(ItemCountView.TypeOfItem.LIKE);
        // The count starts from the size of the post's likes list and afterwards changes only
        // locally.
        likesCountView.setCount(activity.likes().size());
        likeButton.setOnClickListener(likeListener);
        likeButton.setLiked(likedPost);

        // updateAllData runs here and again in onLoadedActivity, so it rebuilds the views from
        // activity each time.
        updateAllData();

        // Called after updateAllData, so a setUpliftGame or setKindnessChainGame answer is not
        // overwritten by this pass.
        getPresenter().determineGameType(activity);
    }

    /**
     * Refreshes the author, face, image, description, summary and comments; values passed as
     * arguments take priority over the post's own.
     */
    private void updateAllData() {
        userInfoView.setUser(activity.creatorUser());

        // A negative face means none was passed (the host defaults it to -1), so the post's own
        // happy face is shown; 0 or more is used as given.
        if (0 > zenvilorFace) {
            userInfoView.setSmileIcon(activity.getHappyFace());
        } else {
            userInfoView.setSmileIcon(zenvilorFace);
        }

        //Image property
        if (null != imageUrl) {
            // A passed imageUrl wins even when empty. The post's image is used only when its URL
            // is non-null and non-empty; otherwise the view keeps what it had.
            Picasso.get().load(imageUrl).into(imageView);
        } else if (null != activity.image() && null != activity.image().getImageUrl()
                && 0 != activity.image().getImageUrl().length()) {
            Picasso.get().load(activity.image().getImageUrl()).into(imageView);
        }

        // The content description follows the same order: the passed text first, then the
        // description of the post's image.
        if (null != imageDescription) {
            imageView.setContentDescription(imageDescription);
        } else if (null != activity.image() && null != activity.image().description()) {
            imageView.setContentDescription(activity.image().description());
        }

        tipDescription.setText(HtmlUtil.htmlWithLinksToText(activity.getShortDescription(), 0));
        tipDescription.setTypeface(Typeface.DEFAULT_BOLD);

        //Summary Text
        if ((null != activity.detail().templateId()) && (null == savedPostData)) {
            // With a template and no saved texts, the presenter builds the summary; saved texts
            // win over the template; with neither, the summary is left unchanged.
            summaryText.setText(getPresenter().getSummaryText(getActivity(), activity));
        } else if (null != savedPostData) {
            TextSpanBuilder builder = new TextSpanBuilder(getActivity());
            // Each entry with a title becomes a new line, the bold title, a space and the text,
            // then the in-post text on its own line. An entry without a title gives just the text
            // line and the in-post text line.
            for (DialogStoredText item : savedPostData) {
                if (item.getTitle() != null) {
                    builder.newLine();

                    builder.bodyBold(item.getTitle())
                            .body(" ")
                            .body(item.getText())
                            .newLine()

                            .body(item.getTextInPost())
                            .newLine();
                } else {
                    builder.body(item.getText())
                            .newLine()
                            .body(item.getTextInPost())
                            .newLine();
                }
            }
            summaryText.setText(builder.build());
        }

        commentsCountView.setType(ItemCountView.TypeOfItem.COMMENT);
        commentButton.setOnClickListener(commentListener);

        commentViewGroup.setCommentList(activity.comments());
        // The count comes from the same list that is displayed, so the two stay in step after each
        // reload.
        commentsCountView.setCount(activity.comments().size());
    }

    @Override
    public void onError(Throwable throwable) {
        if (null != throwable) {
            LogUtil.e(throwable);
        }

        new HYMessageHandler().showErrorSomethingWentWrong(getActivity(),
                v -> close(Activity.RESULT_CANCELED));
    }

    @Override
    public void completeLikeRequest() {
        likeButton.showLoader(false);
        likeButton.setLiked(likedPost);
        // Adjusts the shown count by one in the direction of the new state instead of reloading
        // the likes, for example 4 becomes 3 on unlike and 4 again on like.
        int newLikeCount = likedPost
                ? likesCountView.getCount() + 1
                : likesCountView.getCount() - 1;
        likesCountView.setCount(newLikeCount);
        // Moves accessibility focus back to the like button once the request has finished.
        A11YUtil.requestAccessibilityFocus(likeButton);
    }

    @Override
    public void onLoadedActivity(ActivityStatus activityStatus) {
        activity = activityStatus;
        updateAllData();
    }

    @Override
    public void menuReport() {
        // Report and edit share one menu item, so whichever of menuReport and menuEditPost runs
        // last decides its action and title.
        MenuItem reportItem = toolbar.getMenu().findItem(R.id.poster_completed_action);
        reportItem.setOnMenuItemClickListener(reportListener);
        reportItem.setTitle(getString(R.string.all_report_as_inappropriate));
    }

    @Override
    public void menuEditPost(String editAction, boolean isMeditationType) {
        MenuItem editPostItem = toolbar.getMenu().findItem(R.id.poster_completed_action);
        // Meditation posts use the replay request code; both codes lead to the same refresh in
        // onActivityResult.
        editPostItem.setOnMenuItemClickListener(isMeditationType ? replayMeditationListener : editPostListener);
        editPostItem.setTitle(editAction);
    }

    @Override
    public void clearMenu(boolean showEditOption) {
        toolbar.getMenu().clear();

        if (!showEditOption) {
            activityName.setTextColor(AttrUtil.resolveColorAttribute(getContext(),
                    android.R.attr.textColorSecondary));
        }
    }

    @Override
    public void setUpliftGame() {
        summaryText.setText(getString(R.string.poster_completed_uplift));
    }

    @Override
    public void setKindnessChainGame() {
        // Kindness chain posts get no toolbar actions, and a built-in image when the post has no
        // image URL or an empty one.
        toolbar.getMenu().clear();

        if (null == activity.image().getImageUrl() || 0 == activity.image().getImageUrl().length()) {
            imageView.setImageResource(R.drawable.freeplay_kindness_chain);
        }
    }

    @Override
    public void showNotificationsReminder() {
        NotificationReminderDialogFragment dialog = new NotificationReminderDialogFragment();
        // Each time picked in the dialog is passed on to the presenter.
        dialog.setOnTimeChangedListener(time -> getPresenter()
                .reminderTimeChanged(time));
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_ADD_COMMENT && resultCode == Activity.RESULT_OK) {
            getPresenter().updatePost(activity.id());
        } else if ((requestCode == RC_EDIT_POST || requestCode == RC_REPLAY_POST)
                && (resultCode == PosterActivityCompleted.ACTIVITY_EDITED || resultCode == Activity.RESULT_OK)) {
            ((PosterCompletedView) getActivity()).setEdited(true);
            getPresenter().updatePost(activity.id());
        }
    }

    private void close(int result) {
        close(result, null);
    }

    /**
     * Mirrors the host's close, applied to the host activity from inside the fragment.
     */
    private void close(int result, Intent resultData) {
        if (null == resultData) {
            getActivity().setResult(result);
        } else {
            getActivity().setResult(result, resultData);
        }

        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

}
