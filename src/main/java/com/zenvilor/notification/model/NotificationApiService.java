package com.zenvilor.notification.model;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The signed-in user's notifications (newest first, the dismissed ones left out). */
public interface NotificationApiService {
    @GET("api/notifications/")
    Observable<List<Notification>> getNotifications(@Query("page") int page, @Query("page_size") int pageSize);

    /** Body: "ids", the notifications the user has seen. */
    @POST("api/notifications/viewed/")
    Completable markViewed(@Body Map<String, List<Integer>> ids);

    /** Body: "ids", the notifications the user removes from the list. */
    @POST("api/notifications/dismiss/")
    Completable dismiss(@Body Map<String, List<Integer>> ids);
}
