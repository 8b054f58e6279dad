package com.zenvilor.controls;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenvilor.games.utils.HYGameFirstPage;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.kindnesschain.view.KindnessChainActivity;
import com.zenvilor.meditation.view.MeditationActivity;
import com.zenvilor.stats.view.StatsActivity;
import com.zenvilor.tracks.view.TracksActivity;
import com.zenvilor.util.NetworkUtil;

import org.json.JSONObject;

/**
 * Static helpers that build the intent for each screen and start it from the given context or
 * activity.
 */
public class HYActivityLauncher {

    /**
     * Launch the {@link StatsActivity}
     *
     * @param context The context to start the activity in
     */
    public static void launchStats(Context context) {
        context.startActivity(new Intent(context, StatsActivity.class));
    }

    /**
     * Launch the {@link TracksActivity}.
     *
     * @param activity The activity calling this method
     */
    public static void launchExploreTracks(Activity activity) {
        activity.startActivityForResult(TracksActivity.newIntent(activity), TracksActivity.REQUEST_CODE);
    }

    /**
     * Launch the Explore Tracks list mode with an indication of End Of Track.
     *
     * @param activity The activity calling this method
     */
    public static void launchExploreTracksWithtrackInfo(Activity activity) {
        Intent intent = new Intent(activity, TracksActivity.class);
        // The intent is built here rather than through newIntent so the extra "info" flag can be
        // added next to the LIST mode.
        intent.putExtra("extra_mode", TracksActivity.Mode.LIST);
        intent.putExtra("info", "withEndOfTrackInfo");
        activity.startActivityForResult(intent, TracksActivity.REQUEST_CODE);
    }

    /**
     * Launch the Tracks list mode.
     *
     * @param activity The activity calling this method
     */
    public static void launchExploreTracks(Activity activity, String trackId) {
        // A String trackId opens LIST mode; the int overload below opens DETAIL mode. Which one
        // runs depends only on the argument's static type.
        activity.startActivityForResult(TracksActivity.newIntent(activity, TracksActivity.Mode.LIST, trackId), TracksActivity.REQUEST_CODE);
    }

    /**
     * Launch the Tracks detail mode.
     *
     * @param activity The activity calling this method
     */
    public static void launchExploreTracks(Activity activity, int trackId) {
        activity.startActivityForResult(TracksActivity.newIntent(activity, TracksActivity.Mode.DETAIL, null, trackId), TracksActivity.REQUEST_CODE);
    }

    /**
     * Launch a game via {@link HYGameFirstPage}.
     * <p>
     * The game parameters are passed through {@link HYDataHolder}.
     * A dailyActivityStatusId of -1 marks the game as free play.
     *
     * @param actvity               Reference to Activity to call {@link Activity#startActivityForResult(Intent, int)} on
     * @param data                  Cached data passed to the game page, may be null
     * @param dailyActivityStatusId The ActivityStatusId of the game, -1 for free play
     * @param gameName              The game name
     * @param gameId                The game ID
     * @param requestCode           The request code to be called in {@link Activity#onActivityResult(int, int, Intent)}
     * @param singleGameModeFlag    Passed to the game page only for the UPLIFT game
     */
    public static void launchGames(
            Activity actvity,
            JSONObject data,
            int dailyActivityStatusId,
            String gameName,
            String gameId,
            int requestCode,
            boolean singleGameModeFlag) {

        // With a null or finishing activity nothing is launched and the data holder is left
        // untouched.
        if (actvity != null && !actvity.isFinishing()) {

            //do not launch without a working connection
            if (!NetworkUtil.isPingConnection(true, actvity)) {
                // Returns before any data is written, so no result will come back for this request
                // code.
                return;
            }

            Intent intent = new Intent(actvity, HYGameFirstPage.class);

            // Game parameters go through the process-wide HYDataHolder under the HYGameFirstPage
            // class key, not through intent extras.
            HYDataHolder dataHolder = HYDataHolder.get_Instance();

            // Clear first: FreePlay and cashedData are only added on some calls, so entries from
            // an earlier launch would otherwise carry over.
            dataHolder.removeData(HYGameFirstPage.class);
            // The int overload stores the id as a string, e.g. -1 becomes "-1".
            dataHolder.ADDData(HYGameFirstPage.class, "activityStatusId", dailyActivityStatusId);
            dataHolder.ADDData(HYGameFirstPage.class, "gameId", gameId);
            dataHolder.ADDData(HYGameFirstPage.class, "GameName", gameName);

            //single game mode only applies to UPLIFT
            if (gameName.equals("UPLIFT")) {
                // This flag is the only game parameter passed as an intent extra.
                intent.putExtra("isSingleGameMode", singleGameModeFlag);
            }

            //free-play mode
            if (dailyActivityStatusId == -1) {
                dataHolder.ADDData(HYGameFirstPage.class, "FreePlay", "freeplay");
            }

            if (data != null) {
                // The JSON is stored in its string form; the key is spelled "cashedData".
                dataHolder.ADDData(HYGameFirstPage.class, "cashedData", data.toString());
            }

            // Started only after every data holder entry for this launch is written.
            actvity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Launch an Activity to contribute to the Kindness Chain.
     *
     * @param context The context to start the activity in
     * @param id      The activity game id to launch
     */
    public static void launchKindnessChain(Context context, String id) {
        context.startActivity(new Intent(context, KindnessChainActivity.class).putExtra("extra_activity_game_id", id));
    }

    /**
     * Launch an Activity to contribute to the Kindness Chain.
     *
     * @param context The context to start the activity in
     * @param id      The activity status id to launch
     */
    public static void launchKindnessChain(Context context, int id) {
        // This overload uses a different extra key from the String overload, spelled
        // "extra_ativity_status_id".
        context.startActivity(new Intent(context, KindnessChainActivity.class).putExtra("extra_ativity_status_id", id));
    }

    /**
     * The mp3Id is passed under the "game_id" extra.
     */
    public static void launchGuidedMeditation(Activity activity, String mp3Id, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MeditationActivity.class)
                .putExtra("game_id", mp3Id), requestCode);
    }

    /**
     * Shows a non-cancelable dialog whose text depends on isAudio and isTrack. The intent starts
     * only from the positive button; the negative button has no action.
     */
    public static void launchWithA11YDisclaimer(final Activity activity, final Intent intent, final int requestCode, boolean isTrack, boolean isAudio) {
        int messageId;
        if (isAudio) {
            messageId = isTrack ? R.string.games_a11y_dialog_track_audio_message : R.string.games_a11y_dialog_freeplay_audio_message;
        } else {
            messageId = isTrack ? R.string.games_a11y_dialog_track_visual_message : R.string.games_a11y_dialog_freeplay_visual_message;
        }
        HYMessageHandler activityMessageHandler = new HYMessageHandler.Builder(activity)
                .setCancelable(false)
                .setTitle(R.string.a11y_title)
                .setMessage(messageId)
                .setNegativeButtonText(com.zenvilor.games.R.string.all_cancel)
                .setPositiveButtonText(com.zenvilor.uplift.R.string.all_continue)
                .setNegativeButtonClickListener(null)
                .setPositiveButtonClickListener(v -> activity.startActivityForResult(intent, requestCode))
                .create();

        activityMessageHandler.show();
    }
}
