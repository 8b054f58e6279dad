/*
 * A RecyclerView that adds no behaviour: each of its three constructors passes its arguments
 * unchanged to the matching RecyclerView constructor, so it can stand wherever a RecyclerView
 * does.
 */
package com.zenvilor.common.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's RecyclerView.
 */
public class HYRecyclerView extends RecyclerView {
    public HYRecyclerView(Context context) {
        super(context);
    }

    public HYRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HYRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
