package com.zenvilor.games.hog.models;

import java.util.Collections;
import java.util.List;

/**
 * What a Savor Quest scene holds: its picture (a path in the installed "hog" package) and the
 * small joys hidden in it, each at a place of the 780x484 picture.
 */
public class HogScene {

    /** A joy to find: its name and where it lies. */
    public static class HiddenObject {
        public final String name;
        public final int x;
        public final int y;
        public final int width;
        public final int height;

        public HiddenObject(String name, int x, int y, int width, int height) {
            this.name = name;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    public final String name;
    public final String picture;
    public final List<HiddenObject> objects;

    public HogScene(String name, String picture, List<HiddenObject> objects) {
        this.name = name;
        this.picture = picture;
        this.objects = Collections.unmodifiableList(objects);
    }
}
