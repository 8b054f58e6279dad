/*
 * Lists one forum's discussions, either all of them or only the user's, in a recycler backed by
 * DiscussionAdapter, and loads them through the presenter. onViewCreated starts the first load.
 * The presenter answers through onDiscussionLoaded, which appends each page to the shared
 * discussions list. A load-more scroll listener requests further pages, and updateItems or
 * updateMyDiscussions clear the list and reload. Likes and comment and author taps from the
 * adapter either rebuild items locally or go out to listeners that the host sets through setters.
 * The empty message replaces the list and slides to a margin derived from changeParallaxState
 * heights.
 */
package com.zenvilor.communityForums.fragment;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.zenvilor.common.widget.LoadMoreScrollListener;
import com.zenvilor.communityForums.presenter.CommunityForumsParallaxPresenter;
import com.zenvilor.communityForums.view.CommunityForumsParallaxView;
import com.zenvilor.communityForums.widget.DiscussionAdapter;
import com.zenvilor.communityForums.widget.DiscussionItem;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.navigation.HYAddComment;
import com.zenvilor.profile.view.ProfileActivity;
import com.zenvilor.util.A11YUtil;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@FragmentWithArgs
@AndroidEntryPoint
public class ListParallaxFragment
        extends Hilt_ListParallaxFragment<CommunityForumsParallaxView, CommunityForumsParallaxPresenter>
        implements CommunityForumsParallaxView {

    /**
     * Forum id passed to every presenter load. FragmentArgs.inject fills it from the arguments in
     * onCreate.
     */
    @Arg
    String forumID;

    /**
     * Chooses which presenter call loads pages and which empty message shows. onViewCreated sets
     * it to ALL when it is absent.
     */
    @Arg
    ListParallaxFragment.TypeDiscussions typeDiscussions;

    @BindView(R.id.list_parallax_recycler_view)
    RecyclerView discussionRecycler;

    @BindView(R.id.list_parallax_spinner)
    HYSpinner spinner;

    @BindView(R.id.list_parallax_empty_error)
    TextView emptyErrorText;

    /**
     * Shared backing list handed to the adapter. Pages are appended to it, refreshes replace it
     * with a new list, and like updates swap items by index.
     */
    private List<DiscussionItem> discussions;
    private DiscussionAdapter discussionAdapter;
    private LoadMoreScrollListener scrollListener;
    private OnActivityResultFragment activityResult;

    private OnLikedComment likedComment;
    private OnLikedDiscussion likedDiscussion;
    private DiscussionAdapter.OpenBottomSheetListener openBottomSheetListener;

    /**
     * Set when a comment screen is opened for a discussion (non-null id). It is forwarded with the
     * next activity result so the host knows whether comment counts may have changed.
     */
    private boolean updateCommentsCount;
    /**
     * isUpdated marks that the current load came from updateItems, which enables the accessibility
     * focus move in setItems. The second flag stops another focus runnable from being posted while
     * one is pending.
     */
    private Boolean isUpdated = false, isPostedDiscussionFocusRunnableActive = false;
    private  OnLoadingComplete loadingComplete;
    private DiscussionAdapter.OnLikedItemListener likedListener = new DiscussionAdapter.OnLikedItemListener() {
        @Override
        public void likedItem(int position, boolean isLiked) {
            // position indexes into discussions. The item is rebuilt through toBuilder
            // rather than changed in place. For example, 4 likes becomes 5 on like and 3 on
            // unlike.
            if (discussions != null && discussions.size() > 0) {
                DiscussionItem itemToUpdate = discussions.get(position);
                // The host's listener is called before the local rebuild, so it receives the item
                // with its old like state and count.
                likedDiscussion.likedDiscussion(typeDiscussions, itemToUpdate, isLiked);
                DiscussionItem updatedItem = itemToUpdate
                        .toBuilder()
                        .likedByMe(isLiked)
                        .numLikes(isLiked ? itemToUpdate.numLikes() + 1 : itemToUpdate.numLikes() - 1)
                        .build();

                discussions.remove(position);
                discussions.add(position, updatedItem);
                discussionAdapter.notifyDataSetChanged();
            }
        }
    };

    private DiscussionAdapter.OnAuthorClickListener authorClickListener = (idAuthor -> {
        // The author id arrives as a string and is parsed to an int for the profile intent. A
        // non-numeric id makes Integer.valueOf throw NumberFormatException.
        startActivity(ProfileActivity.newIntent(getActivity(), Integer.valueOf(idAuthor)));
    });

    private DiscussionAdapter.AddCommentListener commentListener = ((idDiscussion, forumName, idComment, isPrivateDiscussion) -> {
        updateCommentsCount = idDiscussion != null;
        Intent intent = new Intent(getActivity(), HYAddComment.class);
        intent.putExtra("EXTRA_FORUM_COMMENT_TO_DISCUSS", idDiscussion);
        intent.putExtra("EXTRA_FORUM_NAME", forumName);
        intent.putExtra("EXTRA_FORUM_COMMENT_TO_COMMENT", idComment);
        intent.putExtra("EXTRA_FORUM_IS_PRIVATE", isPrivateDiscussion);
        // Request code 1. The result returns through onActivityResult, which hands it to the host
        // together with updateCommentsCount.
        startActivityForResult(intent, 1);
    });

    private boolean expanded = false;
    /**
     * Header heights stored by the first changeParallaxState call. showEmptyError uses half of one
     * of them as the message's top margin.
     */
    private int expandedHeight = 0, collapsedHeight = 0;

    int collapsingHeight;

    public enum TypeDiscussions {
        MY_DISCUSSIONS, ALL;

        /**
         * Returns the constant whose name equals type exactly, with case counted. Any other
         * string, including null, gives ALL. For example, "MY_DISCUSSIONS" gives MY_DISCUSSIONS,
         * and "mine" gives ALL.
         */
        public TypeDiscussions getType(String type) {
            for (TypeDiscussions typeDiscussions : values()) {
                if (typeDiscussions.name().equals(type)) {
                    return typeDiscussions;
                }
            }
            return ALL;
        }
    }

    public ListParallaxFragment() {
    }

    public interface OnLoadingComplete {
        void complete();
    }

    public interface OnActivityResultFragment {
        void onActivityResult(int requestCode, int resultCode, Intent data, boolean updateCommentsCount);
    }

    public interface OnLikedDiscussion {
        void likedDiscussion(TypeDiscussions type, DiscussionItem item, boolean isLiked);
    }

    public interface OnLikedComment {
        void likedComment(int idItem, TypeDiscussions type);
    }

    /**
     * Routes removal by kind: comments and replies go to removeComment with the reply flag, and
     * anything else goes to removeDiscussion.
     */
    public void deleteItems(int idItem, boolean isComment, boolean isReply) {
        if (isComment) {
            discussionAdapter.removeComment(idItem, isReply);
        } else {
            discussionAdapter.removeDiscussion(idItem);
        }
    }

    /**
     * Applies a like change made elsewhere. The item is rebuilt with the new flag and count, then
     * swapped in at the index whose idDiscussion matches. If nothing matches, the list is
     * unchanged. For example, an item with 2 likes that is unliked becomes 1.
     */
    public void updateLikedDiscussion(DiscussionItem item, boolean isLiked) {
        DiscussionItem updatedItem = item
                .toBuilder()
                .likedByMe(isLiked)
                .numLikes(isLiked ? item.numLikes() + 1 : item.numLikes() - 1)
                .build();
        if(discussions != null){
            int index = containsInArray(discussions,item);
            if(index != -1){
                discussions.remove(index);
                discussions.add(index,updatedItem);
                discussionAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Matches by idDiscussion rather than equals, so a rebuilt copy still finds its original.
     * Returns -1 for a null list, a null item, or no match.
     */
    private int containsInArray(List<DiscussionItem> discussions, DiscussionItem item){
        if(discussions == null || item == null){
            return -1;
        }else{
            for(int i = 0; i < discussions.size(); i++){
                if(discussions.get(i).idDiscussion() == item.idDiscussion()){
                    return i;
                }
            }
            return -1;
        }
    }

    public void updateComments(int idDiscussion, boolean needUpdate) {
        if (discussionAdapter != null) {
            discussionAdapter.updateComments(idDiscussion, needUpdate);
        }
    }

    @Override
    public void onError(Throwable t) {
        showError();
    }

    /**
     * Stops the spinner and notifies the host before the page is added. loadingComplete must
     * already be set by the host.
     */
    @Override
    public void onDiscussionLoaded(List<DiscussionItem> itemList) {
        spinner.stop();
        loadingComplete.complete();
        setItems(itemList);
    }

    public void updateLikedComment(int idItem) {
        if (discussionAdapter != null) {
            discussionAdapter.updateLikedComment(idItem);
        }
    }

    /**
     * Emptying the list makes the next result run recycler setup again. The presenter is then told
     * to reset and reload the user's discussions. The spinner stays off while touch exploration is
     * on.
     */
    public void updateMyDiscussions() {
        if(!A11YUtil.isTouchExplorationEnabled(requireContext())) {
            spinner.start();
        }
        discussions = new ArrayList<>();
        getPresenter().updateDiscussion();
        getPresenter().getMyDiscussion(forumID);
    }

    public void setLoadingComplete(OnLoadingComplete loadingComplete) {
        this.loadingComplete = loadingComplete;
    }

    public void setOpenBottomSheetListener(DiscussionAdapter.OpenBottomSheetListener openBottomSheetListener) {
        this.openBottomSheetListener = openBottomSheetListener;
    }

    public void setActivityResultFragment(OnActivityResultFragment activityResult) {
        this.activityResult = activityResult;
    }

    public void setLikedDiscussion(OnLikedDiscussion likedDiscussion) {
        this.likedDiscussion = likedDiscussion;
    }

    public void setLikedComment(OnLikedComment likedComment) {
        this.likedComment = likedComment;
    }

    /**
     * Records the expanded state on every call. The heights are stored only while both stored
     * values are still 0, so later sizes are ignored. For example, calls with (true, 600, 200) and
     * then (false, 700, 250) leave 600 and 200 stored, with expanded false.
     */
    public void changeParallaxState(boolean isExpanded, int expandedHeight, int collapsedHeight) {

        expanded = isExpanded;
        if (this.expandedHeight == 0 && this.collapsedHeight == 0) {
            this.expandedHeight = expandedHeight;
            this.collapsedHeight = collapsedHeight;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.list_parallax;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills forumID and typeDiscussions from the arguments before any view work, because
        // onViewCreated loads with them.
        FragmentArgs.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh view counts as an initial load, not a refresh, so setItems will not move
        // accessibility focus.
        isUpdated = false;
        spinner.stop();
        if(typeDiscussions == null){
            typeDiscussions = ListParallaxFragment.TypeDiscussions.ALL;
        }
        loadingItems();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activityResult != null) {
            // Passes the flag from the last comment launch so the host can decide whether to
            // refresh comment counts.
            activityResult.onActivityResult(requestCode, resultCode, data, updateCommentsCount);
        }
    }

    public void checkForEmptyMessage() {
        checkEmptyError();
    }

    /**
     * Replaces the list, calls the presenter's updateDiscussion, and marks the load as a refresh
     * before reloading for the current type. Only the MY_DISCUSSIONS path starts the spinner.
     */
    public void updateItems() {
        discussions = new ArrayList<>();
        getPresenter().updateDiscussion();
        isUpdated = true;
        switch (typeDiscussions) {
            case ALL:
                getPresenter().getDiscussion(forumID);
                break;
            case MY_DISCUSSIONS:
                if(!A11YUtil.isTouchExplorationEnabled(requireContext())) {
                    spinner.start();
                }
                getPresenter().getMyDiscussion(forumID);
                break;
        }
    }

    @Override
    public void onProgress() {
    }

    /**
     * Serves both the first load and every load-more request from the scroll listener.
     * typeDiscussions selects which presenter call is made.
     */
    private void loadingItems() {
        switch (typeDiscussions) {
            case ALL:
                getPresenter().getDiscussion(forumID);
                break;
            case MY_DISCUSSIONS:
                getPresenter().getMyDiscussion(forumID);
                break;
        }
    }

    private void showError() {
        HYMessageHandler messageHandler = new HYMessageHandler();
        messageHandler.showErrorSomethingWentWrong(getActivity());
    }

    private void setItems(List<DiscussionItem> items) {
        // The first batch, when the list is null or empty or the recycler has no adapter, sets up
        // the recycler; later pages are
        // appended. setupRecyclerAndAdapter creates a new list only along with a new adapter, so
        // the list emptied by updateItems is the one reused.
        if (discussions == null || discussions.size() == 0
                || (discussionRecycler != null && discussionRecycler.getAdapter() == null)) {
            setupRecyclerAndAdapter();
        }

        // Runs after setup, so discussions is non-null here. The adapter receives the same list
        // object each time.
        discussions.addAll(items);
        discussionAdapter.setListData(discussions);
        checkEmptyError();

        // After a refresh with TalkBack on, move accessibility focus to the first discussion
        if(discussions != null && discussions.size() > 0 && isUpdated &&
                !isPostedDiscussionFocusRunnableActive && A11YUtil.isTouchExplorationEnabled(requireContext())){
            isPostedDiscussionFocusRunnableActive = true;
            // The 500 ms delay gives the recycler time to lay out its first child. The flag is
            // cleared inside the runnable, so only one such post is pending at a time.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    View firstChild = discussionRecycler != null ? discussionRecycler.getChildAt(0) : null;
                    if(firstChild != null && !firstChild.isAccessibilityFocused()) {
                        firstChild.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                    isPostedDiscussionFocusRunnableActive = false;
            }, 500);
        }
    }

    private void checkEmptyError(){
        if (discussions != null) {
            if (discussions.size() == 0) {
                showEmptyError();
            } else {
                hideEmptyError();
            }
        }
    }

    private void hideEmptyError() {
        emptyErrorText.setVisibility(View.GONE);
        if (discussionRecycler.getVisibility() == View.GONE) {
            discussionRecycler.setVisibility(View.VISIBLE);
        }
    }

    private void showEmptyError() {
        // Sets the message at half the current header height. For example, with 600 stored as
        // expanded and 200 as collapsed, the target top margin is 300 or 100.
        int height = expanded ? expandedHeight : collapsedHeight;
        changeLocationEmptyMessage(height / 2);
        discussionRecycler.setVisibility(View.GONE);
        emptyErrorText.setVisibility(View.VISIBLE);
        switch (typeDiscussions) {
            case ALL:
                emptyErrorText.setText(getString(R.string.community_forums_discussion_empty_message));
                break;
            case MY_DISCUSSIONS:
                emptyErrorText.setText(getString(R.string.community_forums_my_discussion_empty_message));
                break;
        }
    }

    private void changeLocationEmptyMessage(int height) {
        // The cast requires the message to sit in a FrameLayout. The same params object is changed
        // and reapplied on each animation frame.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) emptyErrorText.getLayoutParams();

        // Animates the top margin from its current value to the target over 250 ms, so repeated
        // calls start from wherever the message currently is.
        ValueAnimator topMarginAnimator = ValueAnimator
                .ofInt(layoutParams.topMargin, height)
                .setDuration(250);
        topMarginAnimator
                .addUpdateListener(animation -> {
                    layoutParams.topMargin = (Integer) animation.getAnimatedValue();
                    emptyErrorText.setLayoutParams(layoutParams);
                });

        AnimatorSet set = new AnimatorSet();
        set.play(topMarginAnimator);
        set.setInterpolator(new LinearOutSlowInInterpolator());
        set.start();
    }

    private void setupRecyclerAndAdapter() {
        // The adapter is created once, and a new list is created only together with it. The
        // listener fields and typeDiscussions are read at that moment, so later setter calls do
        // not reach the adapter.
        if (discussionAdapter == null) {
            discussionAdapter = new DiscussionAdapter();
            discussionAdapter.setAuthorListener(authorClickListener);
            discussionAdapter.setLikedItemListener(likedListener);
            discussionAdapter.setLikedCommentListener(likedComment);
            discussionAdapter.setCommentListener(commentListener);
            discussionAdapter.setTypeDiscussions(typeDiscussions);
            discussionAdapter.setOpenBottomSheetListener(openBottomSheetListener);
            discussions = new ArrayList<>();
        }

        if (discussionRecycler != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            // Removes the previous load-more listener before creating one for the new layout
            // manager, so repeated setup does not stack listeners.
            discussionRecycler.removeOnScrollListener(scrollListener);
            scrollListener = new LoadMoreScrollListener(layoutManager);
            scrollListener.setOnLoadMoreListener(() -> loadingItems());
            discussionRecycler.addOnScrollListener(scrollListener);
            discussionRecycler.setLayoutManager(layoutManager);
            // Hands each recycled holder to the adapter's releaseItem.
            discussionRecycler.setRecyclerListener((holder) -> {
                discussionAdapter.releaseItem(holder);
            });
            discussionRecycler.setAdapter(discussionAdapter);
            discussionRecycler.setItemAnimator(new DefaultItemAnimator());
        }
    }
}
