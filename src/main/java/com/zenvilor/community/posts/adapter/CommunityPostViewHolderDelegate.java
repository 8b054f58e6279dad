/*
 * Creates each community row as a new CommunityPostItemView that is full width and as tall as its
 * content. Rows are bound by handing the item to the holder.
 */
package com.zenvilor.community.posts.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alapshin.genericrecyclerview.ViewHolderDelegate;

/** Makes and binds the rows of the community feed. */
public class CommunityPostViewHolderDelegate implements ViewHolderDelegate<CommunityPostItem, CommunityPostViewHolder> {
    @Override
    public boolean isForViewType(CommunityPostItem item) {
        // Claims every item, so all of the adapter's rows are of this one kind.
        return true;
    }

    @Override
    public CommunityPostViewHolder onCreateViewHolder(ViewGroup parent) {
        CommunityPostItemView view = new CommunityPostItemView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CommunityPostViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommunityPostViewHolder holder, CommunityPostItem item) {
        holder.bind(item);
    }

    @Override
    public Class<CommunityPostViewHolder> getViewHolderType() {
        return CommunityPostViewHolder.class;
    }
}
