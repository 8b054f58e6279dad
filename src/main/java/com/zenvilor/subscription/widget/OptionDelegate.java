/*
 * The only delegate of the plans list: it claims every item, builds each row and leaves binding to
 * the holder.
 */
package com.zenvilor.subscription.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alapshin.genericrecyclerview.ViewHolderDelegate;
import com.zenvilor.happifyinc.databinding.SubscriptionOptionItemBinding;

/**
 * Makes and binds the rows of the plans.
 */
public class OptionDelegate implements ViewHolderDelegate<OptionItem, OptionItemViewHolder> {

    @Override
    public boolean isForViewType(OptionItem item) {
        return true;
    }

    @Override
    public OptionItemViewHolder onCreateViewHolder(ViewGroup parent) {
        // The row is a full-width vertical LinearLayout; the two-argument view-binding inflate
        // attaches the item layout inside it, so the holder's own bind call later finds the item
        // views under row.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        SubscriptionOptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), row);
        return new OptionItemViewHolder(row);
    }

    @Override
    public void onBindViewHolder(OptionItemViewHolder holder, OptionItem item) {
        holder.onBindViewHolder(item);
    }

    @Override
    public Class<OptionItemViewHolder> getViewHolderType() {
        return OptionItemViewHolder.class;
    }
}
