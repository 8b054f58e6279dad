/*
 * Drives the free-play screen, which has a paging carousel of game slides and six activity tiles,
 * one per skill id. Each time the view is created, it starts the progress spinner and asks the
 * presenter for data. The presenter answers through the FreePlayView methods, which fill the
 * slides and tiles or show an empty message. The adapter is built in onCreate and outlives view
 * recreation; it is replaced when exactly one game arrives. Tapping a tile that has usable tips
 * opens the poster screen for a result, which goes back to the presenter through onActivityResult.
 */
package com.zenvilor.freeplay.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.GameType;
import com.zenvilor.common.entities.SkillId;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.controls.HYActivityLauncher;
import com.zenvilor.freeplay.model.FreePlayGameModel;
import com.zenvilor.freeplay.presenter.FreePlayPresenter;
import com.zenvilor.freeplay.widget.FreePlayActivityView;
import com.zenvilor.freeplay.widget.FreePlaySlideView;
import com.zenvilor.freeplay.widget.FreePlaySlidesAdapter;
import com.zenvilor.happifyinc.R;
import com.zenvilor.notification.widget.NotificationReminderDialogFragment;
import com.zenvilor.posts.view.PosterLauncherActivity;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.TrackingUtil;
import com.zenvilor.view.general.HYViewPager;
import com.zenvilor.view.general.TabKeyListener;

import java.util.List;

public class FreePlayFragment extends Hilt_FreePlayFragment<FreePlayView, FreePlayPresenter> implements FreePlayView, TabKeyListener {
    /**
     * Request code that ties the poster screen launched by openPosterActivity to its result in
     * onActivityResult.
     */
    private static final int POSTER_REQUEST = 10;

    /**
     * The play/pause button shows iconPause while the carousel runs and iconPlay while it is
     * stopped, so the icon shows what a tap will do.
     */
    @BindDrawable(R.drawable.pause_pager_button) Drawable iconPause;
    @BindDrawable(R.drawable.play_pager_button) Drawable iconPlay;

    @BindView(R.id.free_play_pager) HYViewPager pager;
    @BindView(R.id.pager_play_pause_button) ImageButton pagerPlayPauseButton;

    @BindView(R.id.free_play_savor) FreePlayActivityView savorView;
    @BindView(R.id.free_play_thank) FreePlayActivityView thankView;
    @BindView(R.id.free_play_aspire) FreePlayActivityView aspireView;
    @BindView(R.id.free_play_give) FreePlayActivityView giveView;
    @BindView(R.id.free_play_empathize) FreePlayActivityView empathizeView;
    @BindView(R.id.free_play_revive) FreePlayActivityView reviveView;

    @BindView(R.id.free_play_empty_activities_package) TextView emptyMessage;
    @BindView(R.id.free_play_progress_indicator) ProgressIndicator progress;

    /**
     * Created in onCreate so it survives view recreation. setGameModels swaps in a fresh instance
     * when a single game is delivered, and that instance has no focus-moving listeners.
     */
    FreePlaySlidesAdapter adapter;
    Toolbar toolbar;

    /**
     * Read from the fragment arguments, with false as the default. It is passed on to the adapter,
     * the UPLIFT launch and the poster intent.
     */
    private boolean isSingleGameMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tracked only on a fresh creation; a restore after recreation carries a saved state and
        // skips the event.
        if (null == savedInstanceState) {
            TrackingUtil.trackEvent("zenvilor_it");
        }

        if (getArguments() != null) {
            isSingleGameMode = getArguments().getBoolean("isSingleGameMode", false);
        }

        adapter = new FreePlaySlidesAdapter(isSingleGameMode);
        // Next and undo move one page, then focus the text of the slide tagged with the new
        // position index. That slide must carry the tag, or findViewWithTag returns null and
        // setFocusOnText fails.
        adapter.setNextClickListener(v -> {
            pager.setSelectedItem(pager.getCurrentItem() + 1);
            ((FreePlaySlideView) pager.findViewWithTag(pager.getCurrentItem())).setFocusOnText();
        });
        adapter.setUndoClickListener(v -> {
            pager.setSelectedItem(pager.getCurrentItem() - 1);
            ((FreePlaySlideView) pager.findViewWithTag(pager.getCurrentItem())).setFocusOnText();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity must implement ToolbarProvider, or this cast throws
        // ClassCastException. The toolbar is kept for use in onViewCreated.
        toolbar = ((ToolbarProvider) getActivity()).getToolbar();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The spinner runs until the presenter answers through setDefaultValues or
        // hideReporterActivities, both of which stop it.
        progress.start();
        getPresenter().getActivities();

        // The adapter is attached again on each view creation, because the pager is new while the
        // adapter is kept from onCreate.
        pager.setAdapter(adapter);
        pager.setTabKeyListener(this);

        toolbar.setTitle(getString(R.string.navigation_free_play));

        if (getArguments() != null) {
            getPresenter().checkArguments(getArguments().getString("arguments"));
        }

        // Until the presenter sends a status, a tap on a tile only flags it to open when ready and
        // shows its loading state. setupActivityView later replaces this listener.
        setProgressListener(savorView);
        setProgressListener(thankView);
        setProgressListener(aspireView);
        setProgressListener(giveView);
        setProgressListener(empathizeView);
        setProgressListener(reviveView);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A single page has nothing to rotate, so the carousel auto-plays only with two or more
        // pages. onStop stops it again.
        if (adapter.getCount() > 1) {
            playDefaultCarousel();
        }
    }

    @Override
    public void onStop() {
        pager.stopCarousel();
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful poster results count. A missing intent or a missing status extra is
        // ignored; otherwise the presenter updates that activity.
        if (requestCode == POSTER_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            ActivityStatus status = (ActivityStatus) data.getSerializableExtra(PosterLauncherActivity.ACTIVITY_STATUS);
            if (status != null) {
                getPresenter().updateActivity(status);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.freeplay_fragment;
    }

    @Override
    public void onTabKeyPressed() {
        // Pressing Tab inside the pager moves focus out to the play/pause button.
        pagerPlayPauseButton.requestFocus();
    }

    @Override
    public void setGameModels(@NonNull List<FreePlayGameModel> games) {

        // Nothing happens unless the adapter reports that the list differs from the one it holds.
        if (adapter.haveToChangeLists(games)) {
            adapter.setGameModels(games);
            // With one game, a new adapter with plain next/undo listeners replaces the old one.
            // The carousel is started with zero delay before the adapter is attached, and the
            // single model is then loaded into the new adapter.
            if (games.size() == 1) {
                adapter = new FreePlaySlidesAdapter(isSingleGameMode);
                adapter.setNextClickListener(v -> pager.setSelectedItem(pager.getCurrentItem() + 1));
                adapter.setUndoClickListener(v -> pager.setSelectedItem(pager.getCurrentItem() - 1));

                pager.playCarousel(R.id.free_play_slide_content, 0);
                pager.setAdapter(adapter);
                pager.prepareCarousel(games.size());
                adapter.setGameModels(games);
                FreePlayGameModel gameModel = games.get(0);
                GameType gameType = gameModel.gameType();

                // A single UPLIFT game hides all six tiles and stretches the pager to fill its
                // parent in both directions.
                if (gameType == GameType.UPLIFT) {
                    savorView.setVisibility(View.GONE);
                    thankView.setVisibility(View.GONE);
                    aspireView.setVisibility(View.GONE);
                    giveView.setVisibility(View.GONE);
                    empathizeView.setVisibility(View.GONE);
                    reviveView.setVisibility(View.GONE);
                    pager.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
                }
            } else if (pager.getCurrentItem() < games.size()) {
                // The play/pause button is shown only when A11YUtil reports animations mode off.
                if (!A11YUtil.isAnimationsModeEnabled(requireContext())) {
                    pagerPlayPauseButton.setVisibility(View.VISIBLE);
                }
                // The start page is three times the list size; for example, 4 games select page
                // 12. The carousel is then prepared for 4 items and played with the default delay.
                pager.setSelectedItem(games.size() * 3);
                pager.prepareCarousel(games.size());
                playDefaultCarousel();
            }
        }
    }

    @Override
    public void setActivityFromPackage(ActivityStatus activityStatus, SkillId skillId) {
        // Each of the six skill ids selects its own tile, and any other id changes nothing. A null
        // skillId makes the switch throw NullPointerException.
        switch (skillId) {
            case SA:
                setupActivityView(savorView, activityStatus);
                break;
            case TH:
                setupActivityView(thankView, activityStatus);
                break;
            case AS:
                setupActivityView(aspireView, activityStatus);
                break;
            case GI:
                setupActivityView(giveView, activityStatus);
                break;
            case EM:
                setupActivityView(empathizeView, activityStatus);
                break;
            case RE:
                setupActivityView(reviveView, activityStatus);
                break;
        }
    }

    @Override
    public void setDefaultValues() {
        // Stops the spinner and resets only the tiles that are still loading. Tiles already filled
        // by setActivityFromPackage are left as they are.
        progress.stop();
        setDefaultValueForView(savorView);
        setDefaultValueForView(thankView);
        setDefaultValueForView(aspireView);
        setDefaultValueForView(giveView);
        setDefaultValueForView(empathizeView);
        setDefaultValueForView(reviveView);
    }

    private void setDefaultValueForView(FreePlayActivityView freePlayActivityView) {
        // A tile still in its loading state gets a null status. Its loading and edited flags turn
        // off, and a tap shows the error dialog.
        if (freePlayActivityView.getLoadingState()) {
            setupActivityView(freePlayActivityView, null);
        }
    }

    private void setupActivityView(FreePlayActivityView freePlayActivityView, ActivityStatus activityStatus) {
        // Loading state is on only for a completed status. Edited mode needs a status that is not
        // completed but is doing or pledged. For example, doing=true and completed=false give
        // loading off and edited on, while completed=true gives loading on and edited off.
        freePlayActivityView.setLoadingState(activityStatus != null && activityStatus.completed());
        freePlayActivityView.setEditedMode(activityStatus != null && !activityStatus.completed() && (activityStatus.doing() || activityStatus.pledged()));
        freePlayActivityView.setOnClickListener(v -> openPosterActivity(activityStatus));
        freePlayActivityView.openIfNeed();

        // A completed tile gets the progress listener instead, which replaces the poster click set
        // above.
        if (activityStatus != null && activityStatus.completed()) {
            setProgressListener(freePlayActivityView);
        }
    }

    private void setProgressListener(FreePlayActivityView freePlayActivityView) {
        // One-shot listener: the first tap flags the tile to open when ready and marks it loading.
        // It then swaps in a no-op listener, so further taps are ignored until another listener is
        // set.
        freePlayActivityView.setOnClickListener(v -> {
            freePlayActivityView.openWhenReady(true);
            freePlayActivityView.setLoadingState(true);
            freePlayActivityView.setOnClickListener(unused -> { // Do nothing
            });
        });
    }

    @Override
    public void startGame(@NonNull GameType gameType, FreePlayGameModel game) {
        // Each game type launches by its name and game id, and only UPLIFT forwards
        // isSingleGameMode. SERENITY_SCENE passes 1500 where the others pass 2, MEDITATION uses
        // the guided-meditation launcher, and any other type does nothing.
        switch (gameType) {
            case UPLIFT:
                HYActivityLauncher.launchGames(getActivity(), null, -1, "UPLIFT", game.gameId(), 2, isSingleGameMode);
                break;
            case SAVOR_QUEST:
                HYActivityLauncher.launchGames(getActivity(), null, -1, "SAVOR_QUEST", game.gameId(), 2, false);
                break;
            case SERENITY_SCENE:
                HYActivityLauncher.launchGames(getActivity(), null, -1, "SERENITY_SCENE", game.gameId(), 1500, false);
                break;
            case MEDITATION:
                HYActivityLauncher.launchGuidedMeditation(getActivity(), game.gameId(), 2);
                break;
            case NEGATIVE_KNOCKOUT:
                HYActivityLauncher.launchGames(getActivity(), null, -1, "NEGATIVE_KNOCKOUT", game.gameId(), 2, false);
                break;
            case BREATHER:
                HYActivityLauncher.launchGames(getActivity(), null, -1, "BREATHER", game.gameId(), 2, false);
                break;
        }
    }

    @Override
    public void showNotificationsReminder() {
        NotificationReminderDialogFragment dialog = new NotificationReminderDialogFragment();
        // The picked time goes straight to the presenter. The dialog is shown through the child
        // fragment manager with no tag.
        dialog.setOnTimeChangedListener(dateTime -> getPresenter().reminderTimeChanged(dateTime));
        dialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void hideReporterActivities() {
        // Stops the spinner and replaces all six tiles with the empty message.
        progress.stop();
        emptyMessage.setVisibility(View.VISIBLE);
        savorView.setVisibility(View.GONE);
        thankView.setVisibility(View.GONE);
        aspireView.setVisibility(View.GONE);
        giveView.setVisibility(View.GONE);
        empathizeView.setVisibility(View.GONE);
        reviveView.setVisibility(View.GONE);
    }

    private void openPosterActivity(ActivityStatus activityStatus) {
        // A null status, or one with neither a selected tip nor any tips, cannot open a poster, so
        // an OK-only error dialog is shown instead.
        if (activityStatus == null ||
                (activityStatus.selectedTip() == null && activityStatus.tips().isEmpty())) {
            new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.navigation_free_play))
                    .setMessage(getString(R.string.freeplay_error_activity))
                    .setPositiveButton(getString(R.string.all_ok), (dialogInterface, i) -> dialogInterface.dismiss())
                    .show();
        } else {
            // The mode flag travels on the intent, and the POSTER_REQUEST code routes the result
            // back to onActivityResult.
            Intent intent = PosterLauncherActivity.openByStatus(getActivity(), activityStatus);
            intent.putExtra("isSingleGameMode", isSingleGameMode);
            startActivityForResult(intent, POSTER_REQUEST);
        }
    }

    @OnClick(R.id.pager_play_pause_button)
    void onPlayPauseClick() {
        changeCarousel();
    }

    private void playDefaultCarousel() {
        // Plays with a 2000 delay and switches the button to the pause icon and label, since a tap
        // will now stop the carousel.
        pager.playCarousel(R.id.free_play_slide_content, 2000);
        pagerPlayPauseButton.setImageDrawable(iconPause);
        pagerPlayPauseButton.setContentDescription(getContext().getString(com.zenvilor.uplift.R.string.all_pause));
    }

    public void changeCarousel() {
        // Toggles on the pager's own playing state, so the button stays correct even after onStop
        // or setGameModels has changed the carousel.
        if (pager.isCarouselPlaying()) {
            pager.stopCarousel();
            pagerPlayPauseButton.setImageDrawable(iconPlay);
            pagerPlayPauseButton.setContentDescription(getContext().getString(R.string.all_play));
        } else {
            playDefaultCarousel();
        }
    }
}
