/*
 * Implements TrackModel mostly by forwarding each call to trackApiService and converting its
 * result with toObservable, so callers see one reactive type. getFreeTracks filters the full track
 * list on the client. completeChallenge keeps the last completed status id in settingsModel, so
 * the same id is not completed twice in a row. Activity availability checks and status swaps are
 * sent to zenvilorService instead.
 */
package com.zenvilor.tracks.model

import com.github.dmstocking.optional.java.util.Optional
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.LgfAvailable
import com.zenvilor.common.network.ZenvilorService
import com.zenvilor.settings.model.SettingsModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class TrackModelImpl @Inject constructor(
    private val settingsModel: SettingsModel,
    private val trackApiService: TrackApiService,
    private val zenvilorService: ZenvilorService) : TrackModel {

  override fun getTrack(trackId: Any): Observable<TrackDetail> {
    return trackApiService.getTrack(trackId).toObservable()
  }

  override fun getCurrentTrack(): Observable<CurrentTrack> {
    return trackApiService.getCurrentTrack().toObservable()
  }

  override fun getCategories(): Observable<List<Category>> {
    return trackApiService.getCategories().toObservable()
  }

  override fun getSubcategories(categoryId: String): Observable<List<Category>> {
    return trackApiService.getSubcategories(categoryId).toObservable()
  }

  override fun getSubcategoriesWithTracks(categoryId: String): Observable<List<Subcategory>> {
    return trackApiService.getSubcategoriesWithTracks(categoryId).toObservable()
  }

  override fun getCreator(creatorId: Int): Observable<TrackCreator> {
    return trackApiService.getCreator(creatorId).toObservable()
  }

  override fun getFeaturedTracks(): Observable<List<TrackData>> {
    return trackApiService.getFeaturedTracks().toObservable()
  }

  override fun getRecommendedTracks(modal: Boolean): Observable<List<TrackData>> {
    // The boolean becomes a numeric flag for the service: true sends 1 and false sends 0.
    return trackApiService.getRecommendedTracks(if (modal) 1 else 0).toObservable()
  }

  override fun getLimitedTracks(): Observable<List<TrackData>> {
    return trackApiService.getLimitedTracks().toObservable()
  }

  override fun search(query: String, categoryId: String?, subcategoryId: String?): Observable<SearchResult> {
    return trackApiService.searchByQuery(query, categoryId, subcategoryId).toObservable()
  }

  override fun searchCompletion(query: String): Observable<SearchCompletion> {
    return trackApiService.searchCompletion(query).toObservable()
  }

  override fun getFreeTracks(): Observable<List<TrackData>> {
    // Splits the list into single tracks, keeps those whose premium is false and gathers them
    // again with toList. toList keeps their order and emits once, after the source completes, so
    // an empty or all-premium list yields one empty list rather than no emission.
    return trackApiService.getTracks().toObservable()
        .flatMap { Observable.fromIterable(it) }
        .filter { !it.premium }
        .toList()
        .toObservable()
  }

  override fun getTracksInCategory(categoryId: String): Observable<List<TrackData>> {
    return trackApiService.getTracksInCategory(categoryId).toObservable()
  }

  override fun getTracksInSubcategory(subcategoryId: String): Observable<List<TrackData>> {
    return trackApiService.getTracksInSubcategory(subcategoryId).toObservable()
  }

  override fun startChallenge(challengeId: String): Observable<ChallengeStatus> {
    // The String id is sent wrapped in a ChallengeStartRequest rather than as a bare argument.
    return trackApiService.startChallenge(ChallengeStartRequest(challengeId)).toObservable()
  }

  override fun abandonChallenge(challengeStatusId: Int): Observable<Any> {
    return trackApiService.abandonChallenge(challengeStatusId).toObservable()
  }

  override fun extendChallenge(challengeStatusId: Int): Observable<Any> {
    return trackApiService.extendChallenge(challengeStatusId).toObservable()
  }

  override fun completeChallenge(challengeStatusId: Int): Observable<Optional<ChallengeStatus>> {
    // Skip the request if this challenge status was the last one completed
    val lastCompletedChallenge = settingsModel.getLastCompletedChallenge()
    // The stored id is read when this method is called, not when the result is subscribed to. For
    // example, with 42 stored, completing 42 emits an empty Optional and sends nothing, while
    // completing 43 sends the request. A stored null always sends it.
    val challengeStatusToComplete = if (lastCompletedChallenge != null && challengeStatusId == lastCompletedChallenge) {
      Observable.just(Optional.empty())
    } else {
      trackApiService.completeChallenge(challengeStatusId).toObservable()
          .map { Optional.of(it) }
          .doOnNext { settingsModel.setLastCompletedChallenge(challengeStatusId) }
    }
    return challengeStatusToComplete
  }

  override fun getChallengeStatus(challengeStatusId: Int): Observable<ChallengeStatus> {
    return trackApiService.getChallengeStatus(challengeStatusId).toObservable()
  }
  override fun getNextChallenge(trackId: Int, part: Int): Observable<ChallengeStatus.ChallengeDetail> {
    return trackApiService.getNextChallenge(trackId,part).toObservable()
  }
  /**
   * These two calls go through zenvilorService, not trackApiService, and return its Observable
   * without conversion.
   */
  override fun checkAvailabilityActivity(activityId: String): Observable<LgfAvailable> {
    return zenvilorService.checkAvailabilityActivity(activityId)
  }

  override fun swapActivityStatus(statusId: Int): Observable<ActivityStatus> {
    return zenvilorService.swapActivityStatus(statusId)
  }
}
