/*
 * Shows ProfileCommunityItem rows through a ListAdapter, binds each one into a
 * ProfileCommunityItemView, and reports row taps and follow-button taps to two optional listeners.
 * DIFF_CALLBACK matches rows by user id and compares their contents with data class equality.
 */
package com.zenvilor.profile.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ProfileCommunityAdapter :
    ListAdapter<ProfileCommunityItem, ProfileCommunityAdapter.ProfileCommunityViewHolder>(DIFF_CALLBACK) {

    class ProfileCommunityViewHolder(itemView: ProfileCommunityItemView) : RecyclerView.ViewHolder(itemView)

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: ProfileCommunityItem)
    }

    interface OnFollowClickListener {
        fun onFollowClick(position: Int, item: ProfileCommunityItem)
    }

    /**
     * Both listeners are read when a click happens, so setting one after rows are bound still
     * takes effect. If a listener is null, the click is dropped.
     */
    private var onItemClickListener: OnItemClickListener? = null
    private var onFollowClickListener: OnFollowClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun setOnFollowClickListener(listener: OnFollowClickListener) {
        onFollowClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCommunityViewHolder {
        return ProfileCommunityViewHolder(ProfileCommunityItemView(parent.context))
    }

    override fun onBindViewHolder(holder: ProfileCommunityViewHolder, position: Int) {
        val view = holder.itemView as ProfileCommunityItemView
        val item = getItem(position)

        view.setItem(item)
        // The position is read at click time because the position from bind time can be stale
        // after list updates. NO_POSITION means the holder is being removed, so the click is
        // ignored.
        view.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(pos, getItem(pos))
        }
        view.setOnFollowClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) onFollowClickListener?.onFollowClick(pos, getItem(pos))
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ProfileCommunityItem> =
            object : DiffUtil.ItemCallback<ProfileCommunityItem>() {
                // Rows match by id. If a user's status changes from NONE to ACTIVE, the ids are
                // equal but the contents differ, so that row is rebound in place.
                override fun areItemsTheSame(oldItem: ProfileCommunityItem, newItem: ProfileCommunityItem): Boolean =
                    oldItem.id() == newItem.id()

                override fun areContentsTheSame(oldItem: ProfileCommunityItem, newItem: ProfileCommunityItem): Boolean =
                    oldItem == newItem
            }
    }
}
