/*
 * Describes a purchasable product as an immutable, serializable value with a builder, ordered by
 * its numeric amount. builder() starts an empty builder whose build() requires every property,
 * while toBuilder() starts from an existing value.
 */
package com.zenvilor.subscription.model;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
public abstract class SkuInfo implements Comparable<SkuInfo>, Serializable {
    public abstract String id();
    public abstract long amount();
    public abstract String currency();
    public abstract String name();
    public abstract String price();
    public abstract String description();

    @Override
    public int compareTo(@NonNull SkuInfo otherSkuInfo) {
        // Orders by amount alone, so two SKUs with equal amounts compare as 0 while equals still
        // tells them apart; e.g. amounts 100 and 200 give -1.
        return Long.compare(amount(), otherSkuInfo.amount());
    }

    public static Builder builder() {
        return new AutoValue_SkuInfo.Builder();
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String id);
        public abstract Builder amount(long amount);
        public abstract Builder currency(String currency);
        public abstract Builder name(String name);
        public abstract Builder price(String price);
        public abstract Builder description(String description);

        public abstract SkuInfo build();
    }
}
