/*
 * An AppCompatTextView subclass with no behaviour of its own. Its three constructors only pass the
 * context, attributes and default style to the parent, so layouts inflate it like any text view.
 */
package com.zenvilor.view.general;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of the legacy screens.
 */
public class HYTextView extends AppCompatTextView {
    public HYTextView(Context context) {
        super(context);
    }

    public HYTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HYTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
