/*
 * Plugs summary rows into the compass list the same way the smiley delegate does. Items whose
 * type() returns 7 get a holder around a new SummaryItemView. Binding goes through that holder,
 * which calls the base bind before filling the view.
 */
package com.zenvilor.posts.activities.compass.adapter.summary

import android.view.ViewGroup
import com.alapshin.genericrecyclerview.ViewHolderDelegate
import com.zenvilor.posts.activities.compass.adapter.CompassAdapter
import com.zenvilor.posts.activities.compass.adapter.CompassListItem
import com.zenvilor.posts.activities.compass.adapter.CompassListView

class SummaryDelegate :
    ViewHolderDelegate<CompassListItem, CompassAdapter.ViewHolder> {

  override fun isForViewType(item: CompassListItem): Boolean {
    return item.type() == 7
  }

  override fun onCreateViewHolder(parent: ViewGroup): CompassAdapter.ViewHolder {
    return ViewHolder(SummaryItemView(parent.context))
  }

  override fun onBindViewHolder(
    holder: CompassAdapter.ViewHolder,
    item: CompassListItem
  ) {
    holder.onBindViewHolder(item)
  }

  override fun getViewHolderType(): Class<CompassAdapter.ViewHolder> {
    return CompassAdapter.ViewHolder::class.java
  }

  class ViewHolder(itemView: CompassListView) : CompassAdapter.ViewHolder(itemView) {
    /**
     * The casts hold only if the holder was made by this delegate and each type-7 item is a
     * SummaryItem; otherwise ClassCastException is thrown.
     */
    override fun onBindViewHolder(item: CompassListItem) {
      super.onBindViewHolder(item)
      (itemView as SummaryItemView).bind(item as SummaryItem)
    }
  }
}
