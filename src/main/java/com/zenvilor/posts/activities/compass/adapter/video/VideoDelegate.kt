/*
 * Plugs video entries into the compass list: it claims items by their type code, gives each new
 * holder a fresh VideoItemView, and on binding hands the item to the holder, which casts the view
 * and item to their video types and binds them.
 */
package com.zenvilor.posts.activities.compass.adapter.video

import android.content.Context
import android.view.ViewGroup
import com.alapshin.genericrecyclerview.ViewHolderDelegate
import com.zenvilor.posts.activities.compass.adapter.CompassAdapter
import com.zenvilor.posts.activities.compass.adapter.CompassListItem
import com.zenvilor.posts.activities.compass.adapter.CompassListView

class VideoDelegate : ViewHolderDelegate<CompassListItem, CompassAdapter.ViewHolder> {

    class ViewHolder(itemView: CompassListView) : CompassAdapter.ViewHolder(itemView) {

        override fun onBindViewHolder(item: CompassListItem) {
            super.onBindViewHolder(item)

            // Both casts hold only while onCreateViewHolder builds a VideoItemView and every item
            // of the matching type is a MediaItem; any other pairing throws ClassCastException
            // here.
            val view: VideoItemView = itemView as VideoItemView
            view.bind(item as MediaItem)
        }
    }

    override fun isForViewType(item: CompassListItem): Boolean {

        // 4 is the video item type
        return item.type() == 4
    }

    override fun onCreateViewHolder(parent: ViewGroup): CompassAdapter.ViewHolder {

        val context: Context = parent.context
        val view = VideoItemView(context)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: CompassAdapter.ViewHolder, item: CompassListItem) {

        holder.onBindViewHolder(item)
    }

    /**
     * Reports the shared base holder class rather than the nested ViewHolder, which still fits it
     * as a subclass.
     */
    override fun getViewHolderType(): Class<CompassAdapter.ViewHolder> {

        return CompassAdapter.ViewHolder::class.java
    }

}
