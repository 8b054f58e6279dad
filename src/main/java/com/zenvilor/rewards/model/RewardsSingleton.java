/*
 * Holds three process-wide values about the month's draw in static fields. Each getter and setter
 * is synchronized on the class, so a read sees the latest write from any thread. Nothing ties the
 * three together: callers set them one by one, and before any set they read false, null and 0.
 */
package com.zenvilor.rewards.model;

/** What the app knows of this month's prize draw, kept for the whole process. */
public final class RewardsSingleton {
    private static boolean hasPrizeThisMonth;
    private static String monthForPrize;
    private static int numPrizeDaysLeft;

    private RewardsSingleton() {
    }

    public static synchronized boolean getHasPrizeThisMonth() {
        return hasPrizeThisMonth;
    }

    public static synchronized void setHasPrizeThisMonth(boolean hasPrize) {
        hasPrizeThisMonth = hasPrize;
    }

    public static synchronized String getMonthForPrize() {
        return monthForPrize;
    }

    public static synchronized void setMonthForPrize(String month) {
        monthForPrize = month;
    }

    public static synchronized int getNumPrizeDaysLeft() {
        return numPrizeDaysLeft;
    }

    public static synchronized void setNumPrizeDaysLeft(int daysLeft) {
        numPrizeDaysLeft = daysLeft;
    }
}
