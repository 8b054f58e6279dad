/*
 * Maps the three star pictures to their paths inside the installed nk package; getPath returns the
 * path used to load each one.
 */
package com.zenvilor.games.nk.utils;

/**
 * Pictures of the installed "nk" package.
 */
public enum HYNkObbPath {
    STAR_LEFT("nk/stars/star_left.png"),
    STAR_CENTER("nk/stars/star_center.png"),
    STAR_RIGHT("nk/stars/star_right.png");

    private final String path;

    HYNkObbPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
