/*
 * Immutable value for one skill's standing: the constructor sets all eight final fields once, and
 * Score keeps one per Skill in its EnumMap.
 */
package com.zenvilor.model.general;

/** The user's standing in one skill, as the legacy score answer gives it. */
public class ScoreType implements ModelInterface {
    private final int level_sequence;
    private final String level_name;
    private final int next_level_minimum_points;
    private final String name;
    private final int level_progress_percent;
    private final int next_level_sequence;
    private final int num_completed_activities;
    private final int points;

    /**
     * Arguments map one to one, in order, onto the fields below; several are ints of like meaning,
     * so a call that swaps two of them still compiles.
     */
    public ScoreType(int levelSequence, String levelName, int nextLevelMinimumPoints, String name,
                     int levelProgressPercent, int nextLevelSequence, int numCompletedActivities, int points) {
        this.level_sequence = levelSequence;
        this.level_name = levelName;
        this.next_level_minimum_points = nextLevelMinimumPoints;
        this.name = name;
        this.level_progress_percent = levelProgressPercent;
        this.next_level_sequence = nextLevelSequence;
        this.num_completed_activities = numCompletedActivities;
        this.points = points;
    }

    public int getLevel_sequence() {
        return level_sequence;
    }
}
