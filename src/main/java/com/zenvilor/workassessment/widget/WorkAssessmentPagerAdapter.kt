/*
 * Supplies the question pager with one WorkAssessmentPage per view holder and fills it with the
 * question at each position.
 */
package com.zenvilor.workassessment.widget

import android.view.View
import android.view.ViewGroup

import com.zenvilor.assessment.widget.QuestionPagerAdapter
import com.zenvilor.common.widget.viewpager.ViewGroupPagerAdapter
import com.zenvilor.workassessment.model.Question

class WorkAssessmentPagerAdapter :
    QuestionPagerAdapter<Question, WorkAssessmentPagerAdapter.ViewHolder>() {
    class ViewHolder(item: View) : ViewGroupPagerAdapter.ViewHolder(item)

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        /**
         * Base binding runs first. The page is then cast and given its question, which also resets
         * its answer selection.
         */
        super.onBindViewHolder(viewHolder, position)
        val page = viewHolder.itemView as WorkAssessmentPage
        page.setItem(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            WorkAssessmentPage(parent.context)
        )
    }
}
