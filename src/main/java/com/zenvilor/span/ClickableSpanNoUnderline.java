package com.zenvilor.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * A clickable span drawn in the link colour without an underline.
 */
public abstract class ClickableSpanNoUnderline extends ClickableSpan {
    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        super.updateDrawState(paint);
        paint.setUnderlineText(false);
    }
}
