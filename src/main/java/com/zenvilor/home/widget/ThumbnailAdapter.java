/*
 * Shows ActivityItem thumbnails in ThumbnailItemView cells. ListAdapter matches items by id and
 * redraws a cell when equals reports a change. One shared click listener is attached to every cell
 * at bind time, so a tap tells the listener nothing about which item or position was tapped.
 */
package com.zenvilor.home.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Thumbnails of the completed activities; a tap on any of them acts like a tap on the section.
 */
public class ThumbnailAdapter extends ListAdapter<ActivityItem, ThumbnailAdapter.ThumbnailViewHolder> {

    /**
     * Shared by every cell and read at bind time, not held per item.
     */
    private View.OnClickListener onItemClickListener;

    public ThumbnailAdapter() {
        super(new DiffUtil.ItemCallback<ActivityItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull ActivityItem oldItem, @NonNull ActivityItem newItem) {
                return oldItem.id() == newItem.id();
            }

            @Override
            public boolean areContentsTheSame(@NonNull ActivityItem oldItem, @NonNull ActivityItem newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        // Reaches only cells bound after this call; cells already on screen keep their old
        // listener until they are rebound.
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ThumbnailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThumbnailViewHolder(new ThumbnailItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbnailViewHolder holder, int position) {
        ThumbnailItemView view = (ThumbnailItemView) holder.itemView;
        view.setItem(getItem(position));
        // Set again on every bind, so recycled cells pick up the newest listener; a null listener
        // clears it.
        view.setOnClickListener(onItemClickListener);
    }

    static class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        ThumbnailViewHolder(ThumbnailItemView itemView) {
            super(itemView);
        }
    }
}
