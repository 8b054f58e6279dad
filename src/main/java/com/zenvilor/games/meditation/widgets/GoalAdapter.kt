/*
 * Makes goal-list rows: every holder wraps a new GoalItemView built with the parent's context,
 * whatever the view type.
 */
package com.zenvilor.games.meditation.widgets

import android.view.ViewGroup
import com.zenvilor.recyclerview.BaseAdapter
import com.zenvilor.recyclerview.BaseViewHolder

internal class GoalAdapter : BaseAdapter<GoalItem, BaseViewHolder<GoalItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GoalItem> {
        return BaseViewHolder(GoalItemView(parent.context))
    }
}
