/*
 * Rebuilds the level list on every resume, one NkLevelItemView per configured level, from NkConfig
 * and the stars saved in the shared game state. onCreate reads the user's level in skill SA once,
 * and showLevels compares it with each level id to lock the levels above it. starsOf and withStars
 * are the read and write halves of the game state JSON: HYNkGame calls withStars when a round is
 * won, and this screen reads the stars back with starsOf.
 */
package com.zenvilor.games.nk;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.zenvilor.games.nk.adapters.NkLevelItem;
import com.zenvilor.games.nk.adapters.NkRoundItem;
import com.zenvilor.games.nk.models.NkConfig;
import com.zenvilor.games.nk.widgets.NkLevelItemView;
import com.zenvilor.happifyinc.HYApplication;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.server.HYVariableAccessController;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.model.general.User;
import com.zenvilor.util.JsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Negative Knockout's levels and their rounds with the stars earned (from the game state,
 * {"levels": {"1": [3, 2]}}). A level opens at the user's Savor level of the same number; a round
 * opens once the one before it was played. A played round ends this screen with RESULT_OK.
 */
public class HYNkSelectLevel extends Hilt_HYNkSelectLevel {
    static final String SKILL_ID = "SA";

    private LinearLayout levelsContainer;
    private NkConfig config;
    /**
     * Stays 1 when the user or the skill can't be read, so then only levels with id 1 or lower
     * open.
     */
    private int myLevel = 1;

    @Override
    protected int getLayoutRes() {
        return R.layout.nk_select_level;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.freeplay_negative_knockout);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        levelsContainer = findViewById(R.id.nk_levels);

        try {
            User user = HYVariableAccessController.getInstance().AccessUser().getT();
            myLevel = user.getLevels().getLevelSkillBySkillID(SKILL_ID).getSequence();
        } catch (Exception e) {
            LogUtil.e(e);
        }

        config = NkConfig.get(this);
        // No levels means the package text was missing or config.json failed to parse; the error
        // dialog's action finishes the screen.
        if (config.levels().isEmpty()) {
            new HYMessageHandler().showErrorSomethingWentWrong(this, v -> finish());
        }
    }

    /** The user's Savor level, which opens the levels up to its number. */
    public int getMyLevel() {
        return myLevel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLevels();
    }

    private void showLevels() {
        // Cleared first because this runs on every resume.
        levelsContainer.removeAllViews();
        JSONObject gameState = JsonUtil.getJsonObject(JsonUtil.getJsonString(HYApplication.currentActivityStatus, "game_state", ""), null);
        for (NkConfig.GameLevel level : config.levels()) {
            NkRoundItem rounds = NkRoundItem.builder()
                    .id(level.id())
                    .level(level.id())
                    .rounds(starsOf(gameState, level))
                    .build();
            NkLevelItemView view = new NkLevelItemView(this);
            // Locked when the level id exceeds myLevel: with myLevel 2, levels 1 and 2 are open
            // and level 3 is locked.
            view.setItem(NkLevelItem.create(level.id(), level.name(), level.icon(), level.id() > myLevel, rounds), level.rounds());
            levelsContainer.addView(view);
        }
    }

    /** One entry per round: its stars once played, -1 before. */
    static JSONArray starsOf(JSONObject gameState, NkConfig.GameLevel level) {
        // Entries past the saved array read -1: a level with three rounds and saved stars [3, 2]
        // gives [3, 2, -1].
        JSONArray played = JsonUtil.getJsonArray(gameState, new String[]{"levels", String.valueOf(level.id())}, new JSONArray());
        JSONArray stars = new JSONArray();
        for (int i = 0; i < level.rounds().length; i++) {
            stars.put(played.optInt(i, -1));
        }
        return stars;
    }

    /** The game state with the round's stars, keeping a better result from before. */
    static String withStars(String gameState, int levelId, int round, int stars) {
        // Starts from an empty object when gameState yields none.
        JSONObject state = JsonUtil.getJsonObject(gameState, null);
        if (state == null) {
            state = new JSONObject();
        }
        try {
            JSONObject levels = state.optJSONObject("levels");
            if (levels == null) {
                levels = new JSONObject();
                state.put("levels", levels);
            }
            JSONArray played = levels.optJSONArray(String.valueOf(levelId));
            if (played == null) {
                played = new JSONArray();
                levels.put(String.valueOf(levelId), played);
            }
            // Pads skipped earlier rounds with 0 so the index exists: saved [3] with round 2 and 1
            // star becomes [3, 0, 1].
            for (int i = played.length(); i < round; i++) {
                played.put(i, 0);
            }
            // Keeps the higher of the new and the saved stars, so a replay for 1 star leaves a
            // saved 3 in place.
            played.put(round, Math.max(stars, played.optInt(round, 0)));
        } catch (JSONException e) {
            LogUtil.e(e);
        }
        return state.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request code 0 closes this screen with RESULT_OK as well, passing the
        // result on to its own caller.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Slides right on every close, the reverse of the slide used on entry in onCreate.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
