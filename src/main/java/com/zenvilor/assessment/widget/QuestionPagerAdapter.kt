/*
 * A pager adapter base that passes one shared question listener to each bound page, so every page
 * reports navigation and answer choices to a single owner.
 */
package com.zenvilor.assessment.widget

import com.zenvilor.common.widget.viewpager.ViewGroupPagerAdapter
import com.zenvilor.common.widget.viewpager.ViewGroupPagerAdapter.ViewHolder

abstract class QuestionPagerAdapter<T, VH : ViewHolder> : ViewGroupPagerAdapter<T, VH>() {
    interface OnQuestionListener {
        fun onPreviousQuestion()
        fun onNextQuestion()
        fun onAnswerSelected(questionId: Int, answerId: Int, selected: Boolean)
    }

    var onQuestionListener: OnQuestionListener? = null

    override fun onBindViewHolder(viewHolder: VH, position: Int) {
        // The cast throws unless subclasses create holders whose itemView is a QuestionPage.
        val page: QuestionPage = viewHolder.itemView as QuestionPage
        page.setOnQuestionListener(onQuestionListener)
    }
}
