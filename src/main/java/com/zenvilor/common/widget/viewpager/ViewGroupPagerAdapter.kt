/*
 * Pages a list of items as plain views. setItems copies the list and notifies the pager.
 * instantiateItem creates a holder, tags and binds its view, adds the view to the container, and
 * returns the holder as the page's key object. destroyItem and isViewFromObject cast that key back
 * to the holder to reach its view.
 */
package com.zenvilor.common.widget.viewpager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * A PagerAdapter of items whose pages are plain views, made and bound through view holders like a
 * RecyclerView adapter's. Each page's view is tagged with its position.
 */
abstract class ViewGroupPagerAdapter<T, VH : ViewGroupPagerAdapter.ViewHolder> : PagerAdapter() {

    open class ViewHolder(val itemView: View)

    /**
     * A private copy, so later changes to the list passed to setItems do not reach the pager.
     */
    private val items = mutableListOf<T>()

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    abstract fun onBindViewHolder(viewHolder: VH, position: Int)

    fun setItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = items[position]

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = onCreateViewHolder(container)
        holder.itemView.tag = position
        onBindViewHolder(holder, position)
        container.addView(holder.itemView)
        return holder
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        @Suppress("UNCHECKED_CAST")
        container.removeView((`object` as VH).itemView)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        @Suppress("UNCHECKED_CAST")
        return (`object` as VH).itemView === view
    }

    /**
     * POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged, so
     * setItems rebinds all pages.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
