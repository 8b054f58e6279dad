/*
 * Sets centred gravity after the button style has been applied, so the text is centred on both
 * axes whatever gravity the style or layout attributes gave.
 */
package com.zenvilor.common.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button with its text centred both ways.
 */
public class CenteredTextButton extends AppCompatButton {
    public CenteredTextButton(Context context) {
        this(context, null);
    }

    public CenteredTextButton(Context context, AttributeSet attrs) {
        // Passing the app-compat button style keeps the default button look when no style is
        // given.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public CenteredTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }
}
