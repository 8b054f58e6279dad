/*
 * Shrinks a multi-line text view that is not given an exact width down to its widest laid-out
 * line. onMeasure lets the base class measure and wrap the text first, and measures again with an
 * exact width only when that width is narrower.
 */
package com.zenvilor.common.widget.textview;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A wrap-content text view that is only as wide as its longest line, not as wide as the space the
 * text was wrapped in.
 */
public class MultilineTightTextView extends AppCompatTextView {
    public MultilineTightTextView(Context context) {
        super(context);
    }

    public MultilineTightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultilineTightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        // A single line already fits its text, and an EXACTLY width is the parent's to choose, so
        // both keep the first measure.
        if (layout == null || layout.getLineCount() < 2 || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        float maxLine = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            maxLine = Math.max(maxLine, layout.getLineWidth(i));
        }
        // Example: lines of 120.3 and 98 px with 8 px of padding on each side give 121 + 16 = 137
        // px.
        int width = (int) Math.ceil(maxLine) + getCompoundPaddingLeft() + getCompoundPaddingRight();
        if (width < getMeasuredWidth()) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }
}
