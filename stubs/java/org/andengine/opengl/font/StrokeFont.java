// Part of the stand-in for AndEngine (not served): a font whose glyphs have an outline of a width
// and colour, which widens each glyph by the stroke.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;
import org.andengine.util.adt.color.Color;

public class StrokeFont extends Font {
    private final float mStrokeWidth;
    private final Color mStrokeColor;

    public StrokeFont(FontManager fontManager, ITexture texture, Typeface typeface, float size, boolean antiAlias,
            Color color, float strokeWidth, Color strokeColor) {
        super(fontManager, texture, typeface, size, antiAlias, color);
        this.mStrokeWidth = strokeWidth;
        this.mStrokeColor = strokeColor;
    }

    @Override
    public float getLineHeight() {
        return super.getLineHeight() + 2 * mStrokeWidth;
    }

    @Override
    public float measureText(String text) {
        return super.measureText(text) + (text.isEmpty() ? 0 : 2 * mStrokeWidth);
    }
}
