/*
 * Keeps the game's score as static state shared by every caller: the running score, the best score
 * so far and a level value. Scene and resources are injected through the synchronized setters, and
 * setResources must come before any addMainScore call, since that method pushes each change to the
 * UI through res. Click streaks are turned into points by the private PositiveScores table.
 */
package com.zenvilor.games.uplift.models;

import com.zenvilor.games.uplift.entities.HiScoreRibbon;

import org.andengine.entity.scene.Scene;

public class UpliftScore {

    public static Scene scene;
    public static UpliftResources res;

    private static int mainScore = 0;
    private static int highScore = 0;
    public static int level = 0;

    public synchronized static void setScene(Scene innerScene) {
        scene = innerScene;
    }

    public synchronized static void setResources(UpliftResources resources) {
        res = resources;
    }

    /**
     * Return positive score by consecutive clicks count
     */

    public static int getClickScore(int consecutiveClicks) {

        // Streak lengths below one earn nothing; lengths at or past the table size (3) are capped
        // at the last entry, so 2 clicks give 20 and 5 give 50.
        if (consecutiveClicks < 1)
            return 0;

        else if (consecutiveClicks >= PositiveScores.values().length) {
            // This cap relies on the enum being declared in ascending click order.
            return PositiveScores.values()[PositiveScores.values().length - 1].getScore();
        }
        else {
            for (PositiveScores scores : PositiveScores.values())
            {
                if (scores.getNumberOfClicks() == consecutiveClicks)
                    return scores.getScore();
            }
        }

        return 0;
    }

    public static int getMainScore() {
        return mainScore;
    }

    /**
     * The score is clamped at zero, so a large penalty from 30 yields 0, not a negative value.
     */
    public static void addMainScore(int score) {
        mainScore += score;

        if (mainScore < 0)
            mainScore = 0;

        res.getUI().setScore(mainScore);

        // Each call that lifts the score above the stored best shows the ribbon again and raises
        // the best to match.
        if (mainScore > highScore) {
            HiScoreRibbon.show(res);
            highScore = mainScore;
            res.getUI().setHiScore(highScore);
        }
    }

    public static void setMainHighScore(int score) {
        highScore = score;
        // A best of zero disables the ribbon; any other value enables it.
        if (score == 0)  {
            HiScoreRibbon.disable();
        } else {
            HiScoreRibbon.enable();
        }
    }

    public static int getHighScore() {
        return highScore;
    }

    /**
     * Only the two scores are zeroed; level is left alone and the UI is not refreshed.
     */
    public static void clear() {
        mainScore = 0;
        highScore = 0;
    }

    /**
     * Simple enum that return score with related clicks
     */

    private enum PositiveScores {

        TEN(10, 1),
        TWENTY(20, 2),
        FIFTY(50, 3);

        private final int score;
        private final int numberOfClicks;

        PositiveScores(int score, int numberOfClicks) {
            this.score = score;
            this.numberOfClicks = numberOfClicks;
        }

        public int getScore() {
            return score;
        }

        public int getNumberOfClicks() {
            return numberOfClicks;
        }
    }
}
