package com.zenvilor.faq.widget;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * One section of the FAQ: its header and its text.
 */
@AutoValue
public abstract class FaqItem {
    @Nullable
    public abstract CharSequence header();

    public abstract CharSequence description();

    public static FaqItem create(CharSequence header, CharSequence description) {
        return new AutoValue_FaqItem(header, description);
    }
}
