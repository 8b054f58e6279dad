package com.zenvilor.span;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Edits the spans of texts.
 */
public final class SpanUtil {
    private SpanUtil() {
    }

    /**
     * Makes a new span for one the text has.
     */
    public interface SpanConverter<T> {
        Object convert(T span);
    }

    /**
     * The text with every span of the class swapped for what the converter makes of it.
     */
    public static <T> SpannableStringBuilder replace(CharSequence text, Class<T> spanClass, SpanConverter<T> converter) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (T span : builder.getSpans(0, builder.length(), spanClass)) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            int flags = builder.getSpanFlags(span);
            builder.removeSpan(span);
            builder.setSpan(converter.convert(span), start, end, flags);
        }
        return builder;
    }

    /**
     * The text with its links made to call the listener instead of opening their address.
     */
    public static SpannableStringBuilder setOnLinkListener(CharSequence text, View.OnClickListener listener) {
        return replace(text, URLSpan.class, span -> new ClickableSpanNoUnderline() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }
        });
    }

    /**
     * The text with each occurrence of the phrase coloured.
     */
    public static SpannableStringBuilder changePhraseColor(CharSequence text, int color, String phrase) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        String whole = builder.toString();
        int index = phrase.isEmpty() ? -1 : whole.indexOf(phrase);
        while (index != -1) {
            builder.setSpan(new ForegroundColorSpan(color), index, index + phrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = whole.indexOf(phrase, index + phrase.length());
        }
        return builder;
    }

    /**
     * The message with the clickable part shown in the colour and calling the listener.
     */
    public static SpannableStringBuilder createClickableSpan(Context context, CharSequence message, String clickable,
                                                             @ColorRes int color, View.OnClickListener listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder(message);
        int start = builder.toString().indexOf(clickable);
        if (start == -1) {
            return builder;
        }
        int end = start + clickable.length();
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Colours from string resources (font tags) come without alpha and would not show; they are
     * made opaque.
     */
    public static CharSequence fixSpanColor(CharSequence text) {
        return replace(text, ForegroundColorSpan.class, span -> {
            int color = span.getForegroundColor();
            return (color & 0xFF000000) == 0 ? new ForegroundColorSpan(color | 0xFF000000) : span;
        });
    }
}
