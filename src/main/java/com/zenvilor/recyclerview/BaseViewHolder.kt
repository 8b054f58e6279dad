package com.zenvilor.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds an item view of a BaseAdapter.
 */
open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @Suppress("UNCHECKED_CAST")
    val typedItemView: ItemView<T>
        get() = itemView as ItemView<T>
}
