package com.zenvilor.games.nk.adapters;

import com.google.auto.value.AutoValue;

import org.json.JSONArray;

/**
 * The rounds of a level: for each round its stars (0 to 3) once played, -1 while not played.
 */
@AutoValue
public abstract class NkRoundItem {
    public abstract int id();

    public abstract int level();

    public abstract JSONArray rounds();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_NkRoundItem.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(int id);

        public abstract Builder level(int level);

        public abstract Builder rounds(JSONArray rounds);

        public abstract NkRoundItem build();
    }
}
