package com.zenvilor.common.entities.poster

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** A finished quiz: the user's answer id for each question id. */
data class QuizCompletion(@JsonProperty("answers") val answers: Map<Int, Int>) : Serializable {

    /** The answer given to the question, -1 when it was not answered. */
    fun getMyAnswer(questionId: Int?): Int = answers[questionId] ?: -1

    companion object {
        @JvmStatic
        fun create(answers: Map<Int, Int>) = QuizCompletion(answers.toMap())
    }
}
