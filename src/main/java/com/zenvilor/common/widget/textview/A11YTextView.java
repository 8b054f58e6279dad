package com.zenvilor.common.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that screen readers read as plain text even when it holds links: its text is offered
 * without the link actions, so that long texts are read in one go.
 */
public class A11YTextView extends AppCompatTextView {
    public A11YTextView(Context context) {
        super(context);
    }

    public A11YTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public A11YTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setText(getText().toString());
    }
}
