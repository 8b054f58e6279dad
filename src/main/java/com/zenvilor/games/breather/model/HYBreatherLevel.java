package com.zenvilor.games.breather.model;

import java.util.List;

/**
 * A breather scene: its name, its coin set (premiumEarn, the folder of its coins), the breaths of a
 * session with the seconds of each breath in and out, and its coins.
 */
public class HYBreatherLevel {
    public final String name;
    public final int premiumEarn;
    public final int breaths;
    public final double inhale;
    public final double exhale;
    public final List<HYBreatherEarnables> earnables;

    public HYBreatherLevel(String name, int premiumEarn, int breaths, double inhale, double exhale, List<HYBreatherEarnables> earnables) {
        this.name = name;
        this.premiumEarn = premiumEarn;
        this.breaths = breaths;
        this.inhale = inhale;
        this.exhale = exhale;
        this.earnables = earnables;
    }
}
