/*
 * Lists TrackItem rows in a RecyclerView, each drawn by a TrackItemView. The premiumUser and
 * hideTrackCreator flags are read at bind time, so changing them affects only rows bound
 * afterwards. DIFF_CALLBACK matches items by id and then compares them with equals, which decides
 * which rows submitList updates.
 */
package com.zenvilor.tracks.widget

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class TrackAdapter: ListAdapter<TrackItem, TrackAdapter.ViewHolder>(DIFF_CALLBACK) {

    var premiumUser = false

    var hideTrackCreator = false

    var onItemClickListener: OnItemClickListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as TrackItemView).setItem(getItem(position), premiumUser, hideTrackCreator)
        holder.itemView.setOnClickListener {
            // The listener is read at click time, so it can be set or replaced after rows are
            // bound.
            if (onItemClickListener != null) {
                // The position is read again at click time instead of using the bound one, because
                // rows can move after a diff; NO_POSITION means the row is being removed.
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener!!.onItemClick(position, getItem(position))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(TrackItemView(parent.context))
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: TrackItem)
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<TrackItem> = object: DiffUtil.ItemCallback<TrackItem>() {

            override fun areItemsTheSame(oldItem: TrackItem, newItem: TrackItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: TrackItem, newItem: TrackItem): Boolean {
                // This relies on TrackItem's equals to detect changed content.
                return oldItem == newItem
            }
        }
    }
}
