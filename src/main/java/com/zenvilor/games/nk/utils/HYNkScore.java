package com.zenvilor.games.nk.utils;

/**
 * The score of the Negative Knockout round being played and the best score of that round.
 */
public final class HYNkScore {
    private static int score = 0;
    private static int highScore = 0;

    private HYNkScore() {
    }

    /** A new round starts at 0, against the round's best so far. */
    public static synchronized void start(int bestScore) {
        score = 0;
        highScore = bestScore;
    }

    public static synchronized void add(int points) {
        score += points;
        if (score > highScore) {
            highScore = score;
        }
    }

    public static synchronized int getScore() {
        return score;
    }

    public static synchronized int getHighScore() {
        return highScore;
    }
}
