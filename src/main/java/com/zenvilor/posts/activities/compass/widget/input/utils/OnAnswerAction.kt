/*
 * Callback through which inputs hand each AnswerAction to their owner.
 */
package com.zenvilor.posts.activities.compass.widget.input.utils

import com.zenvilor.posts.activities.compass.widget.input.model.AnswerAction

interface OnAnswerAction {
    fun onAnswerAction(answer: AnswerAction)
}
