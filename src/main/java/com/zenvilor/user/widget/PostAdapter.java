/*
 * Binds PostItem entries to PostViewHolder rows and passes the item, like and comment click
 * listeners to each holder on every bind. A shared flag hides or shows the like and comment
 * controls on all rows. Changing the flag notifies the adapter of a data change so the rows bind
 * again.
 */
package com.zenvilor.user.widget;

import com.alapshin.genericrecyclerview.DefaultAdapter;

public class PostAdapter extends DefaultAdapter<PostItem, PostViewHolder> {
	private OnItemClickListener itemClickListener;
	private OnLikeClickListener likeClickListener;
	private OnCommentClickListener commentClickListener;
	private Boolean isLikesAndCommentsDisabled = false;

	public PostAdapter() {
	}

	/**
	 * Pass a non-null value, since onBindViewHolder unboxes it in its condition.
	 */
	public void setLikesAndCommentsDisabled(Boolean isLikesAndCommentsDisabled) {
		this.isLikesAndCommentsDisabled = isLikesAndCommentsDisabled;
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public void setOnLikeClickListener(OnLikeClickListener likeClickListener) {
		this.likeClickListener = likeClickListener;
	}

	public void setOnCommentClickListener(OnCommentClickListener commentClickListener) {
		this.commentClickListener = commentClickListener;
	}

	@Override
	public int getItemCount() {
		return super.getItemCount();
	}

	/**
	 * Both branches set visibility explicitly because a holder may be reused from a row that was
	 * bound under the other flag value.
	 */
	@Override
	public void onBindViewHolder(PostViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);
		if(isLikesAndCommentsDisabled){
			holder.getItemView().setCommentsVisible(false);
			holder.getItemView().setLikeVisible(false);
		}else{
			holder.getItemView().setCommentsVisible(true);
			holder.getItemView().setLikeVisible(true);
		}
		// Listeners are set on every bind, so a listener replaced after rows exist reaches each
		// row the next time it binds.
		holder.setOnItemClickListener(itemClickListener);
		holder.setOnLikeClickListener(likeClickListener);
		holder.setOnCommentClickListener(commentClickListener);
	}

	public interface OnItemClickListener {
		void onItemClick(int position, PostItem item);
	}

	public interface OnLikeClickListener {
		void onLikeClick(int position, PostItem item);
	}

	public interface OnCommentClickListener {
		void onCommentClickListener(int position, PostItem item);
	}
}
