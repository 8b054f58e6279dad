/*
 * Binds related news rows through the base adapter and then hands each holder the single click
 * listener. The holder reads the listener only when a click arrives, so setting it after the base
 * binding still applies to that row.
 */
package com.zenvilor.dailynews.widget;

import com.alapshin.genericrecyclerview.DefaultAdapter;

public class RelatedNewsListAdapter extends DefaultAdapter<DailyNewsItem, RelatedNewsListViewHolder> {

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, DailyNewsItem item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(RelatedNewsListViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setOnItemClickListener(onItemClickListener);
    }
}
