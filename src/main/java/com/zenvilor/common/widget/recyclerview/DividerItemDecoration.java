/*
 * Draws a horizontal line under each RecyclerView item except the last in visual order, and
 * reserves thickness pixels below those items so the line has room. With a reversed
 * LinearLayoutManager the skipped item is adapter position 0, which is then at the bottom.
 * Activated children get a transparent line.
 */
package com.zenvilor.common.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    protected int color;
    protected int thickness;
    protected int endInset;
    protected int startInset;

    protected final Paint linePaint;

    public DividerItemDecoration(int color, int thickness, int startInset, int endInset) {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.color = color;
        this.thickness = thickness;
        this.endInset = endInset;
        this.startInset = startInset;

        linePaint.setColor(color);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(thickness);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Line spans the parent's inner width, narrowed by the two insets.
        int startX = parent.getPaddingLeft() + startInset;
        int endX = parent.getWidth() - parent.getPaddingRight() - endInset;

        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        boolean reverse = false;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            reverse = ((LinearLayoutManager) layoutManager).getReverseLayout();
        }
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Example with 5 items, not reversed: the child at position 4 is skipped; reversed,
            // position 0 is skipped instead.
            if ((reverse && parent.getChildAdapterPosition(child) == 0) ||
                    (!reverse && parent.getChildAdapterPosition(child) == adapter.getItemCount() - 1)) {
                continue;
            }

            // Adds the child's animated vertical offset, rounded by +0.5 then truncated, so a
            // translationY of 3.6 on bottom 100 gives 104.
            int endY = (int) (child.getTranslationY() + 0.5f) + child.getBottom();

            // The color is set for every child because the Paint is shared; without resetting it,
            // children after an activated one would stay transparent.
            if (!child.isActivated()) {
                linePaint.setColor(color);
            } else {
                linePaint.setColor(Color.TRANSPARENT);
            }

            // The stroke is centered at endY + thickness/2, so with thickness 2 it covers endY to
            // endY + 2, matching the offset reserved in getItemOffsets.
            c.drawLine(startX, endY + linePaint.getStrokeWidth() / 2, endX, endY + linePaint.getStrokeWidth() / 2, linePaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);

        RecyclerView.Adapter adapter = parent.getAdapter();

        boolean reverse = false;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            reverse = ((LinearLayoutManager) layoutManager).getReverseLayout();
        }
        // Reversed: every position above 0 gets the extra bottom space; a view with no adapter
        // position (-1) gets none.
        if (reverse && position > 0) {
            //TODO: how to work with recycle views where the view heights vary?
            outRect.bottom += thickness;
        }
        // Not reversed: positions 0 to count - 2 get it, e.g. 0 to 3 of 5 items; a view at -1 also
        // passes this test.
        if (!reverse && position < adapter.getItemCount() - 1) {
            //TODO: how to work with recycle views where the view heights vary?
            outRect.bottom += thickness;
        }
    }
}
