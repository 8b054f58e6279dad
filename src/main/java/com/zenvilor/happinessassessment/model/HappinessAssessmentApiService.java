package com.zenvilor.happinessassessment.model;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The happiness assessment of the API: its state for the user, the scored results, leaving it. */
public interface HappinessAssessmentApiService {

    /** Whether it is time to take it, the dialog that runs it and the past scores. */
    @GET("api/happiness_assessment/")
    Observable<HappinessResults> getHappinessResults();

    @GET("api/happiness_assessment/hcp/")
    Observable<HappinessHcpResults> getHcpHappinessResults();

    /** The user's scored assessments, the latest first. */
    @GET("api/happiness_assessment/results/")
    Observable<List<Results>> getResults();

    @GET("api/happiness_assessment/results/")
    Observable<List<Results>> getResults(@Query("user_id") int userId);

    @GET("api/happiness_assessment/hcp_results/")
    Observable<List<HcpResults>> getHcpResults();

    @POST("api/assessment/v1/dialogs/{dialog_id}/dismiss/")
    Single<Object> dismissAssessment(@Path("dialog_id") String dialogId);

    @POST("api/happiness_assessment/postpone/")
    Single<Object> postponeAssessment();

    @GET("api/happiness_assessment/questions/")
    Observable<Assessment> getAssessment();

    @POST("api/happiness_assessment/answers/")
    Observable<Object> sendAnswers(@Body Answers answers);
}
