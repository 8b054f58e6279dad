package com.zenvilor.span;

import android.text.TextPaint;
import android.text.style.URLSpan;

import androidx.annotation.NonNull;

/**
 * A link without an underline, drawn in the given colour or else in the link colour.
 */
public class UrlSpanNoUnderline extends URLSpan {
    private final Integer color;

    public UrlSpanNoUnderline(String url) {
        this(url, null);
    }

    public UrlSpanNoUnderline(String url, Integer color) {
        super(url);
        this.color = color;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        super.updateDrawState(paint);
        if (color != null) {
            paint.setColor(color);
        }
        paint.setUnderlineText(false);
    }
}
