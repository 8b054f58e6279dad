/*
 * Implements the model by handing each call straight to the Retrofit service, and the returned
 * streams are the service's own. The one change is in sendAnswers, which rewrites the answer map's
 * keys before sending.
 */
package com.zenvilor.happinessassessment.model

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class HappinessAssessmentModelImpl @Inject constructor(
    private val apiService: HappinessAssessmentApiService
) : HappinessAssessmentModel {

    /**
     * Kotlin property syntax reads the service's Java getter, getHappinessResults().
     */
    override fun getHappinessResults(): Observable<HappinessResults> = apiService.happinessResults

    override fun getHcpHappinessResults(): Observable<HappinessHcpResults> = apiService.hcpHappinessResults

    override fun getResults(): Observable<List<Results>> = apiService.results

    override fun getResults(userId: Int): Observable<List<Results>> = apiService.getResults(userId)

    override fun getHcpResults(): Observable<List<HcpResults>> = apiService.hcpResults

    override fun dismissAssessment(dialogId: String): Single<Any> = apiService.dismissAssessment(dialogId)

    override fun postponeAssessment(): Single<Any> = apiService.postponeAssessment()

    override fun getAssessment(): Observable<Assessment> = apiService.assessment

    /**
     * Int question ids become String keys for Answers, so {3=2} is sent as {"3"=2}.
     */
    override fun sendAnswers(answers: MutableMap<Int, Int>): Observable<Any> =
        apiService.sendAnswers(Answers(answers.mapKeys { (key, _) -> key.toString() }))
}
