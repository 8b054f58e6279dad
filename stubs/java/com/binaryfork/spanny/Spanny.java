// Stand-in for com.binaryfork:spanny (not served): a SpannableStringBuilder that appends text with
// spans and spans found text.
package com.binaryfork.spanny;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class Spanny extends SpannableStringBuilder {
    private int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    public interface GetSpan {
        Object getSpan();
    }

    public Spanny() {
        super("");
    }

    public Spanny(CharSequence text) {
        super(text);
    }

    public Spanny(CharSequence text, Object... spans) {
        super(text);
        for (Object span : spans) {
            setSpan(span, 0, length());
        }
    }

    public Spanny append(CharSequence text, Object... spans) {
        int start = length();
        append(text);
        for (Object span : spans) {
            setSpan(span, start, length());
        }
        return this;
    }

    @Override
    public Spanny append(CharSequence text) {
        super.append(text);
        return this;
    }

    public Spanny appendText(CharSequence text) {
        return append(text);
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Spans every occurrence of the text with a span made for it.
     */
    public Spanny findAndSpan(CharSequence textToSpan, GetSpan getSpan) {
        String whole = toString();
        String part = textToSpan.toString();
        // Empty text spans nothing and returns at once here; Spanny's own search does not step
        // past an empty match, so it keeps finding the same index.
        if (part.isEmpty()) {
            return this;
        }
        int index = whole.indexOf(part);
        while (index != -1) {
            setSpan(getSpan.getSpan(), index, index + part.length());
            index = whole.indexOf(part, index + part.length());
        }
        return this;
    }

    private void setSpan(Object span, int start, int end) {
        setSpan(span, start, end, flag);
    }

    public static SpannableString spanText(CharSequence text, Object... spans) {
        SpannableString spannable = new SpannableString(text);
        for (Object span : spans) {
            spannable.setSpan(span, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
