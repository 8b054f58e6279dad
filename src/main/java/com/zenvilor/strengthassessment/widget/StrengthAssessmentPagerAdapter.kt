/*
 * Binds strength assessment questions to StrengthAssessmentPage views for the question pager. Each
 * page is created empty in onCreateViewHolder and is filled when it is bound.
 */
package com.zenvilor.strengthassessment.widget

import android.view.View
import android.view.ViewGroup
import com.zenvilor.assessment.widget.QuestionPagerAdapter
import com.zenvilor.common.widget.viewpager.ViewGroupPagerAdapter

class StrengthAssessmentPagerAdapter : QuestionPagerAdapter<QuestionItem, StrengthAssessmentPagerAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : ViewGroupPagerAdapter.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(StrengthAssessmentPage(parent.context))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The base class binds its part first, then the page gets its QuestionItem.
        super.onBindViewHolder(viewHolder, position)
        val item = viewHolder.itemView as StrengthAssessmentPage
        item.setItem(getItem(position))
    }

}
