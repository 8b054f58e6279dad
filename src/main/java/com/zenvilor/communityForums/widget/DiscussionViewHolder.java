/*
 * Wraps a DiscussionItemCell for a RecyclerView and forwards calls to it. Each setter writes
 * straight into one of the cell's package-private fields and replaces what was there, so passing
 * null turns that callback off. onBindViewHolder() calls the cell's bind(), and releaseViews()
 * cancels the cell's pending requests.
 */
package com.zenvilor.communityForums.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvilor.communityForums.fragment.ListParallaxFragment;

/** Holds one DiscussionItemCell; the adapter hands it the list's listeners on every bind. */
public class DiscussionViewHolder extends RecyclerView.ViewHolder {
    private final DiscussionItemCell cell;

    /**
     * The cell is also the item view, so this holder and its cell stay paired for the holder's
     * whole life.
     */
    public DiscussionViewHolder(DiscussionItemCell cell) {
        super(cell);
        this.cell = cell;
    }

    public void setAuthorClickListener(DiscussionAdapter.OnAuthorClickListener listener) {
        cell.authorListener = listener;
    }

    public void setLikedItemListener(DiscussionAdapter.OnLikedItemListener listener) {
        cell.likedItemListener = listener;
    }

    public void setCommentListener(DiscussionAdapter.AddCommentListener listener) {
        cell.commentListener = listener;
    }

    public void setOpenBottomSheetListener(DiscussionAdapter.OpenBottomSheetListener listener) {
        cell.openBottomSheetListener = listener;
    }

    public void setLikedCommentListener(ListParallaxFragment.OnLikedComment listener) {
        cell.likedCommentListener = listener;
    }

    public void setTypeDiscussions(ListParallaxFragment.TypeDiscussions typeDiscussions) {
        cell.typeDiscussions = typeDiscussions;
    }

    public void onBindViewHolder(DiscussionItem item, int position) {
        cell.bind(item, position);
    }

    public void releaseViews() {
        cell.release();
    }
}
