/*
 * Declares the post entry used by the list adapter: its fields, the chained Builder contract, and
 * the single list item type 0. id() and type() are declared by Item, and the concrete class
 * supplies the accessors and the builder.
 */
package com.zenvilor.user.widget;

import androidx.annotation.Nullable;

import com.alapshin.genericrecyclerview.Item;
import com.zenvilor.common.entities.SkillId;
import com.zenvilor.user.model.Like;

import java.io.Serializable;
import java.util.List;

public abstract class PostItem implements Item, Serializable {
	/**
	 * Every post reports view type 0, so the list has only one kind of post row.
	 */
	@Override
	public int type() {
		return 0;
	}

	public abstract String date();

	@Nullable
	public abstract String tip();

	public abstract String title();

	@Nullable
	public abstract String summary();

	public abstract SkillId skill();

	public abstract String imageUrl();

	@Nullable
	public abstract String imageDescription();

	public abstract boolean liked();

	public abstract int likeCount();

	public abstract List<Like> likes();

	public abstract int commentCount();

	public abstract List<CommentItem> comments();

	public abstract PostItem.Builder toBuilder();

	/**
	 * Presets liked to false, so callers may omit it. The other required fields still have to be
	 * set before build().
	 */
	public static PostItem.Builder builder() {
		return new AutoValue_PostItem.Builder()
				.liked(false);
	}

	/**
	 * Each setter returns the builder for chaining, and build() throws if a required field is
	 * unset.
	 */
	public abstract static class Builder {
		public abstract PostItem.Builder id(int id);

		public abstract PostItem.Builder date(String date);

		public abstract PostItem.Builder tip(@Nullable String tip);

		public abstract PostItem.Builder title(String title);

		public abstract PostItem.Builder summary(@Nullable String summary);

		public abstract PostItem.Builder skill(SkillId skill);

		public abstract PostItem.Builder imageUrl(String imageUrl);

		public abstract PostItem.Builder imageDescription(@Nullable String imageDescription);

		public abstract PostItem.Builder liked(boolean liked);

		public abstract PostItem.Builder likeCount(int likeCount);

		public abstract PostItem.Builder likes(List<Like> likes);

		public abstract PostItem.Builder commentCount(int commentCount);

		public abstract PostItem.Builder comments(List<CommentItem> comments);

		public abstract PostItem build();
	}
}
