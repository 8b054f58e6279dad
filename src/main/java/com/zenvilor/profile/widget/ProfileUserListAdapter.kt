/*
 * Shows a list of UserBlock entries as ProfileUserItemView rows, diffing updates by id and then by
 * equality. Click and follow-click listeners live on the adapter and are optional. Each bound row
 * forwards its clicks to them with the holder's current position and the item at that position.
 */
package com.zenvilor.profile.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvilor.user.model.UserBlock

class ProfileUserListAdapter() : ListAdapter<UserBlock, ProfileUserListAdapter.ProfileUserViewHolder>(DIFF_CALLBACK) {
  private var onItemClickListener: OnItemClickListener? = null
  private var onFollowClickListener: OnFollowClickListener? = null

  /**
   * The listeners are read inside the click lambdas, so setting or replacing one also affects rows
   * bound earlier.
   */
  fun setOnItemClickListener(listener: OnItemClickListener) {
    onItemClickListener = listener
  }

  fun setOnFollowClickListener(listener: OnFollowClickListener) {
    onFollowClickListener = listener
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileUserViewHolder {
    // viewType is ignored because every row is the same view class.
    return ProfileUserViewHolder(ProfileUserItemView(parent.context))
  }

  override fun onBindViewHolder(holder: ProfileUserViewHolder, position: Int) {
    val view = holder.itemView as ProfileUserItemView
    val item = getItem(position)
    view.setItem(item)
    // With no listener set, clicks do nothing. The position and the item are both read at click
    // time.
    view.setOnClickListener {
      val clickedPosition = holder.bindingAdapterPosition
      if (onItemClickListener != null && clickedPosition != RecyclerView.NO_POSITION) {
        onItemClickListener!!.onItemClick(clickedPosition, getItem(clickedPosition))
      }
    }

    // The follow listener is also looked up at click time. With none set, the click still reaches
    // the row view, which then attaches its focus watcher.
    view.setOnFollowClickListener(View.OnClickListener {
      if (onFollowClickListener != null) {
        onFollowClickListener!!.onFollowClick(holder.bindingAdapterPosition, getItem(holder.bindingAdapterPosition))
      }

    })
  }

  interface OnItemClickListener {
    fun onItemClick(position: Int, item: UserBlock)
  }
  interface OnFollowClickListener {
    fun onFollowClick(position: Int, item: UserBlock)
  }

  class ProfileUserViewHolder(itemView: ProfileUserItemView) : RecyclerView.ViewHolder(itemView)

  companion object {
    val DIFF_CALLBACK: DiffUtil.ItemCallback<UserBlock> = object : DiffUtil.ItemCallback<UserBlock>() {
      override fun areItemsTheSame(oldItem: UserBlock, newItem: UserBlock): Boolean {
        // Entries with the same id count as one row, so a changed entry is updated in place rather
        // than removed and inserted.
        return oldItem.id == newItem.id
      }

      override fun areContentsTheSame(oldItem: UserBlock, newItem: UserBlock): Boolean {
        return oldItem == newItem // if the items are the same, ask whether the data contents have changed too
      }
    }
  }
}
