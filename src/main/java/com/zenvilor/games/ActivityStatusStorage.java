package com.zenvilor.games;

import org.json.JSONObject;

/**
 * The activity status of the game being played, as the game's welcome page loaded it; the game
 * screens read their saved state and tips from it.
 */
public final class ActivityStatusStorage {
    public static JSONObject status = new JSONObject();

    private ActivityStatusStorage() {
    }
}
