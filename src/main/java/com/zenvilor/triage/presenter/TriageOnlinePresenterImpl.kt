/*
 * Loads the online specialist URL and whether any recommended tracks exist, then tells the view
 * about progress, an error or the result. On creation the presenter starts one stream. It merges
 * the two model sources into a State, puts a progress State first, turns any failure into an error
 * State, and renders each State on the main thread.
 */
package com.zenvilor.triage.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.tracks.model.TrackData
import com.zenvilor.tracks.model.TrackModel
import com.zenvilor.triage.model.TriageModel
import com.zenvilor.triage.model.UrlResponse
import com.zenvilor.triage.view.TriageOnlineView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class TriageOnlinePresenterImpl @Inject constructor(
  private val trackModel: TrackModel,
  private val triageModel: TriageModel
) : RxPresenter<TriageOnlineView>(), TriageOnlinePresenter {
  
  override fun onCreate(savedInstanceState: PresenterBundle?) {
    super.onCreate(savedInstanceState)
    getSpecialist()
  }
  
  /**
   * The progress State is the only one the view sees until both sources have emitted.
   * combineLatest waits for one value from each, then builds a new State whenever either emits
   * again. After an error, onErrorReturn emits one error State and the stream completes.
   */
  private fun getSpecialist() {
    addDisposable(
        Observables.combineLatest(
            triageModel.getOnlineSpecialist(),
            trackModel.getRecommendedTracks(true)
        ) { urlResponse: UrlResponse, tracks: List<TrackData> ->
          State(
              specialistUrl = urlResponse.url,
              hasRecommended = tracks.isNotEmpty()
          )
        }
            .startWithItem(State(progress = true))
            .onErrorReturn { State(error = it) }
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
              // Each field is checked on its own. The leading State(progress = true) therefore
              // triggers only onProgress.
              if (it.progress) {
                view.onProgress()
              }
              if (it.error != null) {
                LogUtil.e(it.error)
                view.onError(it.error)
              }
              if (it.specialistUrl != null) {
                view.onSpecialistUrlLoaded(it.specialistUrl, it.hasRecommended)
              }
            }, {
              // This only logs, because failures inside the chain already reach the view as an
              // error State.
              LogUtil.e(it)
            }))
  }
  
  /**
   * The defaults make a neutral state. For example, State(error = e) has progress false and a null
   * URL, so only onError runs.
   */
  data class State(
      val error: Throwable? = null,
      val progress: Boolean = false,
      val specialistUrl: String? = null,
      val hasRecommended: Boolean = false
  )
}
