/*
 * Shows one forum: a collapsing header with the forum theme, a posting-guidelines link, a follow
 * button and a start-discussion input, above a two-tab pager of discussion lists for all
 * discussions and the user's own. onCreate reads the forum id, name and followed flag from the
 * Intent, asks the presenter to load the forum, and defers building the pager until the collapsing
 * toolbar can report a height. A global layout listener watches for the soft keyboard. The first
 * time it opens after the input was touched, the listener computes offsetHeight, and
 * expandHeaderViews/collapseHeaderViews then grow or shrink the input and app bar by that amount
 * while blocking app bar dragging. The two list fragments report likes, new comments and
 * bottom-sheet requests back here; the activity stores the chosen ids in fields, mirrors each
 * change into the other fragment, and presenter callbacks update both lists.
 */
package com.zenvilor.communityForums.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.binaryfork.spanny.Spanny;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenvilor.common.entities.ReportAbuse;
import com.zenvilor.common.widget.input.CustomTextInputLayout;
import com.zenvilor.communityForums.fragment.ListParallaxFragment;
import com.zenvilor.communityForums.fragment.ListParallaxFragmentBuilder;
import com.zenvilor.communityForums.models.AddDiscussion;
import com.zenvilor.communityForums.models.CommentedUser;
import com.zenvilor.communityForums.pagerAdapters.PagerViewObservableAdapter;
import com.zenvilor.communityForums.presenter.ForumPresenter;
import com.zenvilor.communityForums.widget.AppBarStateChangeListener;
import com.zenvilor.communityForums.widget.AppBarStateChangeListener.State;
import com.zenvilor.communityForums.widget.DiscussionAdapter;
import com.zenvilor.communityForums.widget.ForumEditText;
import com.zenvilor.communityForums.widget.ForumItem;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.happifyinc.utils.HYUtils;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.span.ClickableSpanNoUnderline;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.AttrUtil;
import com.zenvilor.util.FontUtil;
import com.zenvilor.util.TextViewUtil;
import com.zenvilor.util.TrackingUtil;
import com.zenvilor.view.general.HYBottomSheetDialog;
import com.squareup.phrase.Phrase;

import java.util.ArrayList;
import java.util.List;

public class ForumActivity extends Hilt_ForumActivity<ForumView, ForumPresenter> implements ForumView {
    public static final String EXTRA_FORUM_ID = "forumID";
    public static final String EXTRA_FORUM_NAME = "forumName";
    public static final String EXTRA_FORUM_FOLLOWED = "forumFollowed";

    /**
     * Static, so every instance shares it, and each onCreate replaces it with a new empty array,
     * dropping whatever an earlier instance stored.
     */
    public static SparseArray<List<CommentedUser>> commentsArray;

    @BindView(R.id.forum_smooth_app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.forum_collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.forum_root)
    CoordinatorLayout rootLayout;
    @BindView(R.id.forum_start_discussion_edit_container)
    CustomTextInputLayout startDiscussionEditContainer;
    @BindView(R.id.forum_start_discussion_edit)
    ForumEditText startDiscussionEdit;
    @BindView(R.id.forum_spinner)
    HYSpinner spinner;
    @BindView(R.id.forum_tabs)
    TabLayout tabs;
    @BindView(R.id.forum_pager)
    ViewPager pager;
    @BindView(R.id.forum_theme_container)
    RelativeLayout themeContainer;
    @BindView(R.id.forum_guidelines)
    TextView guidelinesTitle;
    @BindView(R.id.forum_theme)
    TextView theme;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.forum_follow)
    Button followButton;
    @BindView(R.id.forum_contributors_container)
    LinearLayout contributorsRootContainer;
    @BindView(R.id.forum_parallax_container)
    RelativeLayout parallaxContainer;

    /**
     * Created in onCreate before the fragments exist; the fragments are attached later by
     * initPager.
     */
    private PagerViewObservableAdapter pagerAdapter;
    /**
     * Both list fragments stay null until the posted initPager runs, which is why
     * determineAppBarState checks them before use.
     */
    private ListParallaxFragment myDiscFragment;
    private ListParallaxFragment allFragment;

    private String forumID;
    private String forumName;
    /**
     * The fields from reportText to discussionId describe the item whose bottom sheet was opened
     * last; openBottomSheetListener writes them and the delete, report and deleteItems paths read
     * them.
     */
    private String reportText;
    private String reportUserId;
    private boolean followedByMe;
    /**
     * True while the header is expanded for typing; expandHeaderViews and collapseHeaderViews
     * check it so that repeated calls do nothing.
     */
    private boolean openedStartDiscussion;
    private boolean openedKeyboard;
    /**
     * Set on the first touch of the input and reset only in onCreate, so a keyboard opened before
     * that touch never expands the header.
     */
    private boolean isClickedStartDiscussion;
    private boolean deleteOrReportComment;
    private boolean deleteOrReportSubComment;
    private int commentId;
    private int discussionId;
    /**
     * The two heights are the collapsed baselines captured on the first touch, and -1 in
     * offsetHeight means the expansion amount has not been computed yet.
     */
    private int heightOfContainer;
    private int heightOfText;
    private int offsetHeight;
    /**
     * Read by the app bar drag callback installed in onCreate; false while the header is expanded
     * so the bar cannot be dragged.
     */
    private boolean draggableAppBar = true;

    private final ListParallaxFragment.OnLoadingComplete loadingComplete = new ListParallaxFragment.OnLoadingComplete() {
        @Override
        public void complete() {
            // Stops the spinner started in onCreate or by startDiscussion once either list
            // finishes loading.
            spinner.stop();
        }
    };

    /**
     * Acts only on ACTION_UP and returns false so the EditText still handles the touch itself
     * (focus, cursor). On the first touch, offsetHeight is still -1, so the current heights are
     * saved as baselines and only the keyboard is shown; the layout listener then computes the
     * offset and expands. On later touches, the offset is known and the header expands directly.
     */
    private final View.OnTouchListener showDialogDiscussionListener = (View v, MotionEvent motionEvent) -> {
        if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
            // Calls performClick so accessibility services see a click for this touch.
            v.performClick();
            if (!openedStartDiscussion) {
                isClickedStartDiscussion = true;
                if (offsetHeight == -1) {
                    heightOfText = startDiscussionEditContainer.getMeasuredHeight();
                    heightOfContainer = appBarLayout.getMeasuredHeight();
                    HYUtils.showKeyboard(startDiscussionEdit, ForumActivity.this);
                } else {
                    expandHeaderViews();
                }
            }
        }
        return false;
    };

    /**
     * Returns true for every editor action, so all of them are consumed. Only SEND collapses the
     * header, hides the keyboard, posts the text and clears the field.
     */
    private final TextView.OnEditorActionListener sendListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            collapseHeaderViews();
            HYUtils.hideKeyboard(this, appBarLayout);
            startDiscussion(startDiscussionEdit.getText().toString());
            startDiscussionEdit.setText("");
            // With touch exploration on, focus is dropped so the next touch on the input is
            // handled from a clean state.
            if (A11YUtil.isTouchExplorationEnabled(this)) {
                startDiscussionEdit.clearFocus();
            }
        }
        return true;
    };

    private final View.OnClickListener followListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // followingDiscussion reads followedByMe before it is flipped, so it sends the request
            // for the old state. The flag and button then change at once, without waiting for a
            // result.
            followingDiscussion();
            followedByMe = !followedByMe;
            updateFollowButton();
        }
    };

    private final View.OnClickListener deleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The flag stored by openBottomSheetListener decides whether the delete targets a
            // comment or the whole discussion.
            if (deleteOrReportComment) {
                deleteComment();
            } else {
                deleteDiscussion();
            }
        }
    };

    private final View.OnClickListener reportListener = v -> reportAsInappropriate();

    /**
     * Every id and flag is stored before the sheet is shown, because the sheet's delete and report
     * listeners only read these fields later, when the user taps the action.
     */
    private final DiscussionAdapter.OpenBottomSheetListener openBottomSheetListener = (showDeleteView, deleteOrReportComment, deleteOrReportSubComment, commentId, discussionId, reportMessage, reportAuthorId) -> {
        ForumActivity.this.commentId = commentId;
        ForumActivity.this.discussionId = discussionId;
        ForumActivity.this.deleteOrReportComment = deleteOrReportComment;
        ForumActivity.this.deleteOrReportSubComment = deleteOrReportSubComment;
        ForumActivity.this.reportText = reportMessage;
        ForumActivity.this.reportUserId = reportAuthorId;
        if (showDeleteView) {
            showDeleteBottomSheet();
        } else {
            showReportBottomSheet();
        }
    };

    private final ListParallaxFragment.OnActivityResultFragment activityResultFragment = (requestCode, resultCode, data, updateCommentsCount) -> {
        // A cancelled result or missing data is ignored. A missing comment field reaches both
        // fragments as -1, and the my-discussions list is also reloaded.
        if (resultCode == Activity.RESULT_OK && data != null) {
            myDiscFragment.updateComments(data.getIntExtra("EXTRA_NEW_COMMENT_FIELD", -1), updateCommentsCount);
            myDiscFragment.updateMyDiscussions();
            allFragment.updateComments(data.getIntExtra("EXTRA_NEW_COMMENT_FIELD", -1), updateCommentsCount);
        }
    };

    /**
     * The type names the fragment that saw the like, so the other fragment is updated. A like from
     * ALL goes to myDiscFragment, and any other type goes to allFragment. My discussions are
     * refreshed in every case.
     */
    private final ListParallaxFragment.OnLikedDiscussion likedDiscussion = (type, discussion, liked) -> {
        if (type == ListParallaxFragment.TypeDiscussions.ALL) {
            myDiscFragment.updateLikedDiscussion(discussion, liked);
        } else {
            allFragment.updateLikedDiscussion(discussion, liked);
        }
        myDiscFragment.updateMyDiscussions();
    };

    /**
     * Mirrors likedDiscussion with the test reversed: a comment liked in MY_DISCUSSIONS updates
     * allFragment, and anything else updates myDiscFragment.
     */
    private final ListParallaxFragment.OnLikedComment likedComment = (commentId, type) -> {
        if (type == ListParallaxFragment.TypeDiscussions.MY_DISCUSSIONS) {
            allFragment.updateLikedComment(commentId);
        } else {
            myDiscFragment.updateLikedComment(commentId);
        }
        myDiscFragment.updateMyDiscussions();
    };

    /**
     * Example: with heightOfText 120 and offsetHeight 380, the input animates from 120 to 500 over
     * 300 ms. The keyboard is requested after 400 ms, once that animation has ended.
     */
    private void expandHeaderViews() {
        if (!openedStartDiscussion) {
            openedStartDiscussion = true;
            openedKeyboard = true;
            expand(startDiscussionEditContainer, heightOfText);
            expand(appBarLayout, heightOfContainer);
            startDiscussionEdit.postDelayed(() -> HYUtils.showKeyboard(startDiscussionEdit, this), 400);
            draggableAppBar = false;
        }
    }

    private void collapseHeaderViews() {
        if (openedStartDiscussion) {
            HYUtils.hideKeyboard(this, appBarLayout);
            openedStartDiscussion = false;
            openedKeyboard = false;
            collapse(startDiscussionEditContainer, heightOfText);
            collapse(appBarLayout, heightOfContainer);
            draggableAppBar = true;
        }
    }

    private void expand(final View view, final int defaultHeight) {
        // Animates the layout height from the baseline to the baseline plus offsetHeight,
        // requesting layout on every frame so the parents reflow while it runs.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(defaultHeight, defaultHeight + offsetHeight);
        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new LinearOutSlowInInterpolator());
        valueAnimator.addUpdateListener((animation) -> {
            Integer value = (Integer) animation.getAnimatedValue();
            view.getLayoutParams().height = value;
            view.requestLayout();
        });
        valueAnimator.start();
    }

    private void collapse(final View view, final int defaultHeight) {
        // Runs the same height range in reverse over 400 ms and ends exactly on the baseline
        // captured at the first touch.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(offsetHeight + defaultHeight, defaultHeight);
        valueAnimator.setDuration(400);
        valueAnimator.setInterpolator(new LinearOutSlowInInterpolator());
        valueAnimator.addUpdateListener((animation) -> {
            Integer value = (Integer) animation.getAnimatedValue();
            view.getLayoutParams().height = value;
            view.requestLayout();
        });
        valueAnimator.start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The adapter writes its state into the same bundle before the superclass saves; onCreate
        // restores it from there.
        pagerAdapter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an expanded header and only leaves the screen when nothing is
        // expanded.
        if (openedStartDiscussion) {
            collapseHeaderViews();
        } else {
            close();
        }
    }

    @Override
    protected void onStop() {
        // Collapses on stop, so the header is not left expanded and the app bar is not left locked
        // while the screen is hidden.
        collapseHeaderViews();
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The event is tracked only on a fresh start, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            TrackingUtil.trackEvent("forums_event");
        }

        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        // Keeps the keyboard hidden on entry, so the layout listener does not see a keyboard
        // before the input is touched.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        isClickedStartDiscussion = false;
        spinner.start();
        commentsArray = new SparseArray<>();

        forumID = getIntent().getStringExtra(EXTRA_FORUM_ID);
        forumName = getIntent().getStringExtra(EXTRA_FORUM_NAME);
        followedByMe = getIntent().getBooleanExtra(EXTRA_FORUM_FOLLOWED, false);

        // Without an id nothing is loaded, and the header keeps the name and follow state taken
        // from the Intent.
        if (forumID != null) {
            getPresenter().getForumById(forumID);
        }

        final int linkColor = AttrUtil.resolveColorAttribute(ForumActivity.this, R.attr.textColorAccent);
        // The action text becomes a clickable, accent-coloured span that opens
        // PostingGuidelinesActivity; Phrase puts it in place of the action placeholder in the
        // guidelines string.
        Spanny linkText = new Spanny(getString(R.string.community_forums_guidelines_action), new ClickableSpanNoUnderline() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(ForumActivity.this, PostingGuidelinesActivity.class));
            }
        }, new ForegroundColorSpan(linkColor));
        CharSequence text = Phrase.from(this, R.string.community_forums_guidelines)
                .put("action", linkText)
                .format();
        TextViewUtil.setText(guidelinesTitle, text);
        theme.setText(forumName);
        A11YUtil.markAsHeading(theme);

        startDiscussionEdit.setOnTouchListener(showDialogDiscussionListener);
        // With touch exploration on, the input is single-line with sentence capitalisation and a
        // DONE action.
        if (A11YUtil.isTouchExplorationEnabled(this)) {
            startDiscussionEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            startDiscussionEdit.setSingleLine();
            startDiscussionEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        initHeader();

        followButton.setTypeface(FontUtil.getTypeFace(this, "fonts/OpenSans-Bold.ttf"));
        followButton.setOnClickListener(followListener);
        updateFollowButton();

        pagerAdapter = new PagerViewObservableAdapter(getSupportFragmentManager());
        // Restores the adapter's state before any fragment is set on it; the bundle is null on a
        // fresh start.
        pagerAdapter.onRestoreInstanceState(savedInstanceState);

        startDiscussionEdit.setImeAction(EditorInfo.IME_ACTION_SEND);
        startDiscussionEdit.setOnEditorActionListener(sendListener);
        // A back key from the input is handled here: it closes the header while expanded and
        // otherwise behaves like the back button.
        startDiscussionEdit.setOnBackKeyEventListener(() -> {
            if (openedStartDiscussion) {
                ForumActivity.this.collapseHeaderViews();
            } else {
                ForumActivity.this.onBackPressed();
            }
        });
        openedStartDiscussion = false;
        // -1 marks each height as not measured yet; the touch and layout listeners test
        // offsetHeight against -1 to choose their first-time path.
        heightOfContainer = -1;
        heightOfText = -1;
        offsetHeight = -1;
        setListenerToRootView();
        // Posted instead of run inline because initPager passes
        // collapsingToolbarLayout.getHeight() to both fragments, and that height is zero before
        // the first layout.
        collapsingToolbarLayout.postDelayed(this::initPager, 0);

        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                determineAppBarState(state);
            }
        });
        // Sends an initial EXPANDED state after 100 ms, so the fragments get their parallax sizes
        // without waiting for the first offset change.
        appBarLayout.postDelayed(() -> determineAppBarState(State.EXPANDED), 100);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        // Replaces the app bar behavior with one whose drag callback reads draggableAppBar, so
        // dragging on the bar itself can be switched off.
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return draggableAppBar;
            }
        });
        params.setBehavior(behavior);
        appBarLayout.setLayoutParams(params);
    }

    private void determineAppBarState(State state) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Example: a 1920 px screen with a 168 px toolbar and a 700 px app bar leaves 1052 px of
        // content height. tabsHeight is the pager height minus the tab strip.
        int contentHeight = displayMetrics.heightPixels - toolbar.getMeasuredHeight() - appBarLayout.getMeasuredHeight();
        int tabsHeight = pager.getMeasuredHeight() - tabs.getMeasuredHeight();
        if (myDiscFragment != null) {
            myDiscFragment.changeParallaxState(state == State.EXPANDED, contentHeight, tabsHeight);
            myDiscFragment.checkForEmptyMessage();
        }
        if (allFragment != null) {
            allFragment.changeParallaxState(state == State.EXPANDED, contentHeight, tabsHeight);
            allFragment.checkForEmptyMessage();
        }
    }

    // Detects the soft keyboard by comparing the root view height with the content height.
    public void setListenerToRootView() {
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
            // A height gap over 100 px counts as an open keyboard, and it only matters after the
            // input has been touched.
            if (heightDiff > 100 && isClickedStartDiscussion) {
                // The offset is computed only once, on the first keyboard opening; later openings
                // reuse it.
                if (!openedKeyboard && offsetHeight == -1) {
                    int marginSpace = (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp);
                    Rect r = new Rect();
                    rootLayout.getWindowVisibleDisplayFrame(r);
                    // The header grows by whatever the visible frame has left after the toolbar,
                    // theme block, three margins, tabs and guidelines. Example: 1000 - 150 - 200 -
                    // 90 - 120 - 60 = 380 px.
                    offsetHeight = r.bottom - r.top - toolbar.getMeasuredHeight() - themeContainer.getMeasuredHeight()
                            - marginSpace * 3 - tabs.getMeasuredHeight() - guidelinesTitle.getMeasuredHeight();
                    expandHeaderViews();
                }
                openedKeyboard = true;
            } else if (openedKeyboard) {
                collapseHeaderViews();
                openedKeyboard = false;
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.forum_activity;
    }

    private void showDeleteBottomSheet() {
        showBottomSheet(getString(R.string.all_delete), deleteListener);
    }

    private void showReportBottomSheet() {
        showBottomSheet(getString(R.string.all_report_as_inappropriate), reportListener);
    }

    /**
     * All sheets share this builder; only the action label and the click listener differ between
     * delete and report.
     */
    private void showBottomSheet(String text, View.OnClickListener listener) {
        HYBottomSheetDialog bottomSheetDialog = new HYBottomSheetDialog();
        bottomSheetDialog.setActionListener(listener);
        bottomSheetDialog.setActionText(text);
        bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());
    }

    private void updateFollowButton() {
        // The followed state sets the activated state and text, and switches between a white
        // background and an orange-tinted one with inverse text colour.
        followButton.setActivated(followedByMe);
        followButton.setText(getString(followedByMe ? R.string.all_unfollow : R.string.all_follow));
        if (followedByMe) {
            followButton.setTextColor(AttrUtil.resolveColorAttribute(this, android.R.attr.textColorPrimary));
            ViewCompat.setBackgroundTintList(followButton, null);
            followButton.setBackgroundResource(R.drawable.all_button_background_white);
        } else {
            followButton.setTextColor(AttrUtil.resolveColorAttribute(this, android.R.attr.textColorPrimaryInverse));
            ViewCompat.setBackgroundTintList(followButton,
                    ColorStateList.valueOf(ResourcesCompat.getColor(getResources(), R.color.orange, null)));
            followButton.setBackgroundResource(R.drawable.all_button_background);
        }
    }

    private void initHeader() {
        toolbar.bringToFront();
        toolbar.setTitle(getString(R.string.community_forums_subtitle));
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        toolbar.setNavigationOnClickListener(v -> close());
    }

    private void close() {
        // The pending transition is set right after finish so the screen slides out in the
        // direction opposite to its entry.
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    private void initPager() {
        // Titles and fragments are added in the same order, ALL then MY_DISCUSSIONS, so each tab
        // label matches its page.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.all_all));
        titles.add(getString(R.string.community_my_discussions));

        // Both fragments get the collapsing toolbar's height, the forum id and the same set of
        // callbacks, so either one can trigger the mirroring above.
        myDiscFragment = new ListParallaxFragmentBuilder(collapsingToolbarLayout.getHeight(), forumID,
                ListParallaxFragment.TypeDiscussions.MY_DISCUSSIONS).build();
        myDiscFragment.setActivityResultFragment(activityResultFragment);
        myDiscFragment.setLikedComment(likedComment);
        myDiscFragment.setLikedDiscussion(likedDiscussion);
        myDiscFragment.setLoadingComplete(loadingComplete);
        myDiscFragment.setOpenBottomSheetListener(openBottomSheetListener);

        allFragment = new ListParallaxFragmentBuilder(collapsingToolbarLayout.getHeight(), forumID,
                ListParallaxFragment.TypeDiscussions.ALL).build();
        allFragment.setActivityResultFragment(activityResultFragment);
        allFragment.setLikedComment(likedComment);
        allFragment.setLikedDiscussion(likedDiscussion);
        allFragment.setLoadingComplete(loadingComplete);
        allFragment.setOpenBottomSheetListener(openBottomSheetListener);

        List<Fragment> items = new ArrayList<>();
        items.add(allFragment);
        items.add(myDiscFragment);

        pagerAdapter.setFragmentList(items);
        pagerAdapter.setTitles(titles);
        pager.setAdapter(pagerAdapter);

        tabs.setupWithViewPager(pager);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        tabs.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    private void reportAsInappropriate() {
        ReportAbuse reportAbuse = new ReportAbuse();
        // Integer.valueOf throws NumberFormatException if the stored author id is null or not a
        // decimal integer.
        reportAbuse.setOffenderUserId(Integer.valueOf(reportUserId));
        reportAbuse.setText(reportText);
        // A comment is reported by commentId as DISCUSSION_COMMENT; otherwise the discussion is
        // reported by discussionId.
        if (deleteOrReportComment) {
            reportAbuse.setAbuseType(ReportAbuse.Type.DISCUSSION_COMMENT);
            reportAbuse.setItemId(commentId);
        } else {
            reportAbuse.setAbuseType(ReportAbuse.Type.DISCUSSION);
            reportAbuse.setItemId(discussionId);
        }
        getPresenter().reportAbuse(reportAbuse);
    }

    private void deleteComment() {
        getPresenter().deleteComment(commentId);
    }

    private void deleteDiscussion() {
        getPresenter().deleteDiscussion(discussionId);
    }

    @Override
    public void updateMyDiscussions() {
        // Presenter callback that reloads only the my-discussions list.
        myDiscFragment.updateMyDiscussions();
    }

    @Override
    public void onLoadedForum(ForumItem forum) {
        // Server values replace the name and followed flag taken from the Intent, and the header
        // and button are redrawn from them.
        this.forumName = forum.theme();
        this.followedByMe = forum.followedByMe();
        theme.setText(forumName);
        A11YUtil.markAsHeading(theme);
        updateFollowButton();
    }

    private void followingDiscussion() {
        if (followedByMe) {
            unfollowDiscussion();
        } else {
            followDiscussion();
        }
    }

    private void followDiscussion() {
        getPresenter().followDiscussion(forumID);
    }

    private void unfollowDiscussion() {
        getPresenter().unfollowDiscussion(forumID);
    }

    private void startDiscussion(String message) {
        // A null or empty message posts nothing and leaves the spinner untouched.
        if (message == null || message.length() == 0) {
            return;
        }
        // The spinner is skipped when touch exploration is on; loadingComplete stops it otherwise.
        if (!A11YUtil.isTouchExplorationEnabled(this)) {
            spinner.start();
        }
        TrackingUtil.trackEvent("forum_topics");
        getPresenter().postDiscussion(forumID, new AddDiscussion(message));
    }

    @Override
    public void deleteItems() {
        // Both lists receive the discussion id plus the comment and sub-comment flags, and each
        // decides what to remove from them.
        allFragment.deleteItems(discussionId, deleteOrReportComment, deleteOrReportSubComment);
        myDiscFragment.deleteItems(discussionId, deleteOrReportComment, deleteOrReportSubComment);
    }

    @Override
    public void updateItems() {
        allFragment.updateItems();
        myDiscFragment.updateItems();
    }

    @Override
    public void onError(@Nullable Throwable throwable) {
        // A null throwable is not logged, but the spinner still stops and the generic error
        // message is still shown.
        if (throwable != null) {
            LogUtil.e(throwable);
        }
        spinner.stop();
        new HYMessageHandler().showErrorSomethingWentWrong(this);
    }
}
