package com.zenvilor.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * The app's toolbar, styled by the theme's toolbarStyle.
 */
public class ZenvilorToolbar extends Toolbar {
    public ZenvilorToolbar(Context context) {
        super(context);
    }

    public ZenvilorToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZenvilorToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
