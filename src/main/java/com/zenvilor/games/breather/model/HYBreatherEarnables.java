package com.zenvilor.games.breather.model;

/**
 * A coin of a breather scene: earned after needSessions sessions of the scene; a premium coin is
 * earned by members only.
 */
public class HYBreatherEarnables {
    public final String name;
    public final boolean premium;
    public final int needSessions;

    public HYBreatherEarnables(String name, boolean premium, int needSessions) {
        this.name = name;
        this.premium = premium;
        this.needSessions = needSessions;
    }
}
