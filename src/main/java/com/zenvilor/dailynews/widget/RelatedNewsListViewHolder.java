/*
 * Holds one RelatedNewsListItemView, fills it on bind and sends its clicks to the listener given
 * by RelatedNewsListAdapter. A click reports the position read at click time together with the
 * item captured when the row was bound.
 */
package com.zenvilor.dailynews.widget;

import com.alapshin.genericrecyclerview.DefaultViewHolder;

public class RelatedNewsListViewHolder extends DefaultViewHolder<DailyNewsItem, RelatedNewsListItemView> {

    /**
     * Set by the adapter on each bind and read only when a click arrives.
     */
    RelatedNewsListAdapter.OnItemClickListener onItemClickListener;

    public RelatedNewsListViewHolder(RelatedNewsListItemView itemView) {
        super(itemView);
    }

    @Override
    public void onBindViewHolder(DailyNewsItem newsItem) {
        super.onBindViewHolder(newsItem);
        getItemView().setItem(newsItem);
        getItemView().setOnClickListener(v -> onItemClickListener
                .onItemClick(getAdapterPosition(), newsItem));
    }

    public void setOnItemClickListener(RelatedNewsListAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
