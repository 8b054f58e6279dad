/*
 * Adapter type for comment rows, configured by PosterCommentViewGroup.
 */
package com.zenvilor.posts.completed.adapter

import com.alapshin.genericrecyclerview.DefaultAdapter

class PosterCommentAdapter : DefaultAdapter<PosterCommentItem, PosterCommentViewHolder>()
