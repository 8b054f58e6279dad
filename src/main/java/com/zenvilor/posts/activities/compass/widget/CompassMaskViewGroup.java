/*
 * A FrameLayout that paints a rounded rectangle of its full size in the fill colour and clips its
 * children to the same shape, with 16dp corners. The shape is rebuilt on every draw from the
 * current size, and setColorFill repaints.
 */
package com.zenvilor.posts.activities.compass.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A chat bubble: fills its rounded bounds with colorFill and clips its children (text, photo,
 * video) to them.
 */
public class CompassMaskViewGroup extends FrameLayout {

    private static final float RADIUS_DP = 16f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;
    private int colorFill;

    public CompassMaskViewGroup(Context context) {
        this(context, null);
    }

    public CompassMaskViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16dp in pixels: at density 3.0 the corner radius is 48 px.
        radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
        // colorFill is still 0 here, so the fill is transparent until setColorFill is called.
        paint.setColor(colorFill);
        setWillNotDraw(false);
    }

    public int getColorFill() {
        return colorFill;
    }

    public void setColorFill(int colorFill) {
        this.colorFill = colorFill;
        paint.setColor(colorFill);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The fill is drawn before the clip and the children, so it sits behind them.
        canvas.drawPath(path, paint);
        // The saved count lets restoreToCount drop the clip once the children are drawn, so
        // nothing drawn later is clipped.
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
