/*
 * Retrofit endpoints for the work assessment. Each returns a Single that emits one response or an
 * error.
 */
package com.zenvilor.workassessment.model;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The work (workplace wellbeing) assessment of the API. */
public interface WorkAssessmentApiService {

    /**
     * Relative paths like this resolve against the Retrofit base url.
     */
    @GET("api/work_assessment/questions/")
    Single<List<Question>> getQuestions();

    /**
     * The Answers body is serialized by Retrofit's converter, and the response content is left
     * untyped.
     */
    @POST("api/work_assessment/answers/")
    Single<Object> sendAnswers(@Body Answers answers);

    @GET("api/work_assessment/results/")
    Single<WorkAssessmentResult> getResults();

    @POST("api/work_assessment/dismiss/")
    Single<Object> dismissWorkAssessment();

    @POST("api/work_assessment/postpone/")
    Single<Object> postponeWorkAssessment();
}
