// Part of the stand-in for AndEngine (not served): the colour a scene is cleared with.
package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

public class Background {
    private final Color mColor;

    public Background(float red, float green, float blue) {
        this.mColor = new Color(red, green, blue);
    }

    public Color getColor() {
        return mColor;
    }
}
