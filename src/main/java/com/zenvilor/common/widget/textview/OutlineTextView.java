/*
 * Outlines text by drawing it twice. onDraw first paints the glyphs as a stroke in strokeColor and
 * strokeWidth, then restores the fill style and the text colours and paints them filled on top.
 * The outline is drawn only while strokeWidth is above zero, so a view that never calls
 * setStrokeWidth draws as a plain text view.
 */
package com.zenvilor.common.widget.textview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose letters have an outline of the stroke colour and width (in dp).
 */
public class OutlineTextView extends AppCompatTextView {
    private int strokeColor;
    private float strokeWidth;
    /**
     * True only while onDraw swaps the text colour. setTextColor invalidates the view, and
     * skipping that during the swap keeps the outline pass from scheduling another draw.
     */
    private boolean drawingStroke;

    public OutlineTextView(Context context) {
        super(context);
    }

    public OutlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    /**
     * Converts to pixels at once, so strokeWidth holds pixels; for example, 2 dp on a 3.0-density
     * screen stores 6.
     */
    public void setStrokeWidth(float widthDp) {
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, getResources().getDisplayMetrics());
        invalidate();
    }

    @Override
    public void invalidate() {
        if (!drawingStroke) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeWidth > 0) {
            drawingStroke = true;
            // Kept so the fill pass can restore the real colours after the stroke pass.
            ColorStateList textColors = getTextColors();
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            setTextColor(textColors);
            drawingStroke = false;
        }
        super.onDraw(canvas);
    }
}
