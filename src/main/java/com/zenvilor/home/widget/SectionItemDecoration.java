/*
 * Draws a dashed gray vertical line at a fixed offset from the left of each visible row, joining
 * the rows into one line, and adds a gap below most rows. All sizes and the paint are set up once
 * in the constructor from resources. onDraw walks the attached children in order, and
 * getItemOffsets works from adapter positions and item ids.
 */
package com.zenvilor.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvilor.happifyinc.R;
import com.zenvilor.util.ConvertUtil;

public class SectionItemDecoration extends RecyclerView.ItemDecoration {

  private final int width;
  private final int height;
  private final int horizontalOffset;
  /**
   * One path is reused and reset for every row, so drawing allocates nothing per frame.
   */
  private final Path path = new Path();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public SectionItemDecoration(Context context) {
    width = (int) context.getResources().getDimension(R.dimen.home_track_item_decoration_width);
    height = (int) context.getResources().getDimension(R.dimen.home_track_item_decoration_height);
    // Half the activity image plus the padding puts the line through the image centers: a 40px
    // image with 16px padding gives 36px.
    horizontalOffset = (context.getResources().getDimensionPixelSize(R.dimen.home_track_activity_image_size)) / 2
        + context.getResources().getDimensionPixelSize(R.dimen.home_track_activity_horizontal_padding);
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(ResourcesCompat.getColor(context.getResources(), R.color.gray, null));
    paint.setStrokeWidth(width);
    // Dashes of 4dp drawn, 2dp skipped, starting at phase 0.
    paint.setPathEffect(new DashPathEffect(new float[]{ConvertUtil.convertDpToPx(context, 4f),
        ConvertUtil.convertDpToPx(context, 2f)}, 0));
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    super.onDraw(canvas, parent, state);

    if (parent.getAdapter() == null) {
      return;
    }

    int childCount = parent.getChildCount();

    for (int index = 0; index < childCount; index++) {
      View currentView = parent.getChildAt(index);
      View nextView = null;

      if (index < childCount - 1) {
        nextView = parent.getChildAt(index + 1);
      }

      int lineStartingX = currentView.getLeft() + horizontalOffset;
      int lineStartingY = currentView.getTop();
      // The line runs to the next visible row's top; the last visible row ends at (top + bottom) /
      // 2, so top 100 and bottom 300 end it at 200.
      int lineEndingY = nextView != null ? nextView.getTop() : (currentView.getTop() + currentView.getBottom()) / 2;
      path.reset();
      path.moveTo(lineStartingX, lineStartingY);
      path.lineTo(lineStartingX, lineEndingY);
      canvas.drawPath(path, paint);
    }
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);

    RecyclerView.Adapter adapter = parent.getAdapter();
    // A view with no adapter position gets no offset.
    int childIndex = parent.getChildAdapterPosition(view);
    if (childIndex == RecyclerView.NO_POSITION) {
      return;
    }
    boolean isLastChild = childIndex == adapter.getItemCount() - 1;
    // With SectionAdapter the item id is the section id, so for rows with ids 0, 1, 2 only row 1
    // gets the gap: row 0 is the completed section and row 2 is last.
    boolean isSectionFirstChild = adapter.getItemId(childIndex) == SectionItem.COMPLETED_SECTION_ITEM_ID;

    if (!isLastChild && !isSectionFirstChild) {
      outRect.bottom = height;
    }
  }
}
