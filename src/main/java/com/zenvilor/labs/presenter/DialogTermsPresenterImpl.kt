/*
 * Turns the dialog's terms, assign and decline requests into DialogModel calls and passes the
 * resulting states back to the view. The public methods only push an event into a relay. getState,
 * run from onCreate, splits that stream by event type, sends each part through its transformer and
 * merges the states. Each request emits a progress state first, then either its result or an error
 * state, and onNextStateAction maps each state to one view callback.
 */
package com.zenvilor.labs.presenter

import com.zenvilor.analytics.Analytics
import com.zenvilor.labs.model.DialogModel
import com.zenvilor.labs.view.DialogTermsView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class DialogTermsPresenterImpl @Inject constructor(
  private val analytics: Analytics,
  private val dialogModel: DialogModel
) : RxPresenter<DialogTermsView>(), DialogTermsPresenter {

  /**
   * BehaviorRelay keeps its latest event, so a request accepted before getState subscribes is
   * still handled.
   */
  private val relay = BehaviorRelay.create<DialogTermsEvent>()

  private val onErrorAction = Consumer<Throwable> { error ->
    LogUtil.e(error)
    view.onError(error)
  }
  /**
   * The branches are checked in order, so a state carrying an error goes to onError even if other
   * flags are set, and a state with no flag set calls nothing on the view.
   */
  private val onNextStateAction = Consumer<DialogTermsState> { state ->
    when {
      state.error != null -> onErrorAction.accept(state.error!!)
      state.progress -> view.onProgress()
      state.terms -> view.onTermsLoaded(state.dialogTerms!!)
      state.assign -> view.onAssignedLabs(state.assignedModel!!)
      state.decline -> view.onDeclinedLabs()
    }
  }

  override fun onCreate(savedInstanceState: PresenterBundle?) {
    super.onCreate(savedInstanceState)
    getState()
  }

  override fun getTerms() {
    relay.accept(DialogTermsEvent.Terms())
  }

  override fun assignLabs() {
    relay.accept(DialogTermsEvent.Assign())
  }

  override fun declineLabs() {
    relay.accept(DialogTermsEvent.Decline())
  }

  private fun getState() {
    // publish shares one subscription to the relay among the three ofType branches, so each event
    // reaches every filter through a single upstream.
    val disposable = relay.publish { obs ->
      Observable.merge(
        obs.ofType(DialogTermsEvent.Terms::class.java).compose(termsTransformer),
        obs.ofType(DialogTermsEvent.Assign::class.java).compose(assignTransformer),
        obs.ofType(DialogTermsEvent.Decline::class.java).compose(declineTransformer)
      )
    }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(waitViewLatest())
      .subscribe(onNextStateAction, onErrorAction)
    addDisposable(disposable)
  }

  private val termsTransformer =
    ObservableTransformer<DialogTermsEvent.Terms, DialogTermsState> { obs ->
      obs.flatMap {
        dialogModel.getStudyTerms()
          .map { DialogTermsState.terms(it) }
          .startWithItem(DialogTermsState.progress())
          .onErrorReturn { error -> DialogTermsState.error(error) }
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
      }
    }

  private val assignTransformer =
    ObservableTransformer<DialogTermsEvent.Assign, DialogTermsState> { obs ->
      obs.flatMap {
        dialogModel.assignLabs()
          .doOnNext {
            // Each assignment result is reported under its own event name with the user, study and
            // partner space ids; a missing user gives a null user_id.
            analytics.trackEvent(
              it.studyEventName, mapOf(
                "user_id" to it.user?.id(),
                "study_id" to it.studyId,
                "partner_space_id" to it.partnerSpaceId))
            }
          .map { DialogTermsState.assign(it) }
          .startWithItem(DialogTermsState.progress())
          .onErrorReturn { error -> DialogTermsState.error(error) }
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
      }
    }

  private val declineTransformer =
    ObservableTransformer<DialogTermsEvent.Decline, DialogTermsState> { obs ->
      obs.flatMap {
        // The value the decline call emits is dropped; only the fact that it emitted becomes a
        // decline state.
        dialogModel.declineLabs()
          .map { DialogTermsState.decline() }
          .startWithItem(DialogTermsState.progress())
          .onErrorReturn { error -> DialogTermsState.error(error) }
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
      }
    }
}
