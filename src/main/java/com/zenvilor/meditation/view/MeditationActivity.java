/*
 * Hosts the meditation flow: on a fresh start it puts MeditationWelcomeFragment into the fragment
 * container and, if touch exploration or accessibility mode is on, shows an accessibility notice.
 * Fragments reach its toolbar, progress indicator, floater and congrats modal by casting the
 * activity to the four provider interfaces. Those views are filled by
 * MeditationActivity_ViewBinding from the layout that getLayoutRes names, so the getters return
 * null until binding has run.
 */
package com.zenvilor.meditation.view;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.ui.CongratsProvider;
import com.zenvilor.common.ui.FloaterProvider;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.util.A11YUtil;

public class MeditationActivity extends Hilt_MeditationActivity
        implements CongratsProvider, FloaterProvider, ProgressIndicatorProvider,
        ToolbarProvider {

    public static final String GAME_ID = "game_id";

    /**
     * Bound by id from the meditation layout; null before the binding runs and set back to null by
     * unbind.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.meditation_progress_indicator) ProgressIndicator progressIndicator;
    @BindView(R.id.meditation_floater) HYFloater floater;
    @BindView(R.id.meditation_congrats_dialog) HYCongratsModalBig congratsModal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null bundle means a fresh start. On recreation the fragment manager restores its own
        // fragments and the notice is not shown again.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.meditation_fragment_container, new MeditationWelcomeFragment())
                    .commit();

            if (A11YUtil.isTouchExplorationEnabled(this) ||
                    A11YUtil.isAccessibilityModeEnabled(this)) {
                // With these arguments the freeplay audio message is chosen.
                showAccessibilityDisclaimer(false, true);
            }
        }
    }

    @Override
    public HYFloater getFloater() { return floater; }

    @Override
    public HYCongratsModalBig getCongratsDialog() {
        return congratsModal;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public ProgressIndicator getProgressIndicator() { return progressIndicator; }

    /**
     * Picks one of four messages from the two flags (e.g. isTrackGame false, isAudio true gives
     * the freeplay audio text). It then shows a non-cancelable dialog whose negative button
     * finishes the activity and whose positive button has no listener.
     */
    public void showAccessibilityDisclaimer(boolean isTrackGame, boolean isAudio) {
        int msgId;
        if (isAudio) {
            msgId = isTrackGame ? R.string.games_a11y_dialog_track_audio_message
                    : R.string.games_a11y_dialog_freeplay_audio_message;
        } else {
            msgId = isTrackGame ? R.string.games_a11y_dialog_track_visual_message
                    : R.string.games_a11y_dialog_freeplay_visual_message;
        }

        HYMessageHandler.Builder builder = new HYMessageHandler.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.a11y_title)
                .setMessage(msgId)
                .setNegativeButtonText(com.zenvilor.games.R.string.all_cancel)
                .setPositiveButtonText(com.zenvilor.uplift.R.string.all_continue)
                // cancelling closes the activity
                .setNegativeButtonClickListener(view -> finish())
                .setPositiveButtonClickListener(null);
        builder.create().show();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.meditation_activity;
    }
}
