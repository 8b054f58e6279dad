/*
 * Reserves height pixels under each item but the last through getItemOffsets, and paints a filled
 * rectangle in that space in onDraw. The rectangle is inset by the list's padding and by the extra
 * left and right padding. Drawing from the child's bottom plus its translation keeps the line with
 * an item while it moves.
 */
package com.zenvilor.common.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider line under each item but the last, drawn at the item's current (animated) bottom, so
 * it follows items that expand and collapse.
 */
public class ExpandableDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;
    private final int paddingLeft;
    private final int paddingRight;

    public ExpandableDividerItemDecoration(int color, int height, int paddingLeft, int paddingRight) {
        this.height = height;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view no longer in the adapter gives position -1 (NO_POSITION), which is below the
        // limit, so it still gets the space.
        if (parent.getAdapter() != null && position < parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = height;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + paddingLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - paddingRight;
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // With a count of 5, children at positions 0 to 3 get a line, and position 4, the
            // last, does not.
            if (parent.getChildAdapterPosition(child) >= count - 1) {
                continue;
            }
            // Adding translationY follows an item while an animation shifts it: a bottom of 300
            // with a translation of -40 draws the line from 260 to 260 + height.
            float top = child.getBottom() + child.getTranslationY();
            canvas.drawRect(left, top, right, top + height, paint);
        }
    }
}
