/*
 * Keeps the generic holder's binding and then hands the item to its GalleryItemView.
 */
package com.zenvilor.posts.activities.reporter.widget;

import com.alapshin.genericrecyclerview.DefaultViewHolder;
import com.zenvilor.posts.activities.reporter.model.GalleryItem;

/**
 * A tile of the album grid.
 */
public class GalleryItemViewHolder extends DefaultViewHolder<GalleryItem, GalleryItemView> {

    public GalleryItemViewHolder(GalleryItemView itemView) {
        super(itemView);
    }

    @Override
    public void onBindViewHolder(GalleryItem item) {
        // The base binding runs first, then the view shows the item.
        super.onBindViewHolder(item);
        getItemView().setGalleryItem(item);
    }
}
