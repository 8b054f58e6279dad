/*
 * Collects per-round click timing and counts for the game. Each click's delay in milliseconds goes
 * through handleClick into a positive or negative ClickStats and always into the common one, each
 * keeping a running integer average. Separate counters track how many positive and negative
 * targets were offered, and five named counters are bumped by their add methods and read back by
 * their getters.
 */
package com.zenvilor.games.uplift.models;

import com.zenvilor.logging.LogUtil;

public class UpliftStatistics {

    ClickStats negative = new ClickStats();
    ClickStats positive = new ClickStats();
    ClickStats common = new ClickStats();

    int avaiblePositive = 0;
    int avaibleNegative = 0;
    int chillOut = 0;
    int bestCaseBeacon = 0;
    int rockOfResilience = 0;
    int silverLining = 0;
    int friendlyFlock = 0;

    public UpliftStatistics() {

    }

    /**
     * Clears the three click trackers and the offered-target counts; the five named counters keep
     * their values across resets.
     */
    public void reset() {
        negative.reset();
        positive.reset();
        common.reset();
        avaiblePositive = 0;
        avaibleNegative = 0;
    }

    /**
     * Counts one offered target on the side given by the flag.
     */
    public void avaible(boolean positive) {
        if (positive)
            avaiblePositive++;
        else
            avaibleNegative++;
    }
    /**
     * A click is recorded twice, once on its own side and once in common, so common's count equals
     * positive plus negative since the last reset.
     */
    public void handleClick(int delta, boolean positive) {
        if (positive)
            this.positive.register(delta);
        else
            this.negative.register(delta);

        common.register(delta);

        LogUtil.d("[UPLIFT] : click - " + positive + "; delta = " + delta + " ms");
    }

    public int getAverageNegative() {
        return negative.getAverage();
    }

    public int getAveragePositive() {
        return positive.getAverage();
    }

    public int getAverageCommon() {
        return common.getAverage();
    }

    public int getPositiveClicks() {
        return positive.clicks();
    }

    public int getNegativeClicks() {
        return negative.clicks();
    }

    public int getPositiveAvaible() {
        return avaiblePositive;
    }

    public int getNegativeAvaible() {
        return avaibleNegative;
    }

    public void chillOutAdd() {
        chillOut++;
    }
    public void bestCaseBeaconAdd() {
        bestCaseBeacon++;
    }
    public void rockOfResilienceAdd() {
        rockOfResilience++;
    }
    public void silverLiningAdd() {
        silverLining++;
    }
    public void friendlyFlockAdd() { friendlyFlock++; }

    public int chillOut() { return chillOut; }

    public int bestCaseBeacon() { return bestCaseBeacon; }

    public int rockOfResilience() {
        return rockOfResilience;
    }

    public int silverLining() {
        return silverLining;
    }

    public int friendlyFlock() {
        return friendlyFlock;
    }



    /**
     * Running total and count from which the truncated average is recomputed on every click.
     */
    private static class ClickStats {

        private int average = 0;
        private int clicks = 0;
        private int sum = 0;

        ClickStats() {}

        public int getAverage() {
            return average;
        }

        public int clicks() {
            return clicks;
        }

        public void register(int delta) {
            sum += delta;
            // Clicks is incremented before the division, so the first click divides by 1; after
            // deltas 100, 70 and 80 the sum is 250 and the average is 250 / 3, truncated to 83.
            average = (int) ((float) sum / ++clicks);
        }

        /**
         * Zeroing all three fields makes the next register start a fresh average.
         */
        public void reset() {
            average = 0;
            clicks = 0;
            sum = 0;
        }
    }
}
