/*
 * Reads nk/config.json through the app's ExpansionManager and turns it into a screen size and a
 * list of levels, each with an array of rounds that hold their thought balls and answer words. get
 * parses on demand and keeps the first result that has levels for every later call. HYNkGame takes
 * its camera size from screen() and its round from level(id), HYNkSelectLevel lists levels(), and
 * Ball.isAnsweredBy decides whether a typed word knocks a thought out.
 */
package com.zenvilor.games.nk.models;

import android.content.Context;

import com.zenvilor.di.entries.LegacyEntryPoint;
import com.zenvilor.logging.LogUtil;
import com.zenvilor.util.ExpansionManager;

import dagger.hilt.EntryPoints;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Negative Knockout's levels and rounds, and the size of its game screen, from the installed "nk"
 * package (nk/config.json). Each round is a puzzle: negative thoughts ("balls") to knock out, each
 * with the words that answer it, in a time limit; premium rounds are for members only.
 */
public final class NkConfig {
    static final String CONFIG_FILE = "nk/config.json";

    /**
     * Set only by get, and only to a config that has levels.
     */
    private static NkConfig instance;

    private final Screen screen;
    private final List<GameLevel> levels;

    NkConfig(Screen screen, List<GameLevel> levels) {
        this.screen = screen;
        this.levels = levels;
    }

    /** The config of the installed package, read once; an empty one while it can't be read. */
    public static synchronized NkConfig get(Context context) {
        if (instance == null) {
            ExpansionManager expansionManager = EntryPoints.get(context.getApplicationContext(), LegacyEntryPoint.class).expansionManager();
            NkConfig config = parse(expansionManager.getTextFileContent(CONFIG_FILE));
            // An empty config is returned but not kept, so a later call reads and parses the file
            // again.
            if (config.levels.isEmpty()) {
                return config;
            }
            instance = config;
        }
        return instance;
    }

    static NkConfig parse(String json) {
        List<GameLevel> levels = new ArrayList<>();
        // Fallback size, used when there is no text or when the screen object fails to parse.
        Screen screen = new Screen(720, 1280);
        if (json == null) {
            return new NkConfig(screen, levels);
        }
        try {
            JSONObject config = new JSONObject(json);
            // From here every key read is required except premium and icon: a missing or mistyped
            // screen, levels, id, name, rounds, title, time, balls, thought or answers throws.
            JSONObject size = config.getJSONObject("screen");
            screen = new Screen(size.getInt("width"), size.getInt("height"));
            JSONArray levelArray = config.getJSONArray("levels");
            for (int l = 0; l < levelArray.length(); l++) {
                JSONObject level = levelArray.getJSONObject(l);
                JSONArray roundArray = level.getJSONArray("rounds");
                GameRound[] rounds = new GameRound[roundArray.length()];
                for (int r = 0; r < rounds.length; r++) {
                    JSONObject round = roundArray.getJSONObject(r);
                    List<Ball> balls = new ArrayList<>();
                    JSONArray ballArray = round.getJSONArray("balls");
                    for (int b = 0; b < ballArray.length(); b++) {
                        JSONObject ball = ballArray.getJSONObject(b);
                        JSONArray answerArray = ball.getJSONArray("answers");
                        List<String> answers = new ArrayList<>();
                        for (int a = 0; a < answerArray.length(); a++) {
                            answers.add(answerArray.getString(a));
                        }
                        balls.add(new Ball(ball.getString("thought"), answers));
                    }
                    // premium defaults to false when absent, and icon to null below.
                    rounds[r] = new GameRound(round.getString("title"), round.optBoolean("premium", false),
                            round.getInt("time"), balls);
                }
                levels.add(new GameLevel(level.getInt("id"), level.getString("name"), level.optString("icon", null), rounds));
            }
        } catch (JSONException e) {
            // One bad entry drops every level, even those parsed before it, while a screen size
            // already read is kept; get then treats the result as empty and does not cache it.
            LogUtil.e(e);
            levels.clear();
        }
        return new NkConfig(screen, levels);
    }

    public Screen screen() {
        return screen;
    }

    public List<GameLevel> levels() {
        return Collections.unmodifiableList(levels);
    }

    /** The level with this id, or null. */
    public GameLevel level(int id) {
        // Linear scan in file order, so with duplicate ids the first level wins; HYNkGame treats
        // the null result as an error.
        for (GameLevel level : levels) {
            if (level.id() == id) {
                return level;
            }
        }
        return null;
    }

    /** The game screen's size in game units. */
    public static final class Screen {
        private final int width;
        private final int height;

        Screen(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int width() {
            return width;
        }

        public int height() {
            return height;
        }
    }

    public static final class GameLevel {
        private final int id;
        private final String name;
        private final String icon;
        private final GameRound[] rounds;

        GameLevel(int id, String name, String icon, GameRound[] rounds) {
            this.id = id;
            this.name = name;
            this.icon = icon;
            this.rounds = rounds;
        }

        public int id() {
            return id;
        }

        public String name() {
            return name;
        }

        public String icon() {
            return icon;
        }

        /**
         * Returns the array itself, which HYNkGame indexes by round number from 0 after a bounds
         * check.
         */
        public GameRound[] rounds() {
            return rounds;
        }
    }

    public static final class GameRound {
        private final String title;
        private final boolean premium;
        private final int time;
        private final List<Ball> balls;

        GameRound(String title, boolean premium, int time, List<Ball> balls) {
            this.title = title;
            this.premium = premium;
            this.time = time;
            this.balls = balls;
        }

        public String title() {
            return title;
        }

        public boolean premium() {
            return premium;
        }

        /** Seconds the round lasts. */
        public int time() {
            return time;
        }

        public List<Ball> balls() {
            return Collections.unmodifiableList(balls);
        }
    }

    /** A negative thought and the words that knock it out. */
    public static final class Ball {
        private final String thought;
        private final List<String> answers;

        Ball(String thought, List<String> answers) {
            this.thought = thought;
            this.answers = answers;
        }

        public String thought() {
            return thought;
        }

        /** Whether the word (case and surrounding spaces aside) is one of the answers. */
        public boolean isAnsweredBy(String word) {
            // Only the typed word is trimmed, and case is ignored, so " Calm " matches an answer
            // "calm"; a null word is treated as empty.
            String typed = word == null ? "" : word.trim();
            for (String answer : answers) {
                // Returns on the first match; a ball with no answers is never knocked out.
                if (answer.equalsIgnoreCase(typed)) {
                    return true;
                }
            }
            return false;
        }
    }
}
