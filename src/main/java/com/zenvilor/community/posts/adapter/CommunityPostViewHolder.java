/*
 * Wraps a CommunityPostItemView. bind stores the row's item and fills the view. setListeners
 * attaches click handlers to the post, its like and comment controls, and the user header. Each
 * handler reads the stored item and the holder's adapter position at click time, so it acts on
 * whatever row the holder was last bound to.
 */
package com.zenvilor.community.posts.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvilor.user.widget.PostAdapter;

/** Holds one community post row; the adapter hands it the row's click listeners on every bind. */
public class CommunityPostViewHolder extends RecyclerView.ViewHolder {
    public interface OnUserClickListener {
        void onUserClick(int userId);
    }

    private final CommunityPostItemView view;
    private CommunityPostItem item;

    public CommunityPostViewHolder(CommunityPostItemView view) {
        super(view);
        this.view = view;
    }

    public void bind(CommunityPostItem item) {
        this.item = item;
        view.setItem(item);
    }

    public void setListeners(PostAdapter.OnItemClickListener itemClickListener,
                             PostAdapter.OnLikeClickListener likeClickListener,
                             PostAdapter.OnCommentClickListener commentClickListener,
                             OnUserClickListener userClickListener) {
        // A null listener clears the handler rather than leaving an earlier one in place.
        view.getPostItemView().setOnClickListener(itemClickListener == null ? null
                : v -> itemClickListener.onItemClick(getAdapterPosition(), item.getPostItem()));
        view.getPostItemView().setOnLikeClickListener(likeClickListener == null ? null
                : v -> likeClickListener.onLikeClick(getAdapterPosition(), item.getPostItem()));
        view.getPostItemView().setOnCommentClickListener(commentClickListener == null ? null
                : v -> commentClickListener.onCommentClickListener(getAdapterPosition(), item.getPostItem()));
        view.getUserContainer().setOnClickListener(userClickListener == null ? null
                : v -> {
                    // A click on the header does nothing when the row has no user or the user has
                    // no id.
                    if (item.getUser() != null && item.getUser().id() != null) {
                        userClickListener.onUserClick(item.getUser().id());
                    }
                });
    }
}
