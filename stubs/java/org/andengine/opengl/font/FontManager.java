// Part of the stand-in for AndEngine (not served): keeps track of the loaded fonts.
package org.andengine.opengl.font;

import java.util.LinkedHashSet;
import java.util.Set;

public class FontManager {
    private final Set<Font> mFonts = new LinkedHashSet<>();

    public synchronized void loadFont(Font font) {
        mFonts.add(font);
    }
}
