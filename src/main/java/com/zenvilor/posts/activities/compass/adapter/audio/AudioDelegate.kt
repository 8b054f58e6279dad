/*
 * Plugs audio entries into the compass list. An item whose type() is 5 gets an AudioItemView
 * wrapped in the nested ViewHolder. Binding is passed to that holder, which runs the base
 * CompassAdapter.ViewHolder binding first and then hands the item to the view.
 */
package com.zenvilor.posts.activities.compass.adapter.audio

import android.view.ViewGroup
import com.alapshin.genericrecyclerview.ViewHolderDelegate
import com.zenvilor.posts.activities.compass.adapter.CompassAdapter
import com.zenvilor.posts.activities.compass.adapter.CompassListItem
import com.zenvilor.posts.activities.compass.adapter.CompassListView
import com.zenvilor.posts.activities.compass.adapter.video.MediaItem

class AudioDelegate : ViewHolderDelegate<CompassListItem, CompassAdapter.ViewHolder> {

    override fun isForViewType(item: CompassListItem): Boolean {
        // 5 is the audio item type
        return item.type() == 5
    }

    override fun onCreateViewHolder(parent: ViewGroup): CompassAdapter.ViewHolder {
        val itemView: CompassListView = AudioItemView(parent.context)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CompassAdapter.ViewHolder, item: CompassListItem) {
        holder.onBindViewHolder(item)
    }

    /**
     * Reports the base CompassAdapter.ViewHolder class rather than the nested subclass.
     */
    override fun getViewHolderType(): Class<CompassAdapter.ViewHolder> {
        return CompassAdapter.ViewHolder::class.java
    }

    class ViewHolder(itemView: CompassListView) : CompassAdapter.ViewHolder(itemView) {

        /**
         * The casts work only if type-5 items are MediaItem and the view is the AudioItemView made
         * in onCreateViewHolder; otherwise a ClassCastException is thrown.
         */
        override fun onBindViewHolder(item: CompassListItem) {
            super.onBindViewHolder(item)

            (itemView as AudioItemView).bind(item as MediaItem)
        }
    }
}
