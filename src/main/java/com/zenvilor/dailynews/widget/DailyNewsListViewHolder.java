package com.zenvilor.dailynews.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds a row of the news list: an article or the newsletter sign-up card. */
public class DailyNewsListViewHolder extends RecyclerView.ViewHolder {
    public DailyNewsListViewHolder(View itemView) {
        super(itemView);
    }
}
