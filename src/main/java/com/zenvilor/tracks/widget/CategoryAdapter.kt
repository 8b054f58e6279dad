/*
 * Shows a submitted list of CategoryItem rows as CategoryItemView rows, one view per item. A click
 * reports the row's current position and item to one optional listener. ListAdapter uses
 * DIFF_CALLBACK to work out which rows changed between lists.
 */
package com.zenvilor.tracks.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter showing [CategoryItem]s as [CategoryItemView]s.
 */
class CategoryAdapter : ListAdapter<CategoryItem, CategoryAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * At most one listener is kept; passing null stops reporting clicks.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CategoryItemView(parent.context))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as CategoryItemView).setItem(getItem(position))
        // The click listener is set again on every bind, replacing the one from the holder's
        // earlier item.
        holder.itemView.setOnClickListener {
            // The position is read at click time, so it follows list updates made since binding.
            val adapterPosition = holder.adapterPosition
            // NO_POSITION means the row has been removed or is pending an update, so the click is
            // ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onItemClickListener?.onItemClick(adapterPosition, getItem(adapterPosition))
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: CategoryItem)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<CategoryItem> = object : DiffUtil.ItemCallback<CategoryItem>() {
            // Rows count as the same item when their ids match, even if the name or count changed.
            override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
                // Data class equality compares id, name, count and aggregate. Any change in them
                // rebinds the row.
                return oldItem == newItem
            }
        }
    }
}
