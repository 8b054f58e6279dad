package com.zenvilor.kindnesschain.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Marks a blank of a card template, such as "(their name)": drawn in the hint colour on a light
 * background of the same colour. TemplateEditText reads what the user wrote in each blank.
 */
public class TemplatePlaceholderSpan extends CharacterStyle implements UpdateAppearance {
    private final int textColor;
    private final int backgroundColor;
    private final float cornerRadius;

    public TemplatePlaceholderSpan(int textColor, int backgroundColor, float cornerRadius) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(textColor);
        tp.bgColor = Color.argb(0x33, Color.red(backgroundColor), Color.green(backgroundColor),
                Color.blue(backgroundColor));
    }
}
