package com.zenvilor.i18n.widget;

import com.alapshin.genericrecyclerview.Item;
import com.google.auto.value.AutoValue;

/** A language of the language list: its locale id ("fr_FR") and its name ("Français"). */
@AutoValue
public abstract class LanguageItem implements Item {

    public static LanguageItem create(int id, String code, String name) {
        return new AutoValue_LanguageItem(id, code, name);
    }

    @Override
    public abstract int id();

    public abstract String code();

    public abstract String name();

    /** Every language row is of the one kind. */
    @Override
    public int type() {
        return 0;
    }
}
