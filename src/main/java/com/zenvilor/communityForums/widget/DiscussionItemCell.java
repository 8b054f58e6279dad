/*
 * Renders one discussion row and calls the forum services directly from the view. The adapter
 * calls bind() with an item and its position, and calls release() when the row is done; the
 * listener fields are set from outside through DiscussionViewHolder. Liking, loading comments and
 * posting a comment each run a request on the io scheduler, deliver the result on the main thread
 * and add the subscription to one CompositeDisposable. Results go back through the listeners
 * rather than into the list's data, except after a posted comment, when the cell rebuilds its own
 * item with one more comment and rebinds it.
 */
package com.zenvilor.communityForums.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.communityForums.fragment.ListParallaxFragment;
import com.zenvilor.communityForums.model.ForumApiService;
import com.zenvilor.communityForums.models.AddCommentToDIscussion;
import com.zenvilor.communityForums.models.CommentedUser;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.user.model.Membership;
import com.zenvilor.user.model.UserModel;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * One discussion of a forum: who started it and when, its text, likes and comments. Like acts at
 * once; Comment opens the discussion's comments with a field to add one; the menu button offers
 * delete (own discussion) or report (someone else's), as a long press on a comment does.
 */
@AndroidEntryPoint
public class DiscussionItemCell extends Hilt_DiscussionItemCell {
    /**
     * Short month name, unpadded day and four-digit year, in the device's default locale, because
     * ofPattern without a Locale uses that locale.
     */
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("MMM d, yyyy");

    /**
     * These fields are filled inside the Hilt_DiscussionItemCell constructor, before this class's
     * constructor body runs, so they are ready by the first bind().
     */
    @Inject ForumApiService forumApiService;
    @Inject ZenvilorService zenvilorService;
    @Inject UserModel userModel;

    /**
     * Set through DiscussionViewHolder; any of them may be null, and each call site checks before
     * calling.
     */
    DiscussionAdapter.OnAuthorClickListener authorListener;
    DiscussionAdapter.OnLikedItemListener likedItemListener;
    DiscussionAdapter.AddCommentListener commentListener;
    DiscussionAdapter.OpenBottomSheetListener openBottomSheetListener;
    ListParallaxFragment.OnLikedComment likedCommentListener;
    /**
     * Passed back unchanged, with the discussion id, when a comment is posted.
     */
    ListParallaxFragment.TypeDiscussions typeDiscussions;

    /**
     * Holds every request the cell starts; clear() cancels them and still allows later adds.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final AvatarView avatar;
    private final TextView author;
    private final TextView date;
    private final TextView text;
    private final TextView counts;
    private final Button likeButton;
    private final Button commentButton;
    private final View moreButton;
    private final View commentsArea;
    private final LinearLayout commentsList;
    private final EditText commentInput;
    private final Button sendButton;

    /**
     * The item and adapter position from the last bind(); the click handlers read them at click
     * time.
     */
    private DiscussionItem item;
    private int position;

    public DiscussionItemCell(Context context) {
        this(context, null);
    }

    public DiscussionItemCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.discussion_item_cell, this);
        // Set here because the cell is created in code: full list width, with a height that
        // follows the text and the comment rows.
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        avatar = findViewById(R.id.discussion_item_avatar);
        author = findViewById(R.id.discussion_item_author);
        date = findViewById(R.id.discussion_item_date);
        text = findViewById(R.id.discussion_item_text);
        counts = findViewById(R.id.discussion_item_counts);
        likeButton = findViewById(R.id.discussion_item_like);
        commentButton = findViewById(R.id.discussion_item_comment);
        moreButton = findViewById(R.id.discussion_item_more);
        commentsArea = findViewById(R.id.discussion_item_comments_area);
        commentsList = findViewById(R.id.discussion_item_comments);
        commentInput = findViewById(R.id.discussion_item_comment_input);
        sendButton = findViewById(R.id.discussion_item_comment_send);

        // Wired once in the constructor; each handler reads item when clicked, so it follows
        // whatever bind() last set.
        author.setOnClickListener(v -> openAuthor());
        avatar.setOnClickListener(v -> openAuthor());
        likeButton.setOnClickListener(v -> toggleLike());
        commentButton.setOnClickListener(v -> toggleComments());
        // Actions for the discussion itself: it is not a comment, so the comment id is 0, and the
        // discussion's own text and author are passed.
        moreButton.setOnClickListener(v -> openActions(false, 0, item.text(), item.creatorId()));
        sendButton.setOnClickListener(v -> sendComment());
    }

    void bind(DiscussionItem item, int position) {
        // Computed before item is replaced; it is true only when the cell is bound again to the
        // same discussion id, as in the rebind after a posted comment.
        boolean sameDiscussion = this.item != null && this.item.idDiscussion() == item.idDiscussion();
        this.item = item;
        this.position = position;
        author.setText(item.creatorUser());
        // A discussion with no creation time shows an empty date instead of failing in format().
        date.setText(item.createdAt() == null ? "" : item.createdAt().format(DATE_FORMAT));
        text.setText(item.text());
        // Likes and comments fill one formatted string as its two arguments; for example, 3 and 4.
        counts.setText(getResources().getString(R.string.community_forums_counts, item.numLikes(), item.numComments()));
        likeButton.setText(item.likedByMe() ? R.string.community_forums_liked : R.string.community_forums_like);
        likeButton.setActivated(item.likedByMe());
        // The first match wins: coach, then expert, then premium member, else guest. A creator who
        // is both coach and expert gets COACH.
        AvatarView.Type type = item.isCoach() ? AvatarView.Type.COACH : item.isExpert() ? AvatarView.Type.EXPERT
                : item.status() == Membership.PREMIUM ? AvatarView.Type.PREMIUM : AvatarView.Type.GUEST;
        avatar.setAvatarUrl(item.avatarMedium(), type);
        // A recycled cell that now shows another discussion closes and empties its comments, so
        // rows from the previous discussion never appear under this one.
        if (!sameDiscussion) {
            commentsArea.setVisibility(GONE);
            commentsList.removeAllViews();
        } else if (item.needUpdate() && commentsArea.getVisibility() == VISIBLE) {
            loadComments();
        }
        // Cleared after use so that later binds of the same item do not reload again.
        item.setNeedUpdate(false);
    }

    /**
     * Pending results are dropped, so no listener fires for this row afterwards.
     */
    void release() {
        disposables.clear();
    }

    private boolean isOwn(String creatorId) {
        // User ids are compared as strings; a null creator id never counts as the user's own, so
        // the actions fall back to report.
        return creatorId != null && creatorId.equals(String.valueOf(userModel.getUserId()));
    }

    private void openAuthor() {
        // Does nothing without a listener or without a creator id (null or empty).
        if (authorListener != null && !TextUtils.isEmpty(item.creatorId())) {
            authorListener.onAuthorClick(item.creatorId());
        }
    }

    /** A discussion's or comment's actions: delete when it is the user's own, report otherwise. */
    private void openActions(boolean comment, int commentId, String message, String creatorId) {
        // isOwn() chooses delete or report; the third boolean is false in this call, and the
        // discussion id is passed even for a comment.
        if (openBottomSheetListener != null) {
            openBottomSheetListener.openDialog(isOwn(creatorId), comment, false, commentId,
                    item.idDiscussion(), message, creatorId);
        }
    }

    private void toggleLike() {
        // Sends the opposite of the current state: an item already liked sends unlike, and one not
        // liked sends like.
        boolean liked = !item.likedByMe();
        // The position is captured at click time, so the result names the row that was clicked
        // even if the cell is rebound before the reply arrives.
        int likedPosition = position;
        disposables.add((liked ? forumApiService.likeDiscussion(item.idDiscussion())
                : forumApiService.unlikeDiscussion(item.idDiscussion()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The cell does not change item itself; the listener receives the position and
                    // the new state, and the button changes only when the row is bound with an
                    // updated item.
                    if (likedItemListener != null) {
                        likedItemListener.likedItem(likedPosition, liked);
                    }
                }, this::onError));
    }

    private void toggleComments() {
        // Opening always fetches fresh comments; closing keeps the rows already shown.
        if (commentsArea.getVisibility() == VISIBLE) {
            commentsArea.setVisibility(GONE);
        } else {
            commentsArea.setVisibility(VISIBLE);
            loadComments();
        }
    }

    private void loadComments() {
        // Every call starts a new request, and each result replaces all the rows, so repeated
        // loads do not stack duplicates.
        disposables.add(forumApiService.getComments(item.idDiscussion())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showComments, this::onError));
    }

    private void showComments(List<CommentedUser> comments) {
        // Old rows are removed first, so the area shows exactly the returned list; an empty list
        // leaves it with no rows.
        commentsList.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (CommentedUser comment : comments) {
            // Inflated without attaching, so the addView below adds the row once, with layout
            // params taken from commentsList.
            TextView row = (TextView) inflater.inflate(R.layout.discussion_comment_row, commentsList, false);
            row.setText(getResources().getString(R.string.community_forums_comment_row, comment.creatorUser, comment.text));
            // A long press opens the actions for this comment, whose own author decides between
            // delete and report; returning true consumes the press.
            row.setOnLongClickListener(v -> {
                openActions(true, comment.id, comment.text, comment.creatorId);
                return true;
            });
            commentsList.addView(row);
        }
    }

    private void sendComment() {
        // Trimmed first, so input made only of spaces counts as empty and sends nothing.
        String comment = commentInput.getText().toString().trim();
        if (comment.isEmpty()) {
            return;
        }
        // Disabled until the reply arrives so a double tap cannot post the comment twice; both
        // success and failure turn it back on.
        sendButton.setEnabled(false);
        // Captured so that the listener is told which discussion the comment was posted to.
        int discussionId = item.idDiscussion();
        disposables.add(zenvilorService.postComment(discussionId, new AddCommentToDIscussion(comment))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    sendButton.setEnabled(true);
                    commentInput.setText("");
                    // The count is updated locally, so 4 comments becomes 5. The rebuilt item has
                    // needUpdate false, so bind() leaves the comments area as it is, and
                    // loadComments() below fetches the new comment.
                    item = item.toBuilder().numComments(item.numComments() + 1).build();
                    bind(item, position);
                    loadComments();
                    if (likedCommentListener != null) {
                        likedCommentListener.likedComment(discussionId, typeDiscussions);
                    }
                }, error -> {
                    sendButton.setEnabled(true);
                    onError(error);
                }));
    }

    /**
     * The shared failure path logs the error and shows the generic message; the row's content is
     * left as it was.
     */
    private void onError(Throwable error) {
        LogUtil.e(error);
        new HYMessageHandler().showErrorSomethingWentWrong(getContext());
    }
}
