/*
 * Holds one strength's fields, which are set through Builder, read through accessors and not
 * changed after build. equals and hashCode cover all six fields, which lets StrengthAdapter's
 * DiffUtil callback tell a row whose content changed from one that did not, while id alone decides
 * whether two items are the same row.
 */
package com.zenvilor.strengthassessment.widget;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * One of the user's strengths as the result screens show it: its rank from 1 and its score out of
 * 5.
 */
public final class StrengthItem {

    private final int id;
    @Nullable private final String name;
    private final int number;
    private final float score;
    @Nullable private final String strength;
    @Nullable private final String description;

    private StrengthItem(Builder builder) {
        id = builder.id;
        name = builder.name;
        number = builder.number;
        score = builder.score;
        strength = builder.strength;
        description = builder.description;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int id() {
        return id;
    }

    /** The strength's key, which picks its icon. */
    @Nullable
    public String name() {
        return name;
    }

    public int number() {
        return number;
    }

    public float score() {
        return score;
    }

    /** The name shown. */
    @Nullable
    public String strength() {
        return strength;
    }

    @Nullable
    public String description() {
        return description;
    }

    /** A strength the user may not see yet, which the server names "cs_locked" (or "???"). */
    public boolean isLocked() {
        // The literal is the receiver, so a null name yields false rather than throwing.
        return "cs_locked".equals(name) || "???".equals(name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StrengthItem)) return false;
        StrengthItem that = (StrengthItem) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return id == that.id && number == that.number && Float.compare(score, that.score) == 0
                && Objects.equals(name, that.name) && Objects.equals(strength, that.strength)
                && Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes score, and Float.hashCode uses the same bits Float.compare does, so
        // equal items hash alike.
        return Objects.hash(id, name, number, score, strength, description);
    }

    /**
     * Fields start at 0 and null, and none is required or checked, so build on a fresh builder
     * gives an item with id 0 and no name.
     */
    public static final class Builder {
        private int id;
        private String name;
        private int number;
        private float score;
        private String strength;
        private String description;

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        public Builder number(int number) {
            this.number = number;
            return this;
        }

        public Builder score(float score) {
            this.score = score;
            return this;
        }

        public Builder strength(@Nullable String strength) {
            this.strength = strength;
            return this;
        }

        public Builder description(@Nullable String description) {
            this.description = description;
            return this;
        }

        public StrengthItem build() {
            // The constructor copies the fields, so the builder can be changed and built again
            // without touching items already built.
            return new StrengthItem(this);
        }
    }
}
