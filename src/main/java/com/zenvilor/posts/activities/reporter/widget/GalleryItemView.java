/*
 * Shows a gallery tile whose medium image is loaded with Picasso and whose overlay view reports
 * taps to a listener along with the tile's item. setGalleryItem fills the image and description,
 * and setListener supplies the callback. The click lambda reads both fields at tap time, so they
 * may be set in any order after construction but before the first tap.
 */
package com.zenvilor.posts.activities.reporter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.reporter.model.GalleryItem;
import com.squareup.picasso.Picasso;

public class GalleryItemView extends RelativeLayout {
    @BindView(R.id.gallery_item_image)
    ImageView imageView;
    @BindView(R.id.gallery_item_click_view)
    View clickView;

    private OnSelectImageListener listener;
    private GalleryItem galleryItem;

    public GalleryItemView(Context context) {
        super(context);
        init();
    }

    public GalleryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GalleryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        final LayoutInflater inflater = LayoutInflater.from(this.getContext());
        inflater.inflate(R.layout.poster_view_gallery_item, this);
        ButterKnife.bind(this);
        // listener is dereferenced when the tap occurs, so setListener must have been called by
        // then; galleryItem is whatever was last set.
        clickView.setOnClickListener(view -> listener.onSelect(galleryItem));
    }

    public void setGalleryItem(GalleryItem galleryItem) {
        this.galleryItem = galleryItem;
        // galleryItem must be non-null with a medium entry; Picasso fetches the image
        // asynchronously and places it into imageView when it arrives.
        Picasso.get().load(galleryItem.medium().url()).into(imageView);
        // The description goes on the clickable overlay, which is the element that accessibility
        // services announce for the tap.
        clickView.setContentDescription(galleryItem.description());
    }

    public void setListener(OnSelectImageListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the item of the tile that was tapped.
     */
    public interface OnSelectImageListener {
        void onSelect(GalleryItem galleryItem);
    }
}
