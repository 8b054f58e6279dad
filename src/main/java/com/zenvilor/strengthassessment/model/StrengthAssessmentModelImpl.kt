/*
 * Turns the strength-assessment API into single-value streams: the image's filename, the report
 * body as text, the flattened question list, and answer submission. Submitting sends the answer
 * values first. It then posts four dynamic triggers together, and one of them depends on whether
 * the current user has any strengths yet. The server response is returned only after every trigger
 * has emitted, and the whole chain is retried once on failure.
 */
package com.zenvilor.strengthassessment.model

import com.zenvilor.common.entities.DynamicTrigger
import com.zenvilor.common.network.ZenvilorService
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function4
import javax.inject.Inject

class StrengthAssessmentModelImpl @Inject
constructor(
    private val userModel: UserModel,
    private val networkApiService: ZenvilorService,
    private val strengthApiService: StrengthAssessmentApiService
) : StrengthAssessmentModel {

    override val imageUrl: Single<String>
        get() = strengthApiService.imageUrl
            .map { it.filename }

    override val report: Single<String>
        get() = strengthApiService.report
            .map { it.string() }

    override val questions: Single<List<Question>>
        get() = strengthApiService.questions
            .map { it.flatten() }

    // Only the map's values are sent, in the map's iteration order, and the keys are dropped. The
    // zip emits once each of the four trigger streams has emitted, and firstOrError keeps that
    // first result. cs_first_time is true when the first user's strengths are null or empty.
    // retry(1) resubscribes from the top, so a failed trigger also resends the answers one more
    // time.
    override fun sendAnswers(answers: Map<Int, Int>): Single<Any> =
        strengthApiService.sendAnswers(Answers(answers.values.toList()))
            .flatMapObservable { response ->
                // Posts the completion triggers, then passes the server response on
                Observable.zip(
                    networkApiService.postDynamicTriggers(
                        DynamicTrigger.builder()
                            .name("cs_completed")
                            .value(true.toString())
                            .build()
                    ),
                    networkApiService.postDynamicTriggers(
                        DynamicTrigger.builder()
                            .name("cs_postponed")
                            .value(false.toString())
                            .build()
                    ),
                    userModel.changes()
                        .firstOrError()
                        .map { user ->
                            user.strengths()?.isEmpty() ?: true
                        }
                        .flatMapObservable { firstTime ->
                            networkApiService.postDynamicTriggers(
                                DynamicTrigger.builder()
                                    .name("cs_first_time")
                                    .value("${firstTime}")
                                    .build()
                            )
                        },
                    networkApiService.postDynamicTriggers(
                        DynamicTrigger.builder()
                            .name("my_strengths_seen")
                            .value(true.toString())
                            .build()
                    ),
                    Function4<Any, Any, Any, Any, Any> { _, _, _, _ -> response }
                )
            }
            .firstOrError()
            .retry(1)
}
