/*
 * Implements TriageModel by passing each call straight on to the TriageApiService that the
 * constructor injects.
 */
package com.zenvilor.triage.model

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class TriageModelImpl @Inject constructor(
    private val triageApiService: TriageApiService
) : TriageModel {

    override fun getEvaluation(): Observable<Evaluation> = triageApiService.getEvaluation()

    override fun getSearchCriteria(): Observable<SearchCriteria> = triageApiService.getSearchCriteria()

    /**
     * The four strings go into a SpecialistSearchRequest unchanged and in the same order. Nothing
     * is checked here, so empty values reach the server as they are.
     */
    override fun getOfflineSpecialist(
        location: String,
        distance: String,
        speciality: String,
        insurance: String
    ): Observable<UrlResponse> =
        triageApiService.getOfflineSpecialist(SpecialistSearchRequest(location, distance, speciality, insurance))

    override fun getOnlineSpecialist(): Observable<UrlResponse> = triageApiService.getOnlineSpecialist()
}
