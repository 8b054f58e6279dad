/*
 * Wraps an ActivityItemViewImpl as the row view; the adapter casts itemView back to it.
 */
package com.zenvilor.home.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvilor.home.view.ActivityItemViewImpl;

class ActivityViewHolder extends RecyclerView.ViewHolder {

    ActivityViewHolder(ActivityItemViewImpl itemView) {
        super(itemView);
    }

}
