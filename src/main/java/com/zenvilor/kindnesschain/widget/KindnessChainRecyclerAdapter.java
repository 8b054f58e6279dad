/*
 * Extends the library's DefaultAdapter only to pass one click listener down to its holders.
 */
package com.zenvilor.kindnesschain.widget;

import androidx.annotation.NonNull;

import com.alapshin.genericrecyclerview.DefaultAdapter;

/** The compliment and design pickers' adapter: hands its click listener to each bound holder. */
public class KindnessChainRecyclerAdapter extends DefaultAdapter<KindnessChainItem, KindnessChainViewHolder> {

    /**
     * May stay null; the holder then ignores clicks.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, KindnessChainItem item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull KindnessChainViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set again on every bind. A listener changed later reaches each holder the next time it
        // is bound, and a recycled holder picks up the current one.
        holder.setOnItemClickListener(onItemClickListener);
    }
}
