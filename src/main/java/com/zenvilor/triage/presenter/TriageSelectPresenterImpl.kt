/*
 * Loads the triage evaluation and whether recommended tracks exist, then tells the view about
 * progress, an error or the evaluation. eventRelay drives the stream. Each Event switches to a
 * fresh combination of the two model sources and cancels the previous one. A leading progress
 * State and an error-to-State mapping wrap the whole chain. Idle is the only Event, and it is
 * emitted as the relay's default.
 */
package com.zenvilor.triage.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.tracks.model.TrackData
import com.zenvilor.tracks.model.TrackModel
import com.zenvilor.triage.model.Evaluation
import com.zenvilor.triage.model.TriageModel
import com.zenvilor.triage.view.TriageSelectView
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class TriageSelectPresenterImpl @Inject constructor(
  private val trackModel: TrackModel,
  private val triageModel: TriageModel
) : RxPresenter<TriageSelectView>(), TriageSelectPresenter {

  /**
   * BehaviorRelay hands its latest value to a new subscriber, so the Idle default starts the load
   * as soon as onCreate subscribes.
   */
  private val eventRelay = BehaviorRelay.createDefault<Event>(Event.Idle())

  override fun onCreate(savedInstanceState: PresenterBundle?) {
    super.onCreate(savedInstanceState)

    addDisposable(
      eventRelay
        .switchMap {
          // switchMap disposes the previous inner stream whenever the relay emits. combineLatest
          // emits nothing until both sources have produced a value.
          Observables.combineLatest(
            triageModel.getEvaluation(),
            trackModel.getRecommendedTracks(true)
          ) { evaluation: Evaluation, tracks: List<TrackData> ->
            State(
              progress = false,
              evaluation = evaluation,
              hasRecommended = tracks.isNotEmpty()
            )
          }
        }
        .startWithItem(State(progress = true))
        .onErrorReturn {
          // This sits outside switchMap, so an error in any inner stream ends the whole chain, and
          // the relay's later events are no longer handled.
          State(progress = false, error = it)
        }
        .compose(waitViewLatest())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          if (it.progress) {
            view.onProgress()
          }
          if (it.error != null) {
            LogUtil.e(it.error)
            view.onError(it.error)
          }
          if (it.evaluation != null) {
            view.onEvaluationLoaded(it.evaluation, it.hasRecommended)
          }
        }, {
          LogUtil.e(it)
          // Errors that reach the subscriber are logged and also shown on the view.
          view.onError(it)
        })
    )
  }

  /**
   * The defaults leave every field empty. For example, State(progress = true) carries no
   * evaluation, so only onProgress runs.
   */
  data class State(
    val error: Throwable? = null,
    val progress: Boolean = false,
    val evaluation: Evaluation? = null,
    val hasRecommended: Boolean = false
  )

  sealed class Event {
    class Idle : Event()
  }
}
