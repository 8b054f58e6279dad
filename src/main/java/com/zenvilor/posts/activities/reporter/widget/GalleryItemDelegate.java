/*
 * Supplies the generic adapter with tiles for album pictures.
 */
package com.zenvilor.posts.activities.reporter.widget;

import android.view.ViewGroup;

import com.alapshin.genericrecyclerview.ViewHolderDelegate;
import com.zenvilor.posts.activities.reporter.model.GalleryItem;

/**
 * Makes the album's tiles: every picture gets a GalleryItemView.
 */
public class GalleryItemDelegate implements ViewHolderDelegate<GalleryItem, GalleryItemViewHolder> {

    @Override
    public boolean isForViewType(GalleryItem item) {
        // Accepts every item, so this delegate serves the whole list.
        return true;
    }

    @Override
    public GalleryItemViewHolder onCreateViewHolder(ViewGroup parent) {
        // Each holder wraps a new GalleryItemView built with the parent's context.
        return new GalleryItemViewHolder(new GalleryItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(GalleryItemViewHolder holder, GalleryItem item) {
        // Binding is left to the holder itself.
        holder.onBindViewHolder(item);
    }

    @Override
    public Class<GalleryItemViewHolder> getViewHolderType() {
        return GalleryItemViewHolder.class;
    }
}
