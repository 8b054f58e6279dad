/*
 * Builds one HappinessAssessmentPage per pager position and fills it with the QuestionItem at that
 * position. The base QuestionPagerAdapter binding runs first.
 */
package com.zenvilor.happinessassessment.widget

import android.view.View
import android.view.ViewGroup
import com.zenvilor.assessment.widget.QuestionPagerAdapter
import com.zenvilor.common.widget.viewpager.ViewGroupPagerAdapter

class HappinessAssessmentPagerAdapter :
    QuestionPagerAdapter<QuestionItem, HappinessAssessmentPagerAdapter.ViewHolder>() {

    class ViewHolder(item: View) : ViewGroupPagerAdapter.ViewHolder(item)

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        /**
         * Each page is built in code from the parent's context, with no layout inflated here.
         */
        return ViewHolder(HappinessAssessmentPage(parent.context))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        (viewHolder.itemView as HappinessAssessmentPage).setItem(getItem(position))
    }
}
