/*
 * Fills the accessibility switches from the stored settings each time the screen starts, and saves
 * new values through the accessibility model. The save is turned into a stream of progress, saved
 * and error states. The view receives these states on the main thread. Each subscription is
 * registered with addDisposable.
 */
package com.zenvilor.greeting.presenter

import com.zenvilor.accessibility.model.A11YModel
import com.zenvilor.greeting.view.GreetingAccessibilityView
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.settings.model.SettingsModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class GreetingAccessibilityPresenterImpl @Inject constructor(
    private val a11YModel: A11YModel,
    private val settingsModel: SettingsModel
) : RxPresenter<GreetingAccessibilityView>(), GreetingAccessibilityPresenter {

    /**
     * The switches show the stored settings each time the screen starts.
     */
    override fun onStart() {
        super.onStart()
        view.onSettingsLoaded(
            settingsModel.animationsMode(),
            settingsModel.highContrastMode(),
            settingsModel.accessibilityMode()
        )
    }

    /**
     * Saves on the server first; the model keeps them in the settings once the server took them.
     */
    override fun setAccessibilitySettings(animationsMode: Boolean, highContrastMode: Boolean, accessibilityMode: Boolean) {
        // The model takes high contrast, accessibility and then animations, which differs from
        // this method's parameter order. The progress state is emitted first and a success maps to
        // saved. onErrorReturn turns a failure into an error state, so the view learns of it
        // through onError rather than the subscription ending in the error handler.
        addDisposable(
            a11YModel.setAccessibilitySettings(highContrastMode, accessibilityMode, animationsMode)
                .map { State(saved = true) }
                .startWithItem(State(progress = true))
                .onErrorReturn { State(error = it) }
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each State built above sets only one of its three fields, so exactly one of
                    // these branches runs for each item.
                    when {
                        it.progress -> view.onProgress()
                        it.error != null -> {
                            LogUtil.e(it.error)
                            view.onError(it.error)
                        }
                        it.saved -> view.onSettingsSaved()
                    }
                }, { LogUtil.e(it) })
        )
    }

    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val saved: Boolean = false
    )
}
