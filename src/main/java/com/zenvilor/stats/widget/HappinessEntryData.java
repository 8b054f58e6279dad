package com.zenvilor.stats.widget;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/** What a point of the happiness line carries: its week, what its score means, and whether it is the highest. */
@AutoValue
public abstract class HappinessEntryData {

    public static Builder builder() {
        return new AutoValue_HappinessEntryData.Builder();
    }

    public abstract String date();

    public abstract String week();

    @Nullable
    public abstract String blurb();

    @Nullable
    public abstract String description();

    public abstract boolean highPoint();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder date(String date);

        public abstract Builder week(String week);

        public abstract Builder blurb(String blurb);

        public abstract Builder description(String description);

        public abstract Builder highPoint(boolean highPoint);

        public abstract HappinessEntryData build();
    }
}
