package com.zenvilor.games.meditation.misc;

/**
 * The lengths the Serenity Scene guides are recorded in, in minutes; each guide has one recording
 * per length.
 */
public enum HYMeditationGuideTimesType {
    TWO_MINUTES(2),
    FIVE_MINUTES(5),
    TEN_MINUTES(10);

    private final int minutes;

    HYMeditationGuideTimesType(int minutes) {
        this.minutes = minutes;
    }

    public int getMinutes() {
        return minutes;
    }

    /**
     * The recording for a session of this many minutes: the longest one that fits, the shortest
     * for anything shorter.
     */
    public static HYMeditationGuideTimesType getByTimeValue(int minutes) {
        HYMeditationGuideTimesType found = TWO_MINUTES;
        for (HYMeditationGuideTimesType type : values()) {
            if (type.minutes <= minutes) {
                found = type;
            }
        }
        return found;
    }
}
