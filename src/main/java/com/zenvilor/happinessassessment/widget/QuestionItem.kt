package com.zenvilor.happinessassessment.widget

import com.zenvilor.happinessassessment.model.Assessment

/** One page of the happiness questions: the introduction or a question. */
data class QuestionItem(
    val intro: Assessment.Intro? = null,
    val question: Assessment.Question? = null
)
