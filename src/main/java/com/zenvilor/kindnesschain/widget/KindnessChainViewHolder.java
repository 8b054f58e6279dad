/*
 * Holders are created and bound through KindnessChainViewHolderDelegate. The adapter stores its
 * listener in onItemClickListener on each bind, and the click handler reads that field only when a
 * click happens.
 */
package com.zenvilor.kindnesschain.widget;

import android.widget.ImageView;

import com.alapshin.genericrecyclerview.DefaultViewHolder;
import com.squareup.picasso.Picasso;

/** Shows a picker item's picture; clicks go to the adapter's listener with the current position. */
public class KindnessChainViewHolder extends DefaultViewHolder<KindnessChainItem, ImageView> {

    KindnessChainRecyclerAdapter.OnItemClickListener onItemClickListener;

    public KindnessChainViewHolder(ImageView itemView) {
        super(itemView);
    }

    @Override
    public void onBindViewHolder(KindnessChainItem item) {
        super.onBindViewHolder(item);
        getItemView().setContentDescription(item.description());
        // Picasso loads asynchronously into the ImageView, replacing any earlier request for it,
        // so a recycled holder ends up with its new item's picture.
        Picasso.get().load(item.url()).into(getItemView());
        getItemView().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time, not bind time, so it stays right after items
                // move. It is RecyclerView.NO_POSITION (-1) while the holder's position is
                // unknown.
                onItemClickListener.onItemClick(getAdapterPosition(), item);
            }
        });
    }

    public void setOnItemClickListener(KindnessChainRecyclerAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
