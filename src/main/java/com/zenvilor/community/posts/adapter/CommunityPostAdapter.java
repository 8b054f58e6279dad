/*
 * Adapts community post rows. It stores four click listeners set by the screen and passes them to
 * each holder after the base adapter binds it. A listener set after a row is bound reaches that
 * row only on its next bind.
 */
package com.zenvilor.community.posts.adapter;

import androidx.annotation.NonNull;

import com.alapshin.genericrecyclerview.DefaultAdapter;
import com.zenvilor.user.widget.PostAdapter;

/** The community feed's adapter: hands each bound row the post, like, comment and user click listeners. */
public class CommunityPostAdapter extends DefaultAdapter<CommunityPostItem, CommunityPostViewHolder> {
    /**
     * Each of these listeners may stay null, and the holder then attaches no handler for it.
     */
    private PostAdapter.OnItemClickListener itemClickListener;
    private PostAdapter.OnLikeClickListener likeClickListener;
    private PostAdapter.OnCommentClickListener commentClickListener;
    private CommunityPostViewHolder.OnUserClickListener userClickListener;

    public void setItemClickListener(PostAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLikeClickListener(PostAdapter.OnLikeClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    public void setCommentClickListener(PostAdapter.OnCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    public void setUserClickListener(CommunityPostViewHolder.OnUserClickListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityPostViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs on every bind, so a recycled holder gets the current listeners. A null listener
        // clears that click handler on the row.
        holder.setListeners(itemClickListener, likeClickListener, commentClickListener, userClickListener);
    }
}
