/*
 * Binds a PostItem to its PostItemView and turns view clicks into adapter callbacks carrying the
 * row position and the item.
 */
package com.zenvilor.user.widget;

import androidx.recyclerview.widget.RecyclerView;

/** Holds one PostItemView; the adapter hands it the row's click listeners on every bind. */
public class PostViewHolder extends RecyclerView.ViewHolder {
    private final PostItemView itemView;
    /**
     * Replaced on every bind, so the click lambdas report the item currently shown rather than the
     * one bound when the listener was set.
     */
    private PostItem item;

    public PostViewHolder(PostItemView itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    public PostItemView getItemView() {
        return itemView;
    }

    public void bind(PostItem item) {
        this.item = item;
        itemView.setItem(item);
    }

    public void setOnItemClickListener(PostAdapter.OnItemClickListener listener) {
        // A null listener removes the click handler. The position is read at click time and can be
        // RecyclerView.NO_POSITION while the row is being removed.
        itemView.setOnClickListener(listener == null ? null
                : v -> listener.onItemClick(getAdapterPosition(), item));
    }

    public void setOnLikeClickListener(PostAdapter.OnLikeClickListener listener) {
        itemView.setOnLikeClickListener(listener == null ? null
                : v -> listener.onLikeClick(getAdapterPosition(), item));
    }

    public void setOnCommentClickListener(PostAdapter.OnCommentClickListener listener) {
        itemView.setOnCommentClickListener(listener == null ? null
                : v -> listener.onCommentClickListener(getAdapterPosition(), item));
    }
}
