// Part of the stand-in for AndEngine (not served): a text in a font, sized by measuring its lines
// with the font: as wide as its widest line, as high as its lines with their leading.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
    private final Font mFont;
    private final TextOptions mTextOptions;
    private CharSequence mText;
    private float mAutoWrapWidth;

    public Text(float x, float y, Font font, CharSequence text, VertexBufferObjectManager vertexBufferObjectManager) {
        this(x, y, font, text, new TextOptions(), vertexBufferObjectManager);
    }

    public Text(float x, float y, Font font, CharSequence text, TextOptions textOptions,
            VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y);
        this.mFont = font;
        this.mTextOptions = textOptions;
        this.mAutoWrapWidth = textOptions.mAutoWrapWidth;
        setText(text);
    }

    public CharSequence getText() {
        return mText;
    }

    public void setText(CharSequence text) {
        mText = text;
        String[] lines = text.toString().split("\n", -1);
        float width = 0f;
        for (String line : lines) {
            width = Math.max(width, mFont.measureText(line));
        }
        mWidth = width;
        mHeight = lines.length * mFont.getLineHeight() + (lines.length - 1) * mTextOptions.mLeading;
    }

    public void setAutoWrapWidth(float autoWrapWidth) {
        mAutoWrapWidth = autoWrapWidth;
        setText(mText);
    }
}
