/*
 * Declares the server's HTTP endpoints as Retrofit methods, each returning an Observable that
 * performs the request when subscribed. It covers abuse reports, activity statuses and their likes
 * and comments, forum comments, tips, favorites, availability checks and image upload. Paths that
 * start with a slash resolve from the host root, while the others are appended to the configured
 * base URL.
 */
package com.zenvilor.common.network;

import com.zenvilor.common.entities.ActivityStatus;
import com.zenvilor.common.entities.ActivityStatusResponse;
import com.zenvilor.common.entities.ActivityTip;
import com.zenvilor.common.entities.DynamicTrigger;
import com.zenvilor.common.entities.LgfAvailable;
import com.zenvilor.common.entities.ReportAbuse;
import com.zenvilor.common.model.FavoriteTip;
import com.zenvilor.communityForums.models.AddCommentToComment;
import com.zenvilor.communityForums.models.AddCommentToDIscussion;
import com.zenvilor.freeplay.model.FreePlayGameModel;
import com.zenvilor.model.general.UploadImageResponse;
import com.zenvilor.posts.activities.reporter.model.GalleryItem;
import com.zenvilor.posts.activities.reporter.model.TranscriptModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ZenvilorService {
    @POST("/api/report_abuse/")
    Observable<Object> reportAbuse(@Body ReportAbuse reportAbuse);

    @GET("api/activities/{name}/activity_status")
    Observable<ActivityStatus> getActivityStatusByName(@Path("name") String name);

    /**
     * Sends the same GET as getCompletedActivityStatusById below; the two differ only in name.
     */
    @GET("api/v3/activity_status/{id}/")
    Observable<ActivityStatus> getActivityStatusById(@Path("id") int id);

    @GET("api/v3/activity_status/{id}/")
    Observable<ActivityStatus> getCompletedActivityStatusById(@Path("id") int id);

    @POST("api/v3/activity_status/{id}/swapping")
    Observable<ActivityStatus> swapActivityStatus(@Path("id") int id);

    /**
     * Shares its path with getActivityFromPackage, which adds the activity_id query parameter and
     * expects a single status instead of a list.
     */
    @GET("api/v3/activity_statuses/instant_play")
    Observable<List<ActivityStatus>> getActivityPackage();

    @GET("api/v3/activity_statuses/instant_play")
    Observable<ActivityStatus> getActivityFromPackage(@Query("activity_id") String activityId);

    /**
     * The path id and the body come from separate arguments; ActivityModelImpl passes the body's
     * own id so the two match.
     */
    @POST("api/v3/activity_status/{id}/")
    Observable<ActivityStatusResponse> postActivityStatusById(
            @Path("id") int id,
            @Body ActivityStatus activityStatusBody
    );

    @POST("/api/dynamic_triggers")
    Observable<Object> postDynamicTriggers(@Body DynamicTrigger dynamicTrigger);

    /**
     * Overloaded with the method below: both use the same endpoint and differ only in the body
     * type that gets serialized.
     */
    @POST("/api/forums/discussion/{discussion_id}/comment/")
    Observable<Object> postComment(@Path("discussion_id") int id, @Body AddCommentToDIscussion comment);

    @POST("/api/forums/discussion/{discussion_id}/comment/")
    Observable<Object> postComment(@Path("discussion_id") int id, @Body AddCommentToComment comment);

    /**
     * A comment on a completed activity post; the body carries its "text".
     */
    @POST("api/activity_statuses/{id}/comments")
    Observable<Object> postActivityComment(@Path("id") int id, @Body java.util.Map<String, String> comment);

    @POST("api/activity_statuses/{id}/like")
    Observable<Object> likeActivityPost(@Path("id") int id);

    /**
     * A dislike maps to the server's unlike endpoint.
     */
    @POST("api/activity_statuses/{id}/unlike")
    Observable<Object> dislikeActivityPost(@Path("id") int id);

    @GET("/api/images/zenvilor/albums/1")
    Observable<List<GalleryItem>> getZenvilorGallery();

    @GET("api/tips/{tip_id}/transcript")
    Observable<TranscriptModel> getTipTranscript(@Path("tip_id") String tipId);

    @GET("api/activities/game_activity_statuses")
    Observable<List<FreePlayGameModel>> getGameActivityStatuses();

    @POST("api/favorites/tips")
    Observable<Object> addToFavorites(@Body FavoriteTip favoriteTip);

    @HTTP(method = "DELETE", path = "api/favorites/tips", hasBody = true)
    Observable<Object> removeFromFavorites(@Body FavoriteTip favoriteTip);

    /**
     * The activity id is a String here, unlike the int ids used by the activity status endpoints.
     */
    @GET("api/favorites/activities/{activity_id}/tips")
    Observable<List<ActivityTip>> getFavorites(@Path("activity_id") String activityId);

    @GET("api/activities/{activity_id}/check-available-by-lgf/")
    Observable<LgfAvailable> checkAvailabilityActivity(@Path("activity_id") String activityId);

    @GET("api/assessment/v1/dialogs/{dialog_id}/check-available-by-lgf/")
    Observable<LgfAvailable> checkAvailabilityAssessment(@Path("dialog_id") String dialogId);

    /**
     * Multipart request carrying one file part that the caller builds.
     */
    @Multipart
    @POST("api/images")
    Observable<UploadImageResponse> uploadImage(
            @Part MultipartBody.Part file
    );
}
