package com.zenvilor.games.hog.models;

import androidx.annotation.StringRes;

import com.zenvilor.happifyinc.R;
import com.zenvilor.logging.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A scene of the Savor Quest map: its name (the folder of its files in the installed "hog"
 * package, and its key in the game state), the Savor level that opens it, whether it is for
 * members only, its place on the 780x484 map and its title. The map marks each pin's look in
 * imageType.
 */
public class HogSceneData {

    public enum PinType {
        Locked, Checked, UnChecked, NotReached
    }

    public final String name;
    public final int level;
    public final boolean premium;
    public final int x;
    public final int y;
    @StringRes
    public final int titleRes;
    public PinType imageType = PinType.NotReached;

    public HogSceneData(String name, int level, boolean premium, int x, int y, @StringRes int titleRes) {
        this.name = name;
        this.level = level;
        this.premium = premium;
        this.x = x;
        this.y = y;
        this.titleRes = titleRes;
    }

    /** The scenes of the map, a new set each call (the map writes their pin types). */
    public static HogSceneData[] create() {
        return new HogSceneData[]{
                new HogSceneData("garden", 1, false, 110, 300, R.string.savor_quest_scene_garden),
                new HogSceneData("kitchen", 1, false, 260, 160, R.string.savor_quest_scene_kitchen),
                new HogSceneData("market", 1, true, 400, 330, R.string.savor_quest_scene_market),
                new HogSceneData("beach", 2, false, 540, 120, R.string.savor_quest_scene_beach),
                new HogSceneData("forest", 3, true, 650, 300, R.string.savor_quest_scene_forest)
        };
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("level", level);
            json.put("premium", premium);
            json.put("x", x);
            json.put("y", y);
            json.put("title_res", titleRes);
        } catch (JSONException e) {
            LogUtil.e(e);
        }
        return json;
    }

    public static HogSceneData fromJson(JSONObject json) {
        return new HogSceneData(json.optString("name"), json.optInt("level"), json.optBoolean("premium"),
                json.optInt("x"), json.optInt("y"), json.optInt("title_res"));
    }
}
