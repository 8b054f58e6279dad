/*
 * Plugs empty entries into the compass list. An item whose type() is 0 gets an EmptyItemView
 * inside the nested ViewHolder. Binding goes through that holder, which runs the base binding
 * first and then passes the item to the view.
 */
package com.zenvilor.posts.activities.compass.adapter.empty

import android.view.ViewGroup
import com.alapshin.genericrecyclerview.ViewHolderDelegate
import com.zenvilor.posts.activities.compass.adapter.CompassAdapter
import com.zenvilor.posts.activities.compass.adapter.CompassListItem
import com.zenvilor.posts.activities.compass.adapter.CompassListView

class EmptyDelegate : ViewHolderDelegate<CompassListItem, CompassAdapter.ViewHolder> {
    override fun isForViewType(item: CompassListItem): Boolean {
        // 0 is the empty item type
        return item.type() == 0
    }

    override fun onCreateViewHolder(parent: ViewGroup): CompassAdapter.ViewHolder {
        val itemView: CompassListView = EmptyItemView(parent.context)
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
         * The casts assume type-0 items are EmptyItem and the view is the EmptyItemView from
         * onCreateViewHolder; otherwise a ClassCastException is thrown.
         */
        override fun onBindViewHolder(item: CompassListItem) {
            super.onBindViewHolder(item)

            (itemView as EmptyItemView).bind(item as EmptyItem)
        }
    }
}
