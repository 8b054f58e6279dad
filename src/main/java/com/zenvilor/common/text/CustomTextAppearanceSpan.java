package com.zenvilor.common.text;

import android.content.Context;
import android.text.style.TextAppearanceSpan;

import androidx.annotation.StyleRes;

/**
 * Applies a text appearance style (the app's AppTheme.TextAppearance styles) to a part of a text.
 */
public class CustomTextAppearanceSpan extends TextAppearanceSpan {
    public CustomTextAppearanceSpan(Context context, @StyleRes int appearance) {
        super(context, appearance);
    }
}
