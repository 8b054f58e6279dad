/*
 * Shows a full-screen congratulations modal after a game, animating the skill points earned, while
 * marking the current activity complete on the server. onCreate reads the skill, point and game
 * from the intent extras, sets up the floater and big-congrats views, and fetches the user's
 * score. That reply triggers CloseGameActivity, which writes completion flags into the shared
 * HYApplication.currentActivityStatus and uploads it. The upload's reply fetches the scores again
 * and starts the floater on the UI thread, and the floater's callback starts the big congrats. The
 * floater therefore starts only after both server round trips.
 */
package com.zenvilor.games.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.games.nk.utils.HYNkScore;
import com.zenvilor.happifyinc.HYApplication;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYRequest;
import com.zenvilor.happifyinc.server.HYVariableAccessController;
import com.zenvilor.happifyinc.server.ServerResponse;
import com.zenvilor.happifyinc.utils.Skill;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.model.general.ModelInterface;
import com.zenvilor.model.general.Score;
import com.zenvilor.util.JsonUtil;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.json.JSONException;

@AndroidEntryPoint
public class HYGameCongratsModalActivity extends Hilt_HYGameCongratsModalActivity {

    private Skill skill;
    private int point;
    private HYFloater floater;
    private HYCongratsModalBig bigCongrats;

    /**
     * Filled by Hilt during super.onCreate, so it can be used from onCreate onwards.
     */
    @Inject
    HYRequest server;
    /**
     * firstScore holds the score fetched before completion is reported, and secondScore the one
     * fetched after it.
     */
    private Score firstScore;
    private Score secondScore;
    private String activityID;
    /**
     * Also compared against the requestID that ScoreUtils echoes back, so only replies for this
     * user are accepted.
     */
    private int userId;
    private String gameID;
    private Activity activity;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_hygame_congrats_modal;
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Kept for the anonymous server callbacks, which post back to the UI thread through it.
        activity = this;

        // Falls back to an empty string when the shared status has no "id".
        activityID = JsonUtil.getJsonString(HYApplication.currentActivityStatus, "id", "");
        // RESULT_OK is set before any check, so the caller sees OK even when the modal closes
        // early because of missing extras.
        setResult(Activity.RESULT_OK);

        // check the call is from good place
        final Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }

        /*
         * read the skill
         * */
        skill = (Skill) extras.get("skill");

        /*
         * read the point
         * */
        point = extras.getInt("point", 0);

        /*
         * read the game
         * */
        gameID = extras.getString("game", "UPLIFT");

        // check the skill and point are not null
        if (skill == null || point == 0) {
            // A point of 0 counts as missing because getInt returns 0 when the extra is absent; a
            // zero-point result therefore shows no modal.
            finish();
            return;
        }

        // attach the modal views to xml layout view
        floater = findViewById(R.id.HYGameCongrat_Floater);
        bigCongrats = findViewById(R.id.HYGameCongrat_BigCongrats);

        // initialize the animations
        floater.init(skill, point, () -> bigCongrats.start());

        /*
         * read user id for comparing the scores and ask for scores from the server
         * */
        userId = HYVariableAccessController.getInstance().AccessUser().getT().getId();
        // This first score fetch is what triggers the completion report. If it fails,
        // ScoresNotReceived does nothing, so completion is not reported and the floater never
        // starts.
        new ScoreUtils(server).GetScore(userId, new ScoreUtils.HYScoreResponse() {
            @Override
            public void ScoresReceived(int requestID, Score score) {
                // Replies are matched by the user ID that was passed as the request ID.
                if (requestID == userId) {
                    firstScore = score;

                    CloseGameActivity();
                }

            }

            @Override
            public void ScoresNotReceived(int requestID, String error) {
            }

        });
    }

    private void CloseGameActivity() {


        // For the NEG-1 game, the current game_state is put back as a string, which becomes an
        // empty string when the key was absent.
        String gamestate = JsonUtil.getJsonString(HYApplication.currentActivityStatus, "game_state", "");
        if ("NEG-1".equalsIgnoreCase(gameID)) {
            try {
                HYApplication.currentActivityStatus.put("game_state", gamestate.toString());

            } catch (JSONException e) {
                LogUtil.e(e.getMessage(), e);
            }


        }
        // Both flags are set before the upload; a failure to put either one is logged and the
        // upload still goes ahead.
        try {
            HYApplication.currentActivityStatus.put("is_doing", true);
            HYApplication.currentActivityStatus.put("is_complete", true);
        } catch (Exception e) {
            LogUtil.e(e.getMessage(), e);
        }

        // Tag 120 marks this request in the callbacks; the whole shared status object is sent for
        // HYApplication.currentActivityID.
        server.putActivityStatus(120,
                HYApplication.currentActivityID, HYApplication.currentActivityStatus, serverResponse);
    }

    /**
     * Created when the activity is constructed, before onCreate runs; it reads userId, gameID and
     * floater only when a reply arrives, and by then onCreate has set them.
     */
    private ServerResponse serverResponse = new ServerResponse() {

        @Override
        public void success(int tag, int statusCode, String strRespones, ModelInterface model) {

            // A second fetch after completion picks up the updated score, and either outcome
            // starts the floater.
            new ScoreUtils(server).GetScore(userId, new ScoreUtils.HYScoreResponse() {
                @Override
                public void ScoresReceived(int requestID, Score score) {
                    if (requestID == userId) {
                        secondScore = score;
                        if ("NEG-1".equalsIgnoreCase(gameID)) {
                            HYNkScore.getScore();
                            HYNkScore.getHighScore();
                        }
                        // Posted to the UI thread because the view animation must run there.
                        activity.runOnUiThread(() -> floater.start());

                    }

                }

                @Override
                public void ScoresNotReceived(int requestID, String error) {
                    activity.runOnUiThread(() -> floater.start());
                }

            });

        }

        @Override
        public void failed(int tag, int statusCode, String strError) {
            // On failure this logs and closes the modal, so the floater never starts.
            LogUtil.e("dataNotFetched. " + "tag:" + tag + " statusCode:" + statusCode + " error:" + strError);
            activity.runOnUiThread(() -> activity.finish());

        }
    };

}
