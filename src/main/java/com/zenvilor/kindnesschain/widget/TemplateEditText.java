package com.zenvilor.kindnesschain.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The card template's field: its text holds blanks marked by TemplatePlaceholderSpan, which the
 * user overwrites (their name, your name, ...).
 */
public class TemplateEditText extends LinedEditText {

    public TemplateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** What each blank holds now, in the order of the text, without the blank's parentheses. */
    public List<CharSequence> getPlaceholderTexts() {
        List<CharSequence> texts = new ArrayList<>();
        Editable text = getText();
        if (text == null) {
            return texts;
        }
        TemplatePlaceholderSpan[] spans = text.getSpans(0, text.length(), TemplatePlaceholderSpan.class);
        Arrays.sort(spans, Comparator.comparingInt(text::getSpanStart));
        for (TemplatePlaceholderSpan span : spans) {
            String value = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().trim();
            if (value.startsWith("(") && value.endsWith(")")) {
                value = value.substring(1, value.length() - 1);
            }
            texts.add(value);
        }
        return texts;
    }
}
