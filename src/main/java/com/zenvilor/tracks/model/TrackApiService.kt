/*
 * Declares the Retrofit endpoints for tracks, challenge statuses, categories, creators and search.
 * Each call returns an RxJava Single that emits one decoded response body or fails with the
 * request or parsing error. Paths have no leading slash, so Retrofit resolves them against the
 * configured base URL. The challenge calls share one id: the status returned by startChallenge or
 * getChallengeStatus carries it.
 */
package com.zenvilor.tracks.model

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TrackApiService {

    @GET("api/tracks/{id}")
    fun getTrack(@Path("id") trackId: Any): Single<TrackDetail>

    @GET("api/challenge_statuses/{id}")
    fun getChallengeStatus(@Path("id") challengeId: Int): Single<ChallengeStatus>

    @POST("api/challenge_statuses")
    fun startChallenge(@Body data: ChallengeStartRequest): Single<ChallengeStatus>

    @POST("api/challenge_statuses/{id}/complete/")
    fun completeChallenge(@Path("id") challengeId: Int): Single<ChallengeStatus>

    /**
     * Abandon and extend decode their body as Any, so callers get no typed fields and can only
     * observe success or failure.
     */
    @POST("api/challenge_statuses/{id}/abandon/")
    fun abandonChallenge(@Path("id") challengeId: Int): Single<Any>

    @POST("api/challenge_statuses/{id}/extend/")
    fun extendChallenge(@Path("id") challengeId: Int): Single<Any>

    @GET("api/tracks/current")
    fun getCurrentTrack(): Single<CurrentTrack>

    @GET("api/v2/tracks/")
    fun getTracks(): Single<List<TrackData>>

    @GET("api/v2/tracks/featured/")
    fun getFeaturedTracks(): Single<List<TrackData>>

    @GET("api/v2/tracks/limited-explore/")
    fun getLimitedTracks(): Single<List<TrackData>>

    /**
     * The modal value is sent as an integer query parameter, for example modal=1.
     */
    @GET("api/v2/tracks/recommended/")
    fun getRecommendedTracks(@Query("modal") modal: Int): Single<List<TrackData>>

    /**
     * The fixed no_dups=1 query is part of the path string, so it is sent on every call.
     */
    @GET("api/v2/tracks/life-domains/?no_dups=1")
    fun getCategories(): Single<List<Category>>

    @GET("api/v2/tracks/life-domains/{life_domain_id}/life-conditions/")
    fun getSubcategories(@Path("life_domain_id") categoryId: String): Single<List<Category>>

    /**
     * This takes the same domain id as getSubcategories but decodes each entry as a Subcategory
     * rather than a Category.
     */
    @GET("api/v2/tracks/life-domains/{life_domain_id}/life-conditions/tracks/")
    fun getSubcategoriesWithTracks(@Path("life_domain_id") categoryId: String): Single<List<Subcategory>>

    @GET("api/v2/tracks/life-domains/{life_domain_id}/tracks/")
    fun getTracksInCategory(@Path("life_domain_id") categoryId: String): Single<List<TrackData>>

    @GET("api/v2/tracks/life-conditions/{life_condition_id}/tracks/")
    fun getTracksInSubcategory(@Path("life_condition_id") subcategoryId: String): Single<List<TrackData>>

    @GET("api/v2/tracks/creators/{creator_id}")
    fun getCreator(@Path("creator_id") creatorId: Int): Single<TrackCreator>

    @GET("api/v2/tracks/creators")
    fun getCreators(): Single<List<TrackCreator>>

    /**
     * Retrofit drops a query parameter whose value is null, so a search without a category or
     * subcategory sends the query alone.
     */
    @GET("api/v2/tracks/search")
    fun searchByQuery(
        @Query("query") query: String,
        @Query("life_domain") categoryId: String?,
        @Query("life_condition") subcategoryId: String?
    ): Single<SearchResult>

    /**
     * A query with no autocomplete match decodes null track and creator fields, since both are
     * nullable in SearchCompletion.
     */
    @GET("api/v2/tracks/search/autocomplete")
    fun searchCompletion(@Query("query") query: String): Single<SearchCompletion>

    /**
     * The part is sent as sequence_number. The returned ChallengeDetail carries the part number
     * that TrackData compares against PARTS_PER_TRACK.
     */
    @GET("api/tracks/next_challenge/")
    fun getNextChallenge(
        @Query("track_id") trackId: Int,
        @Query("sequence_number") part: Int
    ): Single<ChallengeStatus.ChallengeDetail>
}
