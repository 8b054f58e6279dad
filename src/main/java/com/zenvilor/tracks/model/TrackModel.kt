/*
 * Declares the reactive contract for browsing tracks, categories and creators, searching, running
 * challenges and checking or swapping activity status. Every result comes as an RxJava Observable
 * that callers subscribe to. A challenge starts from a String challenge id, while the later
 * challenge calls take an Int status id.
 */
package com.zenvilor.tracks.model

import com.github.dmstocking.optional.java.util.Optional
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.LgfAvailable
import io.reactivex.rxjava3.core.Observable

interface TrackModel {
  fun getTrack(trackId: Any): Observable<TrackDetail>
  fun getCurrentTrack(): Observable<CurrentTrack>

  fun getCategories(): Observable<List<Category>>
  fun getSubcategories(categoryId: String): Observable<List<Category>>
  fun getSubcategoriesWithTracks(categoryId: String): Observable<List<Subcategory>>

  fun getCreator(creatorId: Int): Observable<TrackCreator>
  fun getFeaturedTracks(): Observable<List<TrackData>>
  fun getRecommendedTracks(modal: Boolean): Observable<List<TrackData>>
  fun getLimitedTracks(): Observable<List<TrackData>>
  fun getTracksInCategory(categoryId: String): Observable<List<TrackData>>
  fun getTracksInSubcategory(subcategoryId: String): Observable<List<TrackData>>
  fun getFreeTracks(): Observable<List<TrackData>>
  /**
   * categoryId and subcategoryId default to null, so callers may search by query alone. Overrides
   * cannot restate these defaults, so calls through any implementation get them from here.
   */
  fun search(query: String, categoryId: String? = null, subcategoryId: String? = null): Observable<SearchResult>
  fun searchCompletion(query: String): Observable<SearchCompletion>

  fun startChallenge(challengeId: String): Observable<ChallengeStatus>

  fun getChallengeStatus(challengeStatusId: Int): Observable<ChallengeStatus>

  fun extendChallenge(challengeStatusId: Int): Observable<Any>

  fun abandonChallenge(challengeStatusId: Int): Observable<Any>

  /**
   * Wrapped in Optional so an implementation can emit without a status, which TrackModelImpl does
   * when it skips a repeat completion.
   */
  fun completeChallenge(challengeStatusId: Int): Observable<Optional<ChallengeStatus>>


  fun getNextChallenge(trackId: Int, part: Int): Observable<ChallengeStatus.ChallengeDetail>

  fun checkAvailabilityActivity(activityId: String): Observable<LgfAvailable>

  fun swapActivityStatus(statusId: Int): Observable<ActivityStatus>
}
