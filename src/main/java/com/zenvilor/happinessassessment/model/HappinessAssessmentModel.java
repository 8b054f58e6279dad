package com.zenvilor.happinessassessment.model;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * The happiness assessment: whether it is due and the dialog that runs it, the scored results,
 * and leaving it for later.
 */
public interface HappinessAssessmentModel {

    Observable<HappinessResults> getHappinessResults();

    /** The same for the clinical (PHQ9 + GAD7) assessment. */
    Observable<HappinessHcpResults> getHcpHappinessResults();

    /** The user's scored assessments, the latest first. */
    Observable<List<Results>> getResults();

    Observable<List<Results>> getResults(int userId);

    Observable<List<HcpResults>> getHcpResults();

    /** The user does not take the dialog of the assessment now. */
    Single<Object> dismissAssessment(String dialogId);

    /** The assessment is offered again later. */
    Single<Object> postponeAssessment();

    Observable<Assessment> getAssessment();

    /** Sends answer values by question id. */
    Observable<Object> sendAnswers(Map<Integer, Integer> answers);
}
