package com.zenvilor.common.entities;

/** What an activity is done as. */
public enum ActivityType {
    ACTIVITY, ACTIVITY_QUIZ, POLL, QUIZ, GAME, KINDNESS_CHAIN, MEDITATION
}
