/*
 * Runs a guided meditation screen in which the user picks a goal (which guide to play), a scene
 * (video plus ambient sound) and a duration from three slide-in panels switched by tabs, then
 * presses Start to enter fullscreen landscape playback. Player callbacks drive the flow: buffering
 * and ready events toggle isVideoReady and the Start button, and the completion callback posts the
 * shared activity status to the server, then shows the floater and congrats modal before finishing
 * with RESULT_OK. Panel transitions are serialized by the isAnimate and lockPanels flags, using
 * Timer tasks that hop back to the UI thread. A completion that arrives while the activity is
 * paused is held until onResume.
 */
package com.zenvilor.games.meditation.views;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.tabs.TabLayout;
import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.model.ActivityModel;
import com.zenvilor.congrats.CongratsData;
import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.games.meditation.misc.HYMeditationGuideTimesType;
import com.zenvilor.games.meditation.models.HYMeditationGuideHandler;
import com.zenvilor.games.meditation.models.HYMeditationMediaHandler;
import com.zenvilor.games.meditation.widgets.GoalListView;
import com.zenvilor.games.meditation.widgets.HYMeditationPlayer;
import com.zenvilor.games.meditation.widgets.SceneListView;
import com.zenvilor.games.meditation.widgets.TimeListView;
import com.zenvilor.games.utils.AnimationType;
import com.zenvilor.games.utils.ScoreUtils;
import com.zenvilor.happifyinc.HYApplication;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYRequest;
import com.zenvilor.happifyinc.utils.HYUtils;
import com.zenvilor.happifyinc.utils.Skill;
import com.zenvilor.happifyinc.utils.UserType;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.model.general.Score;
import com.zenvilor.prizes.PrizeZenvilor;
import com.zenvilor.settings.model.SettingsModel;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.JsonUtil;
import com.squareup.phrase.Phrase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class HYMeditationActivity extends Hilt_HYMeditationActivity {
    private static final int SECONDS_PER_MINUTE = 60;
    private static final int TAB_INDEX_GOAL = 0;
    private static final int TAB_INDEX_SCENE = 1;
    private static final int TAB_INDEX_TIME = 2;

    @Inject Environment environment;
    @Inject ObjectMapper objectMapper;
    @Inject HYRequest server;
    @Inject ActivityModel activityModel;
    @Inject SettingsModel settingsModel;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.meditation_modal) HYCongratsModalBig modal;
    @BindView(R.id.meditation_footer) LinearLayout footer;
    @BindView(R.id.meditation_floater) HYFloater floater;
    @BindView(R.id.meditation_scenes) SceneListView scenes;
    @BindView(R.id.meditation_goals) GoalListView goals;
    @BindView(R.id.meditation_times) TimeListView times;
    @BindView(R.id.meditation_player) HYMeditationPlayer player;
    @BindView(R.id.meditation_top) LinearLayout header;
    @BindView(R.id.header_text) TextView headerText;
    @BindView(R.id.header_time) TextView headerTime;
    @BindView(com.zenvilor.games.R.id.header_title) TextView headerTitle;
    @BindView(R.id.btn_start_video) Button btnStartVideo;
    @BindView(R.id.meditation_tabs) TabLayout tabLayout;
    Score firstScore;
    String guideURL;
    /**
     * Duration in whole minutes, used to pick the guide file; the player gets it in seconds, e.g.
     * the default 2 becomes 120.
     */
    int selectedTime = 2; //minutes
    boolean isStarted = false;
    int experiencePoint = 0;
    HYMeditationGuideHandler selectedGuide = null;
    PanelState state = PanelState.GOAL;
    /**
     * Filled in onCreate as goals, scenes, times; this order decides the order in which
     * showHideLayout hides the other open panels.
     */
    final View[] allPanels = new View[3];
    /**
     * Mirrors fullscreen mode, so tab taps are ignored while the meditation is playing.
     */
    boolean lockPanels = false;
    /**
     * True while a panel transition is running; the three tab handlers return early until it is
     * cleared.
     */
    boolean isAnimate = false;
    boolean isVideoReady = false;
    boolean isGuideSelected = false;
    boolean isFullscreen = false;
    boolean isFloaterShow = false;
    /**
     * Once a time has been chosen, onVideoReady moves accessibility focus to Start as soon as a
     * guide is also selected.
     */
    boolean wasTimeSelected = false;
    /**
     * paused, completed and completionPending together let a completion that arrives while the
     * activity is paused be deferred to onResume.
     */
    boolean paused = false;
    boolean completed = false;
    boolean completionPending = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen returning RESULT_OK restarts this screen with the same intent, resetting
        // all of its selections.
        if (resultCode == Activity.RESULT_OK) {
            startActivity(getIntent());
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        // Keeps the display awake for the whole session, including long meditations with no
        // touches.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        modal.setSoundEnabled(false);
        A11YUtil.markAsHeading(headerTitle);

        isFloaterShow = false;
        // Score for activity id 11 is fetched in the background; only a matching id is stored, and
        // a failure leaves firstScore null.
        new ScoreUtils(server).GetScore(11, new ScoreUtils.HYScoreResponse() {
            @Override
            public void ScoresReceived(int activityId, Score score) {
                if (activityId == 11) {
                    firstScore  = score;
                }
            }

            @Override
            public void ScoresNotReceived(int activityId, String description) {

            }
        });

        // Read from the shared status at activity.experience_points, defaulting to 0, and later
        // passed to the floater on completion.
        experiencePoint = JsonUtil.getJsonInt(HYApplication.currentActivityStatus,
                new String[]{"activity", "experience_points"}, 0);

        toolbar.setTitle(getString(R.string.freeplay_serenity_scene));
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        // The back arrow stops playback and leaves with RESULT_CANCELED.
        toolbar.setNavigationOnClickListener(view -> {
            player.stop();
            setResult(RESULT_CANCELED);
            finish();
        });

        // Panels are indexed to match the tab positions 0, 1 and 2.
        allPanels[0] = goals;
        allPanels[1] = scenes;
        allPanels[2] = times;

        // The player listeners are registered before the first play call below, so its buffer and
        // ready events reach onVideoBuffered and onVideoReady.
        player.resume();
        // Controls stay locked in the preview; setFullscreen(true) unlocks them.
        player.setLockControls(true);
        player.setStopListener(() -> onVideoControlStop());
        player.setReadyListener(() -> onVideoReady());
        player.setBufferListener(() -> onVideoBuffered());
        player.setOnMeditationComplete(() -> completeSerenityScene());

        setupGoals();
        setupScenes();
        setupTimes();

        btnStartVideo.setOnClickListener(view -> onStartClick());

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            final TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.serenity_tab);
        }
        // Reselecting the current tab also calls onTabClick, so tapping an open panel's tab
        // toggles it closed.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabClick(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabClick(tab);
            }
        });

        // Until a goal is picked, the scene tab, time tab and Start button carry a "pick goal
        // first" hint; the goal callback in setupGoals replaces these descriptions.
        String pickGoalFirstText = getString(R.string.serenity_pick_goal_first);
        tabLayout.getTabAt(TAB_INDEX_GOAL).setContentDescription(getString(R.string.serenity_goal));
        tabLayout.getTabAt(TAB_INDEX_SCENE).setContentDescription(getString(R.string.serenity_scene) + " " + pickGoalFirstText);
        tabLayout.getTabAt(TAB_INDEX_TIME).setContentDescription(getString(R.string.serenity_time) + " " + pickGoalFirstText);
        btnStartVideo.setContentDescription(getString(com.zenvilor.uplift.R.string.all_start) + " " + pickGoalFirstText);

        // Default duration of 2 minutes becomes 120 seconds.
        player.setTime(selectedTime * SECONDS_PER_MINUTE);
        // The first scene in the media list plays as the background preview, and the scene list
        // marks its id as selected.
        final HYMeditationMediaHandler media = HYMeditationMediaHandler.getAllMedia().get(0);
        player.play(media.getVideoFileAddress(environment), media.getSoundFileAddress(environment));

        scenes.setSelection(media.getId());
        // The literal 2 matches the default selectedTime.
        headerTime.setContentDescription(Phrase.from(getString(R.string.serenity_duration))
                .put("minutes", 2).format());
    }

    /**
     * Converts the tab position into a toggle of the matching panel.
     */
    private void onTabClick(TabLayout.Tab tab) {
        if (tab.getPosition() == TAB_INDEX_GOAL) {
            onGoalsClick();
        } else if (tab.getPosition() == TAB_INDEX_SCENE) {
            onScenesClick();
        } else if (tab.getPosition() == TAB_INDEX_TIME) {
            onTimesClick();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.serenity_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // A completion saved while paused runs 1 second after the screen returns.
        if (completionPending) {
            completionPending = false;
            player.postDelayed(this::onMeditationComplete, 1000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onDestroy() {
        // Released here as well as in finish, so playback also stops when the activity is
        // destroyed without finish being called.
        player.release();

        super.onDestroy();
    }

    @Override
    public void finish() {
        player.release();

        super.finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Reached after setFullscreen(true) requests landscape; the guide at guideURL plays first,
        // then the meditation starts, and the isMeditationStarted check keeps a later rotation
        // from restarting it.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            player.setVisibility(View.VISIBLE);
            if (!player.isMeditationStarted()) {
                player.playGuide(guideURL, () -> player.startMeditation());
            }
        }
    }

    private void requestFocusToHeaderTitle() {
        A11YUtil.requestAccessibilityFocus(headerTitle);
    }

    /**
     * Falls back to the first guide, so the time callback can build a guide URL before any goal
     * has been picked.
     */
    private HYMeditationGuideHandler getSelectedGuide() {
        if (selectedGuide != null) {
            return selectedGuide;
        } else {
            HYMeditationGuideHandler[] allMedia = HYMeditationGuideHandler.getAllMedia();
            return allMedia[0];
        }
    }

    private void setupGoals() {
        // Guest users get fullyFunctional false in both the goal and scene lists.
        boolean fullyFunctional = HYUtils.getUserType() != UserType.GUEST;

        // After a goal is chosen, the hint-free descriptions replace the "pick goal first" ones
        // set in onCreate.
        goals.setup(fullyFunctional, settingsModel.accessibilityMode(), (goal) -> {
            onGoalSelected(goal);

            tabLayout.getTabAt(TAB_INDEX_SCENE).setContentDescription(getString(R.string.serenity_scene));
            tabLayout.getTabAt(TAB_INDEX_TIME).setContentDescription(getString(R.string.serenity_time_description));
            btnStartVideo.setContentDescription(getString(com.zenvilor.uplift.R.string.all_start));
        });
    }

    /**
     * Records the goal, then re-applies the duration and builds the guide URL for the current
     * selectedTime before opening the scene panel.
     */
    private void onGoalSelected(HYMeditationGuideHandler goal) {
        selectedGuide = goal;
        isGuideSelected = true;
        player.setTime(selectedTime * SECONDS_PER_MINUTE);
        headerText.setText(goal.getHeaderRes());
        // E.g. with selectedTime 2, the guide file is looked up via getByTimeValue(2).
        guideURL = goal.getGuideFileAddress(this.environment, HYMeditationGuideTimesType.getByTimeValue(selectedTime));
        // Opens the scene panel next; it does nothing while a transition is running or panels are
        // locked.
        onScenesClick();
        requestFocusToHeaderTitle();
        // Start is enabled here only when the current scene video has already reported ready.
        if (isGuideSelected && isVideoReady) {
            btnStartVideo.setEnabled(true);
        }
    }

    private void setupScenes() {
        boolean fullyFunctional = HYUtils.getUserType() != UserType.GUEST;

        scenes.setup(fullyFunctional, settingsModel.accessibilityMode(), this::onSceneSelected);
    }

    private void onSceneSelected(HYMeditationMediaHandler media) {
        // Scene taps are ignored while a video is still loading, so overlapping play calls cannot
        // start.
        if (!isVideoReady) {
            return;
        }
        // Cleared before play; onVideoReady sets it again when the new scene is ready.
        isVideoReady = false;
        player.play(media.getVideoFileAddress(environment), media.getSoundFileAddress(environment));
        // Moves the user on to the time panel.
        onTimesClick();
        requestFocusToHeaderTitle();
        if (isGuideSelected && isVideoReady) {
            btnStartVideo.setEnabled(true);
        }
    }

    private void setupTimes() {
        // E.g. a 5-minute Duration sets selectedTime 5, gives the player 300 seconds and shows
        // 05:00 in the header.
        times.setup((duration) -> {
            // The time panel is the one open here, so this toggle closes it.
            onTimesClick();

            wasTimeSelected = true;
            // Partial minutes are truncated: 90 seconds gives selectedTime 1, while the player
            // still gets 90 and the header shows 01:30.
            selectedTime = (int) duration.toMinutes();
            player.setTime((int) duration.getSeconds());
            headerTime.setText(String.format(Locale.ROOT, "%02d:%02d",  duration.toMinutesPart(), duration.toSecondsPart()));
            headerTime.setContentDescription(Phrase.from(getString(R.string.serenity_duration))
                    .put("minutes", (int) duration.toMinutes())
                    .format());

            // The guide URL is rebuilt for the new duration, using the first guide if no goal has
            // been chosen yet.
            guideURL = getSelectedGuide()
                    .getGuideFileAddress(this.environment, HYMeditationGuideTimesType.getByTimeValue(selectedTime));
            // Focus moves to Start only when it can actually be pressed.
            if (btnStartVideo.isEnabled()) {
                A11YUtil.requestAccessibilityFocus(btnStartVideo);
            }
        });
    }

    private void onGoalsClick() {
        if (lockPanels || isAnimate) {
            return;
        }

        // Tapping the active panel sets state to NONE; any other tap makes GOAL the active panel.
        if (state == PanelState.GOAL) {
            state = PanelState.NONE;
        } else {
            state = PanelState.GOAL;
        }
        // Highlights the matching tab when this handler was reached by something other than a tap
        // on that tab.
        if (tabLayout.getTabAt(TAB_INDEX_GOAL) != null && !tabLayout.getTabAt(TAB_INDEX_GOAL).isSelected()) {
            tabLayout.getTabAt(TAB_INDEX_GOAL).select();
        }
        // A visible panel is passed as hide=true and a hidden one as hide=false, so each call
        // flips the panel.
        boolean isShow = goals.getVisibility() == View.VISIBLE;
        showHideLayout(goals, allPanels, isShow, AnimationType.DownUp, 500);
    }

    private void onScenesClick() {
        if (lockPanels || isAnimate) {
            return;
        }

        if (state == PanelState.SCENE) {
            state = PanelState.NONE;
        } else {
            state = PanelState.SCENE;
        }
        if (tabLayout.getTabAt(TAB_INDEX_SCENE) != null && !tabLayout.getTabAt(TAB_INDEX_SCENE).isSelected()) {
            tabLayout.getTabAt(TAB_INDEX_SCENE).select();
        }
        boolean isShow = scenes.getVisibility() == View.VISIBLE;
        showHideLayout(scenes, allPanels, isShow, AnimationType.DownUp, 500);
    }

    private void onTimesClick() {
        if (lockPanels || isAnimate) {
            return;
        }

        if (state == PanelState.TIME) {
            state = PanelState.NONE;
        } else {
            state = PanelState.TIME;
        }
        if (tabLayout.getTabAt(TAB_INDEX_TIME) != null && !tabLayout.getTabAt(TAB_INDEX_TIME).isSelected()) {
            tabLayout.getTabAt(TAB_INDEX_TIME).select();
        }
        boolean isShow = times.getVisibility() == View.VISIBLE;
        showHideLayout(times, allPanels, isShow, AnimationType.DownUp, 500);
    }

    /**
     * While buffering, Start is disabled and the scene list shows its loading state.
     */
    private void onVideoBuffered() {
        isVideoReady = false;
        scenes.setLoading(true);
        btnStartVideo.setEnabled(false);
    }

    private void onVideoReady() {
        isVideoReady = true;
        scenes.setLoading(false);
        // Start needs both a ready video and a chosen guide.
        if (isGuideSelected) {
            btnStartVideo.setEnabled(true);
        }

        if (isGuideSelected && wasTimeSelected) {
            A11YUtil.requestAccessibilityFocus(btnStartVideo);
        }
    }

    private void onStartClick() {
        // Cancels in-flight panel animations and detaches their listeners, so a pending end
        // callback cannot show a panel after it is set to GONE below.
        stopAnimation(goals);
        stopAnimation(scenes);
        stopAnimation(times);

        player.setAccessibilityMode(settingsModel.accessibilityMode());

        // Disabled during playback; setFullscreen(false) enables it again.
        btnStartVideo.setEnabled(false);
        state = PanelState.NONE;
        goals.setVisibility(View.GONE);
        scenes.setVisibility(View.GONE);
        times.setVisibility(View.GONE);
        setFullscreen(true);
    }

    private void stopAnimation(View view) {
        Animation anim = view.getAnimation();
        // Views with no attached animation need no cleanup.
        if (anim == null) {
            return;
        }
        // The listener is removed first, so nothing from this animation can change visibility or
        // isAnimate afterwards.
        anim.setAnimationListener(null);
        view.clearAnimation();
        view.animate().cancel();
    }

    /**
     * The player's stop control leaves fullscreen and returns to portrait.
     */
    private void onVideoControlStop() {
        setFullscreen(false);
    }

    private void completeSerenityScene() {
        // Runs at most once per screen; the player is released at once, and the completion UI
        // waits until resume if the activity is paused.
        if (!completed) {
            completed = true;
            player.release();

            if (!paused) {
                onMeditationComplete();
            } else {
                completionPending = true;
            }
        }
    }

    private void onMeditationComplete() {
        // Leaves fullscreen before posting, so the floater and modal appear over the portrait
        // layout.
        setFullscreen(false);
        try {
            // A status id of -1 skips the post, so no floater or modal appears; other ids have the
            // shared JSON marked complete before it is converted.
            if (HYApplication.currentActivityStatus.getInt("id") != -1) {
                HYApplication.currentActivityStatus.put("is_complete", true);
                HYApplication.currentActivityStatus.put("is_doing", true);
                HYApplication.currentActivityStatus.put("permission", "FOLLOWERS");
                HYApplication.currentActivityStatus.getJSONObject("activity").put("tips", "");
                // Built from the JSON after the updates above; getStatus returns null if parsing
                // fails.
                final ActivityStatus status = getStatus();
                // Posts on the io scheduler and handles the result on the main thread; an error is
                // only logged.
                activityModel
                    .postActivityStatusById(status)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        completionStatus -> {
                            // The floater is shown only once, and its end callback starts the
                            // modal.
                            if (!isFloaterShow) {
                                floater.init(Skill.SAVOR, experiencePoint, () -> modal.start());
                                floater.start();
                                isFloaterShow = true;
                            }

                            // Closing the modal stops the player, finishes with RESULT_OK and, if
                            // requested, opens the prize screen.
                            modal
                                .setModalData(CongratsData.create(status, completionStatus))
                                .setListener(openPrize -> {
                                    player.stop();
                                    setResult(Activity.RESULT_OK);
                                    finish();

                                    if (openPrize) {
                                        startActivity(new Intent(this, PrizeZenvilor.class));
                                    }
                                });
                        },
                        LogUtil::e
                    );
            }
        } catch (Exception e) {
            // Catches JSON errors such as a missing id or activity key; they are logged and
            // completion silently does nothing.
            LogUtil.e(e.getMessage(), e);
        }
    }

    /**
     * Serializes the shared JSON status and reads it back with Jackson as an ActivityStatus;
     * returns null on IOException.
     */
    private ActivityStatus getStatus() {
        ActivityStatus status = null;
        try {
            final String json = HYApplication.currentActivityStatus.toString();
            status = objectMapper.readValue(json, ActivityStatus.class);
        } catch (IOException e) {
            LogUtil.e(e);
        }
        return status;
    }

    /**
     * Entering fullscreen hides the toolbar, header and footer, unlocks the controls, sets the
     * window fullscreen and requests landscape. Leaving reverses this, stops the guide, locks the
     * controls, re-enables Start and resumes a paused player. lockPanels follows the same flag.
     */
    private void setFullscreen(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
        lockPanels = isFullscreen;
        if (isFullscreen) {
            toolbar.setVisibility(View.GONE);
            footer.setVisibility(View.GONE);
            header.setVisibility(View.GONE);
            player.setLockControls(false);
            // Hidden until the landscape configuration change makes the player visible and starts
            // the guide.
            player.setVisibility(View.GONE);
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            toolbar.setVisibility(View.VISIBLE);
            footer.setVisibility(View.VISIBLE);
            header.setVisibility(View.VISIBLE);
            player.stopGuide();
            player.hideControl();
            player.setLockControls(true);
            btnStartVideo.setEnabled(true);
            if (player.isPaused()) {
                player.resume();
            }
        }
        // Ambient sound is unmuted in both directions.
        player.muteAmbient(false);
    }

    /**
     * When showing, each other visible panel is hidden in turn before the target appears. E.g.
     * opening scenes while goals is open hides goals at 500 ms, shows scenes at 1000 ms and clears
     * isAnimate at 1500 ms. When hiding, the target goes at 500 ms and isAnimate clears at 1000
     * ms. Timer tasks run off the UI thread, so view work is posted back with runOnUiThread, and
     * each timer cancels itself after firing.
     */
    private void showHideLayout(View layout, View[] layouts, boolean hide, AnimationType animationType, int duration) {
        isAnimate = true;

        int delay = 500;
        if (!hide) {
            // Hide the other visible panels one after another before showing this one
            for (final View oneLayout : layouts) {
                if (oneLayout.getVisibility() == View.VISIBLE && oneLayout != layout) {
                    Timer timer = new Timer("Slide Panel");
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            runOnUiThread(() -> {
                                // Pending hide steps are dropped if playback went fullscreen in
                                // the meantime.
                                if (isFullscreen) {
                                    return;
                                }

                                showHideLayout(oneLayout, true, animationType, duration);
                            });
                        }
                    }, delay);
                    // Each further panel to hide waits one more animation length, so the panels
                    // slide out one after another.
                    delay += duration;
                }
            }
        }

        if (layout == null) {
            return;
        }

        Timer timer = new Timer("Slide Panel");
        final int finalDelay = delay;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                runOnUiThread(() -> {
                    if (isFullscreen) {
                        return;
                    }
                    // A started session forces the panel to GONE instead of animating it.
                    if (isStarted) {
                        layout.setVisibility(View.GONE);
                    } else {
                        showHideLayout(layout, hide, animationType, duration);
                    }
                });
            }
        }, finalDelay);
        // isAnimate is cleared only after the target's animation has had its full duration to
        // finish.
        final Timer allowTimer = new Timer("allow check panel works again");
        allowTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                allowTimer.cancel();
                runOnUiThread(() -> isAnimate = false);
            }
        }, finalDelay + duration);
    }

    /**
     * Animates one panel in or out; it does nothing in fullscreen.
     */
    private void showHideLayout(final View layout, final boolean hide, final AnimationType animationType, long duration) {
        if (isFullscreen) {
            return;
        }

        isAnimate = true;
        final Animation anim = animationType.getAnimation(this, hide);
        // A duration of 0 or less keeps the animation's own duration.
        if (duration > 0) {
            anim.setDuration(duration);
        }
        // GONE views draw nothing, so the panel is made visible for the animation; its final
        // visibility is set when the animation ends.
        if (layout.getVisibility() == View.GONE) {
            layout.setVisibility(View.VISIBLE);
        }
        layout.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isFullscreen) {
                    return;
                }

                // Applies the end state: GONE when hiding and VISIBLE when showing.
                layout.setVisibility(hide ? View.GONE : View.VISIBLE);
                if (isStarted) {
                    layout.setVisibility(View.GONE);
                }
                isAnimate = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    /**
     * Which panel the last tab action opened; NONE after a panel is toggled closed or playback
     * starts.
     */
    enum PanelState {
        NONE, GOAL, SCENE, TIME
    }
}
