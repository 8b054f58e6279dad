/*
 * A spacer row of the compass list whose height follows the bound EmptyItem.
 */
package com.zenvilor.posts.activities.compass.adapter.empty

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvilor.posts.activities.compass.adapter.CompassListView

/**
 * A spacer row: takes the item's height and shows nothing.
 */
class EmptyItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CompassListView(context, attrs) {

    init {
        // Starts at zero height, replacing the wrap-content params from CompassListView, so an
        // unbound spacer takes no space.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
    }

    fun bind(item: EmptyItem) {
        // Falls back to new params if none are set, then applies the item's height; requestLayout
        // makes the new height take effect.
        layoutParams = (layoutParams ?: RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
            .apply { height = item.height }
        requestLayout()
    }
}
