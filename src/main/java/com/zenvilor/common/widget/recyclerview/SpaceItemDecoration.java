package com.zenvilor.common.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space before the first item, between items and after the last one, along the orientation
 * (com.zenvilor.recyclerview.SpaceItemDecoration, under the name its callers use).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final com.zenvilor.recyclerview.SpaceItemDecoration decoration;

    public SpaceItemDecoration(int size, int orientation) {
        decoration = new com.zenvilor.recyclerview.SpaceItemDecoration(size, orientation);
    }

    public SpaceItemDecoration(int first, int between, int last, int orientation) {
        decoration = new com.zenvilor.recyclerview.SpaceItemDecoration(first, between, last, orientation);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        decoration.getItemOffsets(outRect, view, parent, state);
    }
}
