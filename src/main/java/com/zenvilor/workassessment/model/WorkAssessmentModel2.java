package com.zenvilor.workassessment.model;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;

/** The work assessment: its questions, the answers, the scores, and leaving it for later. */
public interface WorkAssessmentModel2 {

    Single<List<Question>> getQuestions();

    /** Sends answer ids by question id. */
    Single<Object> sendAnswers(Map<Integer, Integer> answers);

    /** The four scores, highest first. */
    Single<List<TypedScore>> getResults();

    /** The user does not take the assessment now. */
    Single<Object> dismissAssessment();

    /** The assessment is offered again later. */
    Single<Object> postponeAssessment();
}
