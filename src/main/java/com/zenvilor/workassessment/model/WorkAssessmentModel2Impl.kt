/*
 * Thin adapter over WorkAssessmentApiService for an assessment flow: dismissing or postponing it,
 * loading questions, submitting answers and fetching results. Most methods pass the service's
 * Single straight through. getResults reshapes the result object into a list, and sendAnswers
 * converts the answer map's keys before posting.
 */
package com.zenvilor.workassessment.model

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class WorkAssessmentModel2Impl @Inject constructor(
    private val apiService: WorkAssessmentApiService
) : WorkAssessmentModel2 {
    override fun dismissAssessment(): Single<Any> {
        return apiService.dismissWorkAssessment()
    }

    override fun postponeAssessment(): Single<Any> {
        return apiService.postponeWorkAssessment()
    }

    /**
     * Flattens the four named categories into TypedScore entries, each tagged with its Type, then
     * orders them highest score first. For example, scores of social 3, optimism 8, engagement 5
     * and effectiveness 8 give optimism, effectiveness, engagement, social, because
     * sortedByDescending is stable and keeps tied entries in input order.
     */
    override fun getResults(): Single<List<TypedScore>> {
        return apiService.results
            .map { result ->
                listOf(
                    TypedScore(
                        TypedScore.Type.SOCIAL,
                        result.social.name,
                        result.social.score,
                        result.social.description
                    ),
                    TypedScore(
                        TypedScore.Type.OPTIMISM,
                        result.optimism.name,
                        result.optimism.score,
                        result.optimism.description
                    ),
                    TypedScore(
                        TypedScore.Type.ENGAGEMENT,
                        result.engagement.name,
                        result.engagement.score,
                        result.engagement.description
                    ),
                    TypedScore(
                        TypedScore.Type.EFFECTIVENESS,
                        result.effectiveness.name,
                        result.effectiveness.score,
                        result.effectiveness.description
                    )
                ).sortedByDescending { score -> score.score }
            }
    }

    override fun getQuestions(): Single<List<Question>> {
        return apiService.questions
    }

    /**
     * Integer keys become strings inside the Answers payload, so {3=2} is sent as {"3"=2]; values
     * pass through unchanged.
     */
    override fun sendAnswers(answers: MutableMap<Int, Int>): Single<Any> {
        return apiService.sendAnswers(
            Answers(
                answers
                    .mapKeys { (key, _) -> key.toString() }
            )
        )
    }

}
