/*
 * Binds each plan row through the library adapter and adds its chosen state from the selection
 * manager. Taps on the row or its price go to the listener, with the row's position read at tap
 * time.
 */
package com.zenvilor.subscription.widget;

import androidx.annotation.NonNull;

import com.alapshin.genericrecyclerview.DefaultAdapter;

/**
 * The plans; a tap on a row tells the listener its position and plan. It is told which feature
 * slide is on show.
 */
public class OptionAdapter extends DefaultAdapter<OptionItem, OptionItemViewHolder> {
    private OnItemClickListener itemClickListener;
    private int slidePosition;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSlidePosition(int slidePosition) {
        this.slidePosition = slidePosition;
    }

    @Override
    public void onBindViewHolder(@NonNull OptionItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setChosen(getSelectionManager() != null && getSelectionManager().isSelected(position));
        holder.itemView.setOnClickListener(view -> clicked(holder));
        // The price view gets its own listener because a clickable child takes its taps itself,
        // and the row's listener would never see them.
        holder.itemView.findViewById(com.zenvilor.happifyinc.R.id.subscription_option_price)
                .setOnClickListener(view -> clicked(holder));
    }

    private void clicked(OptionItemViewHolder holder) {
        int adapterPosition = holder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, the position of a row being removed or not yet laid out;
        // such taps, and taps with no listener set, are dropped.
        if (itemClickListener != null && adapterPosition != -1) {
            itemClickListener.onItemClick(adapterPosition, getItemProvider().getItem(adapterPosition));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, OptionItem item);
    }
}
