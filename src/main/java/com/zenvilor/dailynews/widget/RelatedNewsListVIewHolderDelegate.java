/*
 * Creates and binds holders for related news items in the generic recycler library. Each holder
 * wraps a new RelatedNewsListItemView, binding forwards the item to the holder, and isForViewType
 * accepts every item, so this delegate serves all rows.
 */
package com.zenvilor.dailynews.widget;

import android.view.ViewGroup;

import com.alapshin.genericrecyclerview.ViewHolderDelegate;

public class RelatedNewsListVIewHolderDelegate implements ViewHolderDelegate<DailyNewsItem, RelatedNewsListViewHolder> {
    @Override
    public RelatedNewsListViewHolder onCreateViewHolder(ViewGroup parent) {
        RelatedNewsListItemView itemView = new RelatedNewsListItemView(parent.getContext());
        return new RelatedNewsListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RelatedNewsListViewHolder holder, DailyNewsItem item) {
        holder.onBindViewHolder(item);
    }

    @Override
    public Class<RelatedNewsListViewHolder> getViewHolderType() {
        return RelatedNewsListViewHolder.class;
    }

    @Override
    public boolean isForViewType(DailyNewsItem item) {
        return true;
    }
}
