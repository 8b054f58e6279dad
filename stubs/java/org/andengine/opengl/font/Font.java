// Part of the stand-in for AndEngine (not served): a typeface at a size and colour; texts are
// measured with it.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;
import org.andengine.util.adt.color.Color;

public class Font {
    private final FontManager mFontManager;
    private final ITexture mTexture;
    private final Color mColor;
    protected final Paint mPaint;

    public Font(FontManager fontManager, ITexture texture, Typeface typeface, float size, boolean antiAlias, Color color) {
        this.mFontManager = fontManager;
        this.mTexture = texture;
        this.mColor = color;
        this.mPaint = new Paint();
        mPaint.setTypeface(typeface);
        mPaint.setTextSize(size);
        mPaint.setAntiAlias(antiAlias);
    }

    public void load() {
        mTexture.load();
        mFontManager.loadFont(this);
    }

    public float getLineHeight() {
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    /**
     * Measured with Android's Paint; AndEngine's Font draws glyphs onto its texture and measures
     * their advances instead.
     */
    public float measureText(String text) {
        return mPaint.measureText(text);
    }
}
