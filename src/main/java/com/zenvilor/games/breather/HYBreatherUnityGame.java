package com.zenvilor.games.breather;

import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.zenvilor.games.breather.model.HYBreatherLevel;
import com.zenvilor.games.breather.model.HYBreatherLevels;
import com.zenvilor.happifyinc.HYApplication;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.happifyinc.utils.Skill;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.util.JsonUtil;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays one session of a breather scene in the Unity game: the scene's breaths go to the game with
 * "StartLevel"; when the game reports the session complete, the session is added to the game state
 * and the congrats screen posts it. Ends with RESULT_OK after the congrats screen, RESULT_CANCELED
 * on back.
 */
public class HYBreatherUnityGame extends Hilt_HYBreatherUnityGame {
    /** Set on the welcome page by holding its header: the game then also records the sensors. */
    public static boolean isCollectSensorMode = false;

    private static final int RC_CONGRATS = 1;

    @Inject
    HYBreatherLevels breatherLevels;

    private UnityPlayer unityPlayer;
    private HYBreatherLevel level;
    private boolean completed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unityPlayer = new UnityPlayer(this);
        setContentView(unityPlayer);

        List<HYBreatherLevel> levels = breatherLevels.getLevels();
        int index = getIntent().getIntExtra(HYBreatherSelectLevel.EXTRA_LEVEL, -1);
        if (index < 0 || index >= levels.size()) {
            new HYMessageHandler().showErrorSomethingWentWrong(this, v -> finish());
            return;
        }
        level = levels.get(index);
        try {
            JSONObject start = new JSONObject()
                    .put("level", index)
                    .put("premium_earn", level.premiumEarn)
                    .put("breaths", level.breaths)
                    .put("inhale", level.inhale)
                    .put("exhale", level.exhale)
                    .put("collect_sensors", isCollectSensorMode);
            UnityPlayer.UnitySendMessage("Breather", "StartLevel", start.toString());
        } catch (JSONException e) {
            LogUtil.e(e);
        }
    }

    /** What the Unity game tells its host: a breath done, or the session complete. */
    public void onBreatherMessage(String message) {
        runOnUiThread(() -> {
            JSONObject json = JsonUtil.getJsonObject(message, null);
            if (json == null || !"complete".equals(json.optString("event")) || completed || level == null) {
                return;
            }
            completed = true;
            String gameState = JsonUtil.getJsonString(HYApplication.currentActivityStatus, "game_state", "");
            try {
                HYApplication.currentActivityStatus.put("game_state", HYBreatherLevels.addSession(gameState, level.premiumEarn));
            } catch (JSONException e) {
                LogUtil.e(e);
            }
            int points = JsonUtil.getJsonInt(HYApplication.currentActivityStatus, new String[]{"activity", "experience_points"}, 0);
            startActivityForResult(new Intent(this, HYBreatherCongratsActivity.class)
                    .putExtra("point", points)
                    .putExtra("skill", Skill.REVIVE), RC_CONGRATS);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_CONGRATS) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        unityPlayer.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unityPlayer.pause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        unityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    protected void onDestroy() {
        unityPlayer.quit();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
