/*
 * Reserves a strip above every row except the first and paints a divider into it, running from the
 * left padding plus an inset to the right padding edge. getItemOffsets and onDraw both skip
 * adapter position 0, and also NO_POSITION (-1), so the rows that get space are the rows that get
 * a line.
 */
package com.zenvilor.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvilor.happifyinc.R;

/**
 * A thin divider between the activity rows of a section, starting after the activity image.
 */
public class ActivityItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;
    private final int startInset;

    public ActivityItemDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.all_divider));
        // Kept at one pixel or more, so a zero dimension still leaves a visible line.
        height = Math.max(1, context.getResources().getDimensionPixelSize(R.dimen.home_track_activity_divider_height));
        // Two paddings plus the image size, e.g. a padding of 16 px and an image of 48 px give an
        // inset of 80 px, so the line starts after the image.
        startInset = context.getResources().getDimensionPixelSize(R.dimen.home_track_activity_horizontal_padding) * 2
                + context.getResources().getDimensionPixelSize(R.dimen.home_track_activity_image_size);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position > 0) {
            outRect.top = height;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) > 0) {
                int bottom = child.getTop();
                // Fills exactly the gap reserved by getItemOffsets, from the child's top minus
                // height up to the child's top.
                canvas.drawRect(parent.getPaddingLeft() + startInset, bottom - height,
                        parent.getWidth() - parent.getPaddingRight(), bottom, paint);
            }
        }
    }
}
