/*
 * Hosts the screen for one completed activity post. It reads the post id and display extras from
 * the launching Intent, runs a spinner while the presenter loads the post by id, and then swaps in
 * a post, poll or quiz fragment, depending on which start method the presenter calls. Fragments
 * reach back to it through setEdited and getToolbar. On back press, the edited flag decides
 * whether the caller receives ACTIVITY_EDITED with the post id. When the extras carry a skill, the
 * status bar and the toolbar take that skill's color.
 */
package com.zenvilor.posts.completed.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.SkillId;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.happifyinc.utils.HYUtils;
import com.zenvilor.labs.model.DialogStoredText;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.posts.completed.presenter.PosterCompletedPresenter;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.AnimUtil;
import com.zenvilor.util.SkillUtil;
import com.zenvilor.util.TrackingUtil;

import java.util.ArrayList;

public class PosterActivityCompleted extends Hilt_PosterActivityCompleted<PosterCompletedView, PosterCompletedPresenter>
        implements PosterCompletedView, ToolbarProvider {

    /**
     * Result code returned to the caller when a like or an edit happened on this screen; the
     * fragment also accepts it as success from the edit screen.
     */
    public static final int ACTIVITY_EDITED = 1001;

    /**
     * Intent extra keys read in onCreate; the post id key also carries the id back with an
     * ACTIVITY_EDITED result.
     */
    public static final String ACTIVITY_STATUS_ID = "activityStatusId";
    public static final String IMAGE_URL = "urlImage";
    public static final String IMAGE_DESCRIPTION = "descriptionImage";
    public static final String ZENVILOR_FACE = "zenvilorFace";
    public static final String SAVED_POST_TEXT = "savedPostText";
    public static final String COMPASS_PREVIEW = "compassPreview";
    public static final String SKILL_ID = "skillId";

    /**
     * Set by the hosted fragment through setEdited and read only in onBackPressed.
     */
    private boolean edited = false;
    private int activityStatusId;
    private String imageUrl;
    private String imageDescription;
    private int zenvilorFace;
    private SkillId skillId;
    private ArrayList<DialogStoredText> savedPostTexts;
    private boolean compassPreview;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.poster_completed_spinner)
    HYSpinner loader;

    @Override
    protected int getLayoutRes() {
        return R.layout.poster_completed_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start is tracked, so recreating the activity with a non-null
        // savedInstanceState does not count the view a second time.
        if (null == savedInstanceState) {
            TrackingUtil.trackEvent("view_activity_post");
        }

        // Entry slides in from the left; close and onBackPressed use the matching right-side
        // animations on exit.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        final String toolbarTitle;
        // Set title to toolbar only if touch exploration is disabled.
        if (!A11YUtil.isTouchExplorationEnabled(this)) {
            toolbarTitle = getString(R.string.poster_loading);
            toolbar.setTitle(toolbarTitle);
        }
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The spinner keeps running until startFragment or onError stops it.
        loader.start();

        if (getIntent() == null) {
            close(RESULT_CANCELED);
        } else {
            // Missing int extras fall back to -1; a zenvilorFace of -1 later makes the fragment
            // show the post's own face. Missing strings, the skill and the saved texts stay null.
            activityStatusId = getIntent().getIntExtra(ACTIVITY_STATUS_ID, -1);
            imageUrl = getIntent().getStringExtra(IMAGE_URL);
            imageDescription = getIntent().getStringExtra(IMAGE_DESCRIPTION);
            zenvilorFace = getIntent().getIntExtra(ZENVILOR_FACE, -1);
            skillId = (SkillId) getIntent().getSerializableExtra(SKILL_ID);
            savedPostTexts = (ArrayList<DialogStoredText>) getIntent().getSerializableExtra(SAVED_POST_TEXT);
            compassPreview = getIntent().getBooleanExtra(COMPASS_PREVIEW, false);
            // The load starts only after every extra is stored, because the start methods pass
            // those fields on to the fragment.
            getPresenter().getActivityById(activityStatusId);
        }

        if (skillId != null) {
            //Tint status bar and animate toolbar to the skill color
            HYUtils.changeStatusBarColor(this, SkillUtil.colorIntBySkillId(this, skillId));

            // The toolbar animates from orange to the same skill color used for the status bar.
            final int colorFrom = ContextCompat.getColor(PosterActivityCompleted.this, R.color.orange);
            final int colorTo = SkillUtil.colorIntBySkillId(this, skillId);

            AnimUtil.animChangeBackgroundColor(toolbar, colorFrom, colorTo);
        }

    }

    @Override
    public void onError(Throwable throwable) {
        if (null != throwable) {
            LogUtil.e(throwable);
        }
        loader.stop();
        new HYMessageHandler().showErrorSomethingWentWrong(this,
                v -> close(RESULT_CANCELED));
    }


    @Override
    public void startActivityFragment(ActivityStatus activityStatus) {
        // compassPreview and zenvilorFace are boxed here. The builder unboxes them again.
        PosterActivityCompletedFragment fragment = new PosterActivityCompletedFragmentBuilder(
                activityStatus, compassPreview, zenvilorFace, imageDescription, imageUrl, savedPostTexts)
                .build();

        // The fragment reads these values back from its arguments.
        startFragment(fragment);
        toolbar.setTitle(getString(R.string.poster_activity_post));
    }

    @Override
    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    @Override
    public void startPollFragment(ActivityStatus activityStatus) {
        Fragment fragment = new PosterPollCompletedFragmentBuilder(activityStatus).build();
        startFragment(fragment);
        toolbar.setTitle(getString(R.string.poster_activity_poll));
    }

    @Override
    public void startQuizFragment(ActivityStatus activityStatus, boolean isActivityQuiz) {
        Fragment fragment = new PosterQuizCompletedFragmentBuilder(activityStatus, isActivityQuiz)
                .build();
        startFragment(fragment);
        toolbar.setTitle(getString(R.string.poster_activity_post));

    }

    /**
     * Shared by the three start methods: it stops the spinner and replaces whatever fragment is in
     * the container, so a second call swaps the content instead of stacking it.
     */
    private void startFragment(Fragment fragment) {
        loader.stop();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.poster_completed_container_fragment, fragment)
                .commit();
    }

    private void close(int result) {
        close(result, null);
    }

    /**
     * With a null intent only the result code is set; otherwise the intent goes back as result
     * data.
     */
    private void close(int result, Intent intent) {
        if (null == intent) {
            setResult(result);
        } else {
            setResult(result, intent);
        }

        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onBackPressed() {
        if (edited) {
            Intent intent = new Intent();
            intent.putExtra(ACTIVITY_STATUS_ID, activityStatusId);
            setResult(ACTIVITY_EDITED, intent);
        }
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }
}
