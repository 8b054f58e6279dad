/*
 * Runs two view-bound reactive flows and one settings update. onStart loads the current partner
 * space and shows it. checkForDialog looks up that space's source space, applies the stored
 * accessibility flags, then fetches a dialog for the view. Both flows emit State values that begin
 * with a progress item, pass through waitViewLatest, do their work on the io scheduler and reach
 * the view on the main thread.
 */
package com.zenvilor.greeting.presenter

import com.fasterxml.jackson.core.JsonParseException
import com.zenvilor.accessibility.model.A11YModel
import com.zenvilor.greeting.view.GreetingStartView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.settings.model.SettingsModel
import com.zenvilor.tracks.model.Dialog
import com.zenvilor.tracks.model.TrackAssessmentModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class GreetingStartPresenterImpl @Inject constructor(
        private val a11YModel: A11YModel,
        private val settingsModel: SettingsModel,
        private val partnerSpaceModel: PartnerSpaceModel,
        private val trackAssessmentModel: TrackAssessmentModel
) : GreetingStartPresenter, RxPresenter<GreetingStartView>() {

    override fun onStart() {
        super.onStart()

        // firstOrError takes only the first value. If the source completes empty, the error is
        // logged and passed to the view.
        addDisposable(partnerSpaceModel.getPartnerSpace()
                .firstOrError()
                .toObservable()
                .map { State(partnerSpace = it) }
                .startWithItem(State(progress = true))
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each State sets only one field, so the two independent checks each fire on
                    // separate emissions: first onProgress, then onPartnerSpaceLoaded.
                    if (it.progress) view.onProgress()
                    if (it.partnerSpace != null) view.onPartnerSpaceLoaded(it.partnerSpace)
                }, {
                    LogUtil.e(it)
                    view.onError(it)
                }))
    }

    override fun checkForDialog() {
        addDisposable(partnerSpaceModel.getPartnerSpace()
                .firstOrError()
                .toObservable()
                .flatMap {
                    // Without a source space, continue with an empty one
                    if (it.sourceId != null) {
                        // The space loaded here is not read further down the chain; it only sets
                        // when the accessibility step runs.
                        partnerSpaceModel.getPartnerSpace(it.sourceId)
                    } else {
                        Observable.just(PartnerSpace())
                    }
                }.flatMap {
                    // The flags are read from settingsModel at this moment, so any earlier
                    // setupAccessibilityModes call changes what is applied here.
                    a11YModel.setAccessibilitySettings(settingsModel.highContrastMode(), settingsModel.accessibilityMode(), settingsModel.animationsMode())
                }.flatMap {
                    trackAssessmentModel.getDialog().toObservable()
                }
                .map { State(dialog = it) }
                .startWithItem(State(progress = true))
                .onErrorReturn {
                    // An unparsable dialog response is treated as no dialog rather than an error
                    if (it is JsonParseException) {
                        // A State with no fields set falls to the else branch below, so the view
                        // gets onDialogLoaded(null).
                        State()
                    } else {
                        State(error = it)
                    }
                }
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Progress is checked before error, so a State that had both would show only
                    // progress. onErrorReturn ends the stream with its State.
                    when {
                        it.progress -> view.onProgress()
                        it.error != null -> {
                            LogUtil.e(it.error)
                            view.onError(it.error)
                        }
                        else -> view.onDialogLoaded(it.dialog)
                    }
                }, {
                    // Upstream errors become State values, so only errors raised after
                    // onErrorReturn reach this handler.
                    LogUtil.e(it)
                    view.onError(it)
                })
        )
    }

    override fun setupAccessibilityModes(systemContrastEnabled: Boolean, talkbackEnabled: Boolean) {
        // The OR only turns a mode on. For example, stored false with the system flag true gives
        // true, and stored true with the system flag false stays true.
        settingsModel.setHighContrastMode(settingsModel.highContrastMode() || systemContrastEnabled)
        settingsModel.setAccessibilityMode(settingsModel.accessibilityMode() || talkbackEnabled)
        // The animations mode follows the talkback flag, not a separate animation input.
        settingsModel.setAnimationsMode(settingsModel.animationsMode() || talkbackEnabled)
    }

    /**
     * Every field has a default, so each emission sets only the fields that describe its own step.
     */
    data class State(
            val error: Throwable? = null,
            val progress: Boolean = false,
            val dialog: Dialog? = null,
            val partnerSpace: PartnerSpace? = null

    )
}
