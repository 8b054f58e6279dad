package com.zenvilor.util;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

/**
 * Puts text with links into text views.
 */
public final class TextViewUtil {
    private TextViewUtil() {
    }

    /**
     * Sets the text; when it holds links and touch exploration is off, the links are made
     * clickable.
     */
    public static void setText(TextView textView, CharSequence text) {
        textView.setText(text);
        if (text instanceof Spanned
                && ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class).length > 0
                && !A11YUtil.isTouchExplorationEnabled(textView.getContext())) {
            markAsClickable(textView);
        }
    }

    /**
     * Lets the links of the view's text take clicks.
     */
    public static void markAsClickable(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
