/*
 * Lists the breather scenes and starts one in HYBreatherUnityGame. The levels are read once in
 * onCreate, and each onResume rebuilds the rows, so the session counts and coins reflect any game
 * state saved by a session just played. Each row's start button sends its index, and a RESULT_OK
 * from the game is passed on to this screen's caller.
 */
package com.zenvilor.games.breather;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zenvilor.games.breather.model.HYBreatherEarnables;
import com.zenvilor.games.breather.model.HYBreatherLevel;
import com.zenvilor.games.breather.model.HYBreatherLevels;
import com.zenvilor.happifyinc.HYApplication;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.util.JsonUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The breather's scenes: each with the sessions played and its coins (earned as sessions add up,
 * premium ones for members only). A scene's start button plays a session in the Unity game; a
 * completed session ends this screen with RESULT_OK.
 */
public class HYBreatherSelectLevel extends Hilt_HYBreatherSelectLevel {
    /**
     * Key of the scene index sent to the game, which checks the index against the same level list.
     */
    public static final String EXTRA_LEVEL = "level";
    private static final int RC_GAME = 1;

    @Inject
    HYBreatherLevels breatherLevels;

    private LinearLayout levelsContainer;
    private List<HYBreatherLevel> levels;

    @Override
    protected int getLayoutRes() {
        return R.layout.game_breather_select_level;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.freeplay_breather);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        levelsContainer = findViewById(R.id.breather_levels);
        levels = breatherLevels.getLevels();
        // With no scenes, an error is shown whose callback finishes the screen; onResume still
        // runs, and its loop draws no rows.
        if (levels.isEmpty()) {
            new HYMessageHandler().showErrorSomethingWentWrong(this, v -> finish());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLevels();
    }

    private void showLevels() {
        // Clears the old rows first, since this runs on every resume.
        levelsContainer.removeAllViews();
        // Without game_state, the default string is handed to getSessions.
        String gameState = JsonUtil.getJsonString(HYApplication.currentActivityStatus, "game_state", "");
        // A smallest width of 600dp or more counts as a tablet, for example 800dp, and that flag
        // is passed to each coin.
        boolean isTablet = getResources().getConfiguration().smallestScreenWidthDp >= 600;
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < levels.size(); i++) {
            HYBreatherLevel level = levels.get(i);
            // Derived from the shared game state and the scene's premiumEarn, this count drives
            // both the plural text and the coins.
            int sessions = HYBreatherLevels.getSessions(gameState, level.premiumEarn);
            View item = inflater.inflate(R.layout.game_breather_level_item, levelsContainer, false);
            ((TextView) item.findViewById(R.id.breather_level_name)).setText(level.name);
            ((TextView) item.findViewById(R.id.breather_level_sessions))
                    .setText(getResources().getQuantityString(R.plurals.breather_sessions, sessions, sessions));
            LinearLayout coins = item.findViewById(R.id.breather_level_coins);
            for (HYBreatherEarnables earnables : level.earnables) {
                HYBreatherCoinView coin = new HYBreatherCoinView(this);
                coin.setCoinData(level.premiumEarn, sessions, false, isTablet, earnables);
                coins.addView(coin);
            }
            Button start = item.findViewById(R.id.breather_level_start);
            // Copied into a final local so the lambda captures this row's index.
            final int index = i;
            start.setOnClickListener(v -> startLevel(index));
            levelsContainer.addView(item);
        }
    }

    private void startLevel(int index) {
        // Sends the position in levels rather than an id, so both screens must read the same list
        // in the same order.
        startActivityForResult(new Intent(this, HYBreatherUnityGame.class).putExtra(EXTRA_LEVEL, index), RC_GAME);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed session closes this list; backing out of the game returns
        // RESULT_CANCELED, which leaves the list open for onResume to redraw.
        if (requestCode == RC_GAME && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so the slide-right animation replaces the default exit, also
        // when the error callback or a completed session ends the screen.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
