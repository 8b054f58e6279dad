/*
 * Adds fixed pixel gaps around list items along one axis: a lead gap before the first item, a gap
 * before each later item, and a trailing gap after the last. For example, size 8 vertical with
 * three items gives each a top of 8 and the third also a bottom of 8.
 */
package com.zenvilor.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
    private val first: Int,
    private val between: Int,
    private val last: Int,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {
    constructor(size: Int, orientation: Int) : this(size, size, size, orientation)
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Reads the adapter's count on each call, so added or removed items change which item
        // counts as last.
        val lastPosition = parent.adapter!!.itemCount - 1
        // An orientation other than the two constants leaves every offset at zero.
        if (orientation == VERTICAL) {
            outRect.top = if (position == 0) first else between
            outRect.bottom = if (position == lastPosition) last else 0
        } else if (orientation == HORIZONTAL) {
            outRect.left = if (position == 0) first else between
            // Only the last item gets a right inset, so a one-item horizontal list has trailing
            // space.
            outRect.right = if (position == lastPosition) last else 0
        }
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }

}
