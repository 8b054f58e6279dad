package com.zenvilor.stats.widget;

/** What a point of the HCP chart carries: the score, the name and range it falls in, and what that means. */
public class HappinessHcpEntryData {
    private final int score;
    private final String name;
    private final String range;
    private final String message;

    public HappinessHcpEntryData(int score, String name, String range, String message) {
        this.score = score;
        this.name = name;
        this.range = range;
        this.message = message;
    }

    public int getScore() {
        return score;
    }

    public String getName() {
        return name;
    }

    public String getRange() {
        return range;
    }

    public String getMessage() {
        return message;
    }
}
