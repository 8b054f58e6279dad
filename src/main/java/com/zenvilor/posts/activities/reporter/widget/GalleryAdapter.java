/*
 * Binds album pictures through the generic adapter and attaches the selection listener to each
 * tile as it is bound.
 */
package com.zenvilor.posts.activities.reporter.widget;

import androidx.annotation.NonNull;

import com.alapshin.genericrecyclerview.DefaultAdapter;
import com.zenvilor.posts.activities.reporter.model.GalleryItem;

/**
 * The album's pictures; a tap on one hands it to the listener.
 */
public class GalleryAdapter extends DefaultAdapter<GalleryItem, GalleryItemViewHolder> {
    private GalleryItemView.OnSelectImageListener listener;

    public void setListener(GalleryItemView.OnSelectImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryItemViewHolder holder, int position) {
        // The listener is set on every bind because tiles are reused. A listener set later reaches
        // only tiles bound after it, and before setListener it is null.
        super.onBindViewHolder(holder, position);
        holder.getItemView().setListener(listener);
    }
}
