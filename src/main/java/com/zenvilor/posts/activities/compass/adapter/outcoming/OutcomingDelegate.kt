/*
 * Sends compass list items whose type() is 2 to a holder built around OutcomingItemView. The
 * adapter picks this delegate through isForViewType, builds the holder with onCreateViewHolder and
 * forwards each item through onBindViewHolder, where the nested holder runs the base binding and
 * then passes the cast item to the view.
 */
package com.zenvilor.posts.activities.compass.adapter.outcoming

import android.view.ViewGroup
import com.alapshin.genericrecyclerview.ViewHolderDelegate
import com.zenvilor.posts.activities.compass.adapter.CompassAdapter
import com.zenvilor.posts.activities.compass.adapter.CompassListItem
import com.zenvilor.posts.activities.compass.adapter.CompassListView

class OutcomingDelegate : ViewHolderDelegate<CompassListItem, CompassAdapter.ViewHolder> {
    override fun getViewHolderType(): Class<CompassAdapter.ViewHolder> =
        CompassAdapter.ViewHolder::class.java

    override fun isForViewType(item: CompassListItem): Boolean {
        return item.type() == 2
    }

    override fun onCreateViewHolder(parent: ViewGroup): CompassAdapter.ViewHolder {
        return ViewHolder(OutcomingItemView(parent.context))
    }

    override fun onBindViewHolder(holder: CompassAdapter.ViewHolder, item: CompassListItem) {
        holder.onBindViewHolder(item)
    }

    /**
     * Casts both the view and the item, so it works only with views made by onCreateViewHolder
     * here and items that are OutcomingItem instances; any other item throws ClassCastException.
     */
    class ViewHolder(itemView: CompassListView) : CompassAdapter.ViewHolder(itemView) {
        override fun onBindViewHolder(item: CompassListItem) {
            super.onBindViewHolder(item)
            val view = itemView as OutcomingItemView
            view.bind(item as OutcomingItem)
        }
    }
}
