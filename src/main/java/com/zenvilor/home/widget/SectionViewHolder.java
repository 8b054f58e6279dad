package com.zenvilor.home.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder whose itemView is always a SectionItemView, which the adapter casts to.
 */
public class SectionViewHolder extends RecyclerView.ViewHolder {

    SectionViewHolder(SectionItemView itemView) {
        super(itemView);
    }
}
