package com.zenvilor.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * The app's toolbar, styled by the theme's toolbarStyle. A host activity hands it to each of its
 * pages in turn: the menu a page inflates replaces the last page's.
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

    @Override
    public void inflateMenu(int resId) {
        getMenu().clear();
        super.inflateMenu(resId);
    }
}
