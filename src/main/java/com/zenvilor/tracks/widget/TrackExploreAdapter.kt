/*
 * Shows TrackExploreItem rows as TrackExploreItemView in a RecyclerView, and ListAdapter diffs
 * each submitted list against the last one through DIFF_CALLBACK. Each bind hands the row its
 * item, the shared premiumUser and hideTrackCreator flags, its position and the list size. Taps go
 * back through onItemClickListener with the position and item current at click time.
 */
package com.zenvilor.tracks.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil

/**
 * Adapter showing [TrackExploreItem]s as [TrackExploreItemView]s.
 */
class TrackExploreAdapter : ListAdapter<TrackExploreItem, TrackExploreAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * These flags are read only in onBindViewHolder, so a change reaches a row only when that row
     * is next bound; rows already shown keep the values they were bound with.
     */
    var premiumUser = false
    var hideTrackCreator = false
    var onItemClickListener: OnItemClickListener?= null

    /**
     * The id comes from the track and is the same key DIFF_CALLBACK uses to match old and new
     * rows.
     */
    override fun getItemId(position: Int) = getItem(position).id.toLong()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as TrackExploreItemView).apply {
            setItem(getItem(position), premiumUser, hideTrackCreator, position, itemCount)

            A11YUtil.setAccessibilityRole(holder.itemView, resources.getString(R.string.a11y_role_button))

            setOnClickListener {
                // The position is read when the click happens, not when the row was bound, so it
                // follows any list updates made since binding. A row being removed or rebound has
                // none, and its tap opens nothing.
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener?.onItemClick(position, getItem(position))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(TrackExploreItemView(parent.context))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<TrackExploreItem> = object : DiffUtil.ItemCallback<TrackExploreItem>() {
            override fun areItemsTheSame(oldItem: TrackExploreItem, newItem: TrackExploreItem): Boolean {
                return oldItem.id == newItem.id
            }

            // Data class equality compares only the constructor property data, not the body
            // property id, so a row is rebound whenever its TrackData is not equal to the old one.
            override fun areContentsTheSame(oldItem: TrackExploreItem, newItem: TrackExploreItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: TrackExploreItem)
    }
}
