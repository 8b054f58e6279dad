/*
 * Lists the scene media with fixed ids, file stems, thumbnails, premium flags and unlock levels,
 * and builds the video and sound addresses from an environment's static base URL. The two address
 * methods differ only in the extension they append to the same path.
 */
package com.zenvilor.games.meditation.models;

import androidx.annotation.DrawableRes;

import com.zenvilor.environment.model.Environment;
import com.zenvilor.happifyinc.R;

import okhttp3.HttpUrl;

import java.util.Arrays;
import java.util.List;

/**
 * The scenes of Serenity Scene: a looping video and its ambient sound on the environment's static
 * assets host, a thumbnail, whether it is for members only, and the level (in Savor) that unlocks
 * the scenes from id 1050 on.
 */
public enum HYMeditationMediaHandler {
    /**
     * Ids skip values, so they can't serve as indexes into values().
     */
    TROPICAL_BEACH(1001, "tropical_beach", R.drawable.serenity_scene_tropical_beach, false, 1),
    LAKE(1002, "lake", R.drawable.serenity_scene_lake, false, 1),
    WATERFALL(1003, "waterfall", R.drawable.serenity_scene_waterfall, true, 1),
    SUNSET_BEACH(1004, "sunset_beach", R.drawable.serenity_scene_sunset_beach, true, 1),
    CAMPFIRE(1006, "campfire", R.drawable.serenity_scene_campfire, true, 1),
    STARRY_SKY(1008, "starry_sky", R.drawable.serenity_scene_starry_sky, true, 1),
    /**
     * Only these last two constants carry a level above 1.
     */
    NIGHT_LAGOON(1050, "night_lagoon", R.drawable.serenity_scene_night_lagoon, false, 3),
    AURORA(1051, "aurora", R.drawable.serenity_scene_aurora, false, 5);

    private final int id;
    private final String file;
    private final int imageResourceId;
    private final boolean premium;
    private final int level;

    HYMeditationMediaHandler(int id, String file, @DrawableRes int imageResourceId, boolean premium, int level) {
        this.id = id;
        this.file = file;
        this.imageResourceId = imageResourceId;
        this.premium = premium;
        this.level = level;
    }

    public static List<HYMeditationMediaHandler> getAllMedia() {
        // Each call wraps a fresh values() array in a fixed-size list: set works and leaves the
        // constants untouched, while add and remove throw.
        return Arrays.asList(values());
    }

    public int getId() {
        return id;
    }

    @DrawableRes
    public int getImageResourceId() {
        return imageResourceId;
    }

    public boolean isPremium() {
        return premium;
    }

    public int getLevel() {
        return level;
    }

    public String getVideoFileAddress(Environment environment) {
        // Relative resolution: with a base path ending in /assets/, LAKE gives
        // .../assets/media/serenity/scenes/lake.mp4; without the trailing slash, the base's last
        // path segment is replaced.
        return HttpUrl.get(environment.getStaticUrl()).resolve("media/serenity/scenes/" + file + ".mp4").toString();
    }

    public String getSoundFileAddress(Environment environment) {
        return HttpUrl.get(environment.getStaticUrl()).resolve("media/serenity/scenes/" + file + ".mp3").toString();
    }
}
