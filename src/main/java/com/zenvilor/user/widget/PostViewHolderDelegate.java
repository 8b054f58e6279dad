/*
 * Supplies post rows to the generic delegate manager. It claims every item, creates one full-width
 * PostItemView per holder, and binds by handing the item to the holder.
 */
package com.zenvilor.user.widget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alapshin.genericrecyclerview.ViewHolderDelegate;

/** Makes and binds the rows of posts. */
public class PostViewHolderDelegate implements ViewHolderDelegate<PostItem, PostViewHolder> {
    @Override
    public boolean isForViewType(PostItem item) {
        // Returns true for any item, so this delegate handles every row of the list.
        return true;
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent) {
        PostItemView view = new PostItemView(parent.getContext());
        // Gives the row full list width and content height, using RecyclerView.LayoutParams as the
        // list expects for its children.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PostViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PostViewHolder holder, PostItem item) {
        holder.bind(item);
    }

    @Override
    public Class<PostViewHolder> getViewHolderType() {
        return PostViewHolder.class;
    }
}
