/*
 * Creates and binds KindnessChainViewHolder for the generic adapter. It accepts every item, builds
 * each holder's ImageView in code rather than from a layout, and forwards binding to the holder.
 */
package com.zenvilor.kindnesschain.widget;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alapshin.genericrecyclerview.ViewHolderDelegate;
import com.zenvilor.happifyinc.R;

/** The pickers' only delegate: every item is a square picture, framed while it is selected. */
public class KindnessChainViewHolderDelegate implements ViewHolderDelegate<KindnessChainItem, KindnessChainViewHolder> {
    @Override
    public boolean isForViewType(KindnessChainItem item) {
        // Claims every item regardless of its type().
        return true;
    }

    @Override
    public KindnessChainViewHolder onCreateViewHolder(ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        // Both values come from dimension resources in pixels, so the square scales with screen
        // density.
        int size = parent.getResources().getDimensionPixelSize(R.dimen.kindness_chain_item_size);
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.kindness_chain_item_padding);
        // RecyclerView.LayoutParams because the view is added straight to the RecyclerView. Equal
        // width and height give a square cell.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setPadding(padding, padding, padding, padding);
        // CENTER_CROP fills the padded square, cutting the edges of pictures that are not square.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundResource(R.drawable.kindness_chain_item_background);
        return new KindnessChainViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(KindnessChainViewHolder holder, KindnessChainItem item) {
        holder.onBindViewHolder(item);
    }

    @Override
    public Class<KindnessChainViewHolder> getViewHolderType() {
        return KindnessChainViewHolder.class;
    }
}
