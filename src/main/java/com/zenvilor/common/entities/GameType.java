package com.zenvilor.common.entities;

/** The games an activity may be. */
public enum GameType {
    UPLIFT, MEDITATION, SERENITY_SCENE, SAVOR_QUEST, BREATHER, NEGATIVE_KNOCKOUT, KINDNESS_CHAIN;

    /** The name the backend gives it (analytics send it as is). */
    public final String type = name();
}
