/*
 * Supplies a RecyclerView with creator entries, each shown in an AuthorItemView that is built in
 * code. When a new list is submitted, it is diffed with DIFF_CALLBACK. Clicks are reported through
 * the optional onItemClickListener with the clicked position and item.
 */
package com.zenvilor.tracks.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvilor.tracks.model.TrackCreator

class CreatorAdapter : ListAdapter<CreatorAdapter.Item, CreatorAdapter.ViewHolder>(DIFF_CALLBACK) {
    interface OnItemClickListener {
        fun onItemClick(position: Int, item: Item)
    }

    var onItemClickListener: OnItemClickListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as AuthorItemView).setItem(getItem(position))
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not when the row is bound, so items
            // that moved after binding report their current position. NO_POSITION, for example
            // during a removal, skips the callback.
            val pos = holder.adapterPosition
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener!!.onItemClick(pos, getItem(pos))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AuthorItemView(
                parent.context
            )
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    data class Item(val creator: TrackCreator)

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Item> = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                // Identity is the creator id, while areContentsTheSame compares the whole data
                // class, so a creator with the same id but changed fields is rebound in place.
                return oldItem.creator.id == newItem.creator.id
            }

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem == newItem
            }
        }
    }
}
