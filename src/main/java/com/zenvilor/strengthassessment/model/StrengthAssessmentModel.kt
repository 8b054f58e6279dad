package com.zenvilor.strengthassessment.model

import io.reactivex.rxjava3.core.Single

/**
 * The character strengths assessment: its questions, sending the answers, and the user's full
 * report and shareable image once it is taken.
 */
interface StrengthAssessmentModel {
    /** The address of the image of the user's strengths, for sharing. */
    val imageUrl: Single<String>

    /** The full report, as HTML. */
    val report: Single<String>

    val questions: Single<List<Question>>

    /** Answer value by question id. */
    fun sendAnswers(answers: Map<Int, Int>): Single<Any>
}
