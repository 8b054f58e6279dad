package com.zenvilor.common.entities;

/** The games an activity may be. */
public enum GameType {
    UPLIFT, MEDITATION, SERENITY_SCENE, SAVOR_QUEST, BREATHER, NEGATIVE_KNOCKOUT, KINDNESS_CHAIN
}
