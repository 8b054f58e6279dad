/*
 * Draws its rules in onDraw first, then lets the EditText draw its text on top of them.
 */
package com.zenvilor.kindnesschain.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The card's writing field: a text field with a faint rule under each line, like letter paper. */
public class LinedEditText extends AppCompatEditText {
    private final Paint linePaint = new Paint();

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        // One density-independent pixel wide, since density is pixels per dp.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        linePaint.setColor(getCurrentTextColor());
        // 0x40 of 0xFF is about a quarter opacity. It is set after setColor because setColor also
        // replaces the alpha.
        linePaint.setAlpha(0x40);
        // Enough rules to fill the field even when it holds little text. For example, a 400px-tall
        // field with 50px lines gets max(2, 8) = 8 rules while holding 2 lines. Math.max(1, ...)
        // avoids dividing by zero while the line height is 0.
        int lines = Math.max(getLineCount(), getHeight() / Math.max(1, getLineHeight()));
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        for (int i = 0; i < lines; i++) {
            // Each rule sits at the bottom of line i + 1, one line height below the one before.
            int y = getPaddingTop() + (i + 1) * getLineHeight();
            canvas.drawLine(left, y, right, y, linePaint);
        }
        super.onDraw(canvas);
    }
}
