package com.zenvilor.subscription.widget;

import android.view.View;

import androidx.annotation.NonNull;

import com.alapshin.genericrecyclerview.DefaultViewHolder;
import com.squareup.phrase.Phrase;
import com.zenvilor.happifyinc.databinding.SubscriptionOptionItemBinding;
import com.zenvilor.happifyinc.R;
import com.zenvilor.subscription.model.Sku;
import com.zenvilor.subscription.model.SkuInfo;

/**
 * A plan: its name and price as a radio button (checked while it is the chosen plan), and for
 * the yearly plan what it costs a month.
 */
public class OptionItemViewHolder extends DefaultViewHolder<OptionItem, View> {
    private final SubscriptionOptionItemBinding binding;

    public OptionItemViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = SubscriptionOptionItemBinding.bind(itemView);
    }

    @Override
    public void onBindViewHolder(OptionItem item) {
        super.onBindViewHolder(item);
        SkuInfo sku = item.skuInfo();
        binding.subscriptionOptionPrice.setText(Phrase.from(itemView, R.string.subscription_option_price)
                .put("name", sku.name())
                .put("price", sku.price())
                .format());
        if (Sku.YEARLY.id.equals(sku.id())) {
            binding.subscriptionOptionDiscount.setVisibility(View.VISIBLE);
            binding.subscriptionOptionDiscount.setText(Phrase.from(itemView, R.string.subscription_option_per_month)
                    .put("price", String.format(java.util.Locale.US, "%.2f %s", sku.amount() / 12 / 1_000_000.0, sku.currency()))
                    .format());
        } else {
            binding.subscriptionOptionDiscount.setVisibility(View.GONE);
        }
    }

    /** Checks the plan's radio button while it is the chosen plan. */
    public void setChosen(boolean chosen) {
        binding.subscriptionOptionPrice.setChecked(chosen);
    }
}
