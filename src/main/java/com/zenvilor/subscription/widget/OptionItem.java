/*
 * Immutable wrapper of one plan, built through its builder, which refuses to build without a plan.
 */
package com.zenvilor.subscription.widget;

import com.zenvilor.subscription.model.SkuInfo;

/**
 * A plan of the paywall's list.
 */
public final class OptionItem {
    private final SkuInfo skuInfo;

    private OptionItem(SkuInfo skuInfo) {
        this.skuInfo = skuInfo;
    }

    public SkuInfo skuInfo() {
        return skuInfo;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private SkuInfo skuInfo;

        public Builder skuInfo(SkuInfo skuInfo) {
            this.skuInfo = skuInfo;
            return this;
        }

        public OptionItem build() {
            // Also taken when skuInfo(null) was called, so an item never holds a null plan.
            if (skuInfo == null) {
                throw new IllegalStateException("Missing required properties: skuInfo");
            }
            return new OptionItem(skuInfo);
        }
    }
}
