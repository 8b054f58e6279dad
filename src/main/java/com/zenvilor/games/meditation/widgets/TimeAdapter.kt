/*
 * Only view creation is overridden: each holder wraps a new TimeItemView made from the parent's
 * context, and everything else comes from BaseAdapter.
 */
package com.zenvilor.games.meditation.widgets

import android.view.ViewGroup
import com.zenvilor.recyclerview.BaseAdapter
import com.zenvilor.recyclerview.BaseViewHolder

internal class TimeAdapter : BaseAdapter<TimeItem, BaseViewHolder<TimeItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TimeItem> {
        return BaseViewHolder(TimeItemView(parent.context))
    }
}
