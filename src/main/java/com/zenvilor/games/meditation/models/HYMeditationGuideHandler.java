package com.zenvilor.games.meditation.models;

import androidx.annotation.StringRes;

import com.zenvilor.environment.model.Environment;
import com.zenvilor.games.meditation.misc.HYMeditationGuideTimesType;
import com.zenvilor.happifyinc.R;

import okhttp3.HttpUrl;

import java.util.Locale;

/**
 * The goals of a Serenity Scene session, each with its spoken guide; the premium ones are for
 * members only. The guides are audio files on the environment's static assets host, one per goal
 * and length.
 */
public enum HYMeditationGuideHandler {
    RELAX("relax", R.string.serenity_goal_relax, R.string.serenity_goal_relax_header, false),
    FOCUS("focus", R.string.serenity_goal_focus, R.string.serenity_goal_focus_header, false),
    SLEEP("sleep", R.string.serenity_goal_sleep, R.string.serenity_goal_sleep_header, true),
    GRATITUDE("gratitude", R.string.serenity_goal_gratitude, R.string.serenity_goal_gratitude_header, true),
    SELF_KINDNESS("self_kindness", R.string.serenity_goal_self_kindness, R.string.serenity_goal_self_kindness_header, true);

    private final String file;
    private final int titleRes;
    private final int headerRes;
    private final boolean premium;

    HYMeditationGuideHandler(String file, @StringRes int titleRes, @StringRes int headerRes, boolean premium) {
        this.file = file;
        this.titleRes = titleRes;
        this.headerRes = headerRes;
        this.premium = premium;
    }

    public static HYMeditationGuideHandler[] getAllMedia() {
        return values();
    }

    @StringRes
    public int getTitleRes() {
        return titleRes;
    }

    /** The header shown above the scene once the goal is picked. */
    @StringRes
    public int getHeaderRes() {
        return headerRes;
    }

    public boolean isPremium() {
        return premium;
    }

    /** e.g. ".../media/serenity/guides/relax_5.mp3" for the five-minute relax guide. */
    public String getGuideFileAddress(Environment environment, HYMeditationGuideTimesType timesType) {
        return HttpUrl.get(environment.getStaticUrl())
                .resolve(String.format(Locale.ROOT, "media/serenity/guides/%s_%d.mp3", file, timesType.getMinutes()))
                .toString();
    }
}
