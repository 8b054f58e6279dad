package com.zenvilor.strengthassessment.widget

import com.zenvilor.strengthassessment.model.Question

/** One page of the strengths questions. */
data class QuestionItem(val question: Question)
