package com.zenvilor.games.nk.adapters;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * A level of Negative Knockout in the level list: its id, name, icon (a path in the installed
 * "nk" package), whether it is locked, and its rounds.
 */
@AutoValue
public abstract class NkLevelItem {
    public abstract int id();

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String icon();

    public abstract boolean locked();

    public abstract NkRoundItem roundItem();

    public static NkLevelItem create(int id, String name, String icon, boolean locked, NkRoundItem roundItem) {
        return new AutoValue_NkLevelItem(id, name, icon, locked, roundItem);
    }
}
