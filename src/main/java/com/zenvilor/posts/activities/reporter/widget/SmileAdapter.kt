/*
 * Binds SmileItem values into SmileItemView rows and reports the first selected id.
 */
package com.zenvilor.posts.activities.reporter.widget

import android.view.ViewGroup

import com.zenvilor.recyclerview.BaseAdapter
import com.zenvilor.recyclerview.BaseViewHolder

class SmileAdapter : BaseAdapter<SmileItem, BaseViewHolder<SmileItem>>() {
    /**
     * Takes the first entry of the inherited selection and returns -1 when nothing is selected.
     */
    val selectedId: Int
        get() = selection.firstOrNull()?.toInt() ?: -1

    override fun onBindViewHolder(holder: BaseViewHolder<SmileItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        val view = holder.typedItemView as SmileItemView
        view.setItem(getItem(position), position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SmileItem> {
        val view = SmileItemView(parent.context)
        return BaseViewHolder(view)
    }
}
