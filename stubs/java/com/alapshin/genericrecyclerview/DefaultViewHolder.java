// Stand-in for com.alapshin:genericrecyclerview (not served): a view holder for one item view,
// keeping the item it shows.
package com.alapshin.genericrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultViewHolder<T, V extends View> extends RecyclerView.ViewHolder {
    private T item;

    public DefaultViewHolder(V itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public V getItemView() {
        return (V) itemView;
    }

    public T getItem() {
        return item;
    }

    public void onBindViewHolder(T item) {
        this.item = item;
    }
}
