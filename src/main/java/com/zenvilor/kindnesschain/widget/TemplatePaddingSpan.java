package com.zenvilor.kindnesschain.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/** The spaces around a template blank, on the blank's light background so the blank looks wider. */
public class TemplatePaddingSpan extends CharacterStyle implements UpdateAppearance {
    private final int color;
    private final float cornerRadius;

    public TemplatePaddingSpan(int color, float cornerRadius) {
        this.color = color;
        this.cornerRadius = cornerRadius;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.bgColor = Color.argb(0x33, Color.red(color), Color.green(color), Color.blue(color));
    }
}
