package com.zenvilor.common.entities;

/** What an activity is done as. */
public enum ActivityType {
    ACTIVITY, ACTIVITY_QUIZ, POLL, QUIZ, GAME, KINDNESS_CHAIN, MEDITATION;

    /** The name the backend gives it (analytics send it as is). */
    public final String type = name();
}
