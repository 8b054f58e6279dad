/*
 * Supplies the pages of a strength-results pager: each view holder wraps a newly built
 * StrengthResultPage, and binding passes the item at the given position into that page.
 */
package com.zenvilor.strengthassessment.widget

import android.view.View
import android.view.ViewGroup

import com.zenvilor.common.widget.viewpager.ViewGroupPagerAdapter

class StrengthResultPagerAdapter : ViewGroupPagerAdapter<StrengthItem, StrengthResultPagerAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(StrengthResultPage(parent.context))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds holders around a
        // StrengthResultPage.
        val strengthResultPage: StrengthResultPage = viewHolder.itemView as StrengthResultPage
        val item: StrengthItem = getItem(position)
        strengthResultPage.setItem(item)
    }

    class ViewHolder(itemView: View) : ViewGroupPagerAdapter.ViewHolder(itemView)
}
