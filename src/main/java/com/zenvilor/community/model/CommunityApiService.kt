package com.zenvilor.community.model

import com.zenvilor.common.entities.ActivityStatus
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommunityApiService {
    /** Posts of the community feed: "featured", "following" or "track_group", a page at a time (from 1). */
    @GET("api/community/posts/")
    fun getPosts(@Query("filter") filter: String, @Query("page") page: Int): Observable<List<ActivityStatus>>

    /** Whether the user still has to accept the community's encouragement before seeing posts. */
    @GET("api/community/encouragement/")
    fun getEncouragement(): Observable<CommunityEncouragement>

    @POST("api/community/encouragement/accept/")
    fun acceptEncouragement(): Observable<CommunityEncouragement>
}
