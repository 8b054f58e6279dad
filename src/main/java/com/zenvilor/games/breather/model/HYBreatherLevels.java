package com.zenvilor.games.breather.model;

import com.zenvilor.logging.LogUtil;
import com.zenvilor.util.ExpansionManager;
import com.zenvilor.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The breather scenes of the installed "breather" package (breather/calm/levels.json), and the
 * sessions played of each, as the breather keeps them in its game state ({"sessions": {"0": 2}}).
 */
public class HYBreatherLevels {
    static final String LEVELS_FILE = "breather/calm/levels.json";

    private final ExpansionManager expansionManager;

    public HYBreatherLevels(ExpansionManager expansionManager) {
        this.expansionManager = expansionManager;
    }

    /** The scenes, or none when the package is not installed or its file can't be read. */
    public List<HYBreatherLevel> getLevels() {
        List<HYBreatherLevel> levels = new ArrayList<>();
        String text = expansionManager.getTextFileContent(LEVELS_FILE);
        if (text == null) {
            return levels;
        }
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject level = array.getJSONObject(i);
                List<HYBreatherEarnables> earnables = new ArrayList<>();
                JSONArray coins = level.getJSONArray("earnables");
                for (int c = 0; c < coins.length(); c++) {
                    JSONObject coin = coins.getJSONObject(c);
                    earnables.add(new HYBreatherEarnables(coin.getString("name"), coin.optBoolean("premium", false),
                            coin.getInt("need_sessions")));
                }
                levels.add(new HYBreatherLevel(level.getString("name"), level.getInt("premium_earn"), level.getInt("breaths"),
                        level.getDouble("inhale"), level.getDouble("exhale"), earnables));
            }
        } catch (JSONException e) {
            LogUtil.e(e);
        }
        return levels;
    }

    /** Sessions played of the scene with this coin set, as the game state records them. */
    public static int getSessions(String gameState, int premiumEarn) {
        JSONObject state = JsonUtil.getJsonObject(gameState, null);
        return JsonUtil.getJsonInt(state, new String[]{"sessions", String.valueOf(premiumEarn)}, 0);
    }

    /** The game state with one more session of the scene with this coin set. */
    public static String addSession(String gameState, int premiumEarn) {
        JSONObject state = JsonUtil.getJsonObject(gameState, null);
        if (state == null) {
            state = new JSONObject();
        }
        try {
            JSONObject sessions = state.optJSONObject("sessions");
            if (sessions == null) {
                sessions = new JSONObject();
                state.put("sessions", sessions);
            }
            String key = String.valueOf(premiumEarn);
            sessions.put(key, sessions.optInt(key, 0) + 1);
        } catch (JSONException e) {
            LogUtil.e(e);
        }
        return state.toString();
    }
}
