package com.zenvilor.triage.model;

import io.reactivex.rxjava3.core.Observable;

/**
 * The triage of the signed-in user: which kinds of care apply, and where to find a specialist.
 */
public interface TriageModel {

    Observable<Evaluation> getEvaluation();

    Observable<SearchCriteria> getSearchCriteria();

    Observable<UrlResponse> getOfflineSpecialist(String location, String distance, String speciality, String insurance);

    Observable<UrlResponse> getOnlineSpecialist();
}
