/*
 * Declares the HTTP endpoints for user profiles, follows, posts, blocking, time zone and
 * impersonation as a Retrofit interface. Retrofit generates the implementation, putting each @Path
 * id into the URL, appending @Query values, and converting @Body objects and responses with the
 * converter its instance is given. Completable calls report only success or failure, while
 * Observable and Single carry the parsed result.
 */
package com.zenvilor.user.model;

import com.zenvilor.common.entities.ActivityStatus;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit Api Interface for the user profile requests to the server.
 */
public interface UserApiService {

    @GET("api/users/{id}")
    Observable<User> getUser(@Path("id") int userId);

    /**
     * Sends the whole User as the body, so the request uses the JSON keys User declares on its
     * getters.
     */
    @PUT("api/users/{id}")
    Observable<User> putUser(@Path("id") int userId, @Body User user);

    @PUT("api/users/info")
    Observable<Object> putUserInfo(@Body UserInfo info);

    @PUT("api/users/reminder")
    Observable<Object> putReminderSettings(@Body ReminderSettings settings);

    @GET("api/users/{id}/scores")
    Observable<ScoreResponse> getScores(@Path("id") int userId);

    @GET("api/users/{id}/followers")
    Observable<List<User>> getFollowers(@Path("id") int userId, @Query("page") int page, @Query("page_size") int pageSize);

    @GET("api/users/{id}/following")
    Observable<List<User>> getFollowing(@Path("id") int userId, @Query("page") int page, @Query("page_size") int pageSize);

    @GET("api/v3/users/{id}/activity_statuses/")
    Observable<List<ActivityStatus>> getPosts(@Path("id") int userId, @Query("page") int page, @Query("page_size") int pageSize, @Query("skill_id") String skillId);

    /**
     * The is_deleted=false query is fixed in the path; Retrofit keeps it as part of the request
     * URL.
     */
    @GET("api/v2/user/blocking/get-my/?is_deleted=false")
    Single<List<UserBlock>> getBlocklist();

    @GET("api/v3/users/{id}/activity_statuses/count/")
    Observable<ActivityCount> getActivityCount(@Path("id") int userId);

    @POST("api/v2/user/blocking/create-my/")
    Completable blockUser(@Body BlockRequest blockRequest);

    @POST("api/v2/user/blocking/delete-my/")
    Completable unblockUser(@Body BlockRequest blockRequest);

    @POST("api/users/sync_time_zone")
    Completable syncTimeZone(@Body UtcOffset utcOffset);

    @POST("api/users/impersonate/mobile")
    Observable<Object> impersonateUser(@Body Impersonator impersonator);

}
