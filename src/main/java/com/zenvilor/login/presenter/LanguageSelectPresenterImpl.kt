/*
 * Drives the language picker: creation loads the available and system locales, and setLocale
 * applies a chosen locale. Both Rx chains emit a progress State first, do their work on the io
 * scheduler and reach the view on the main thread, where the first matching State field picks one
 * view callback.
 */
package com.zenvilor.login.presenter

import com.zenvilor.i18n.model.LocaleModel
import com.zenvilor.logging.LogUtil
import com.zenvilor.login.view.LanguageSelectView
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.util.LocaleUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class LanguageSelectPresenterImpl @Inject internal constructor(private val localeModel: LocaleModel) :
    RxPresenter<LanguageSelectView>(), LanguageSelectPresenter {

    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)
        getAvailableLocales()
    }

    override fun setLocale(locale: String?) {
        // The locale must be non-null; the model's result becomes the restart flag of the emitted
        // State.
        addDisposable(localeModel.setAppLocale(locale!!)
                .map { State(restart = it) }
                .startWithItem(State(progress = true))
                .compose(waitViewLatest<State>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Branch order matters: the initial progress State is handled first, and
                    // stream failures arrive in the error consumer rather than as a State.
                    when {
                        it.progress -> view.onProgress()
                        it.error != null -> {
                            LogUtil.e(it.error)
                            view.onError(it.error)
                        }
                        it.restart != null -> view.onLocaleChanged(it.restart)
                    }
                }) { it ->
                    LogUtil.e(it)
                    view.onError(it)
                })
    }

    /**
     * Carries one outcome per emission; unset fields keep their defaults.
     */
    data class State(val error: Throwable? = null,
                     val progress: Boolean = false,
                     val restart: Boolean? = null,
                     val systemLocale: String? = null,
                     val availableLocales: List<String> = emptyList())

    private fun getAvailableLocales() {
        addDisposable(localeModel.availableLocales
                .flatMap { availableLocales ->
                    return@flatMap localeModel.systemLocale.flatMap {
                        // First available locale whose language equals the system locale's, per
                        // LocaleUtil.isLanguageEquals.
                        val locale = availableLocales.firstOrNull { locale -> LocaleUtil.isLanguageEquals(locale, it) }
                        // With a match the app locale is set directly and restart=false is
                        // reported; otherwise the view gets the system locale and the list to
                        // choose from.
                        locale?.run { localeModel.setAppLocale(this).map { State(restart = false) } }
                                ?: Observable.just(State(systemLocale = it, availableLocales = availableLocales))
                    }
                }
                .startWithItem(State(progress = true))
                .onErrorReturn { State(error = it) }
                .compose(waitViewLatest<State>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    when {
                        state.error != null -> {
                            LogUtil.e(state.error)
                            view.onError(state.error)
                        }
                        state.progress -> view.onProgress()
                        state.restart != null -> view.onLocaleChanged(state.restart)
                        state.systemLocale != null -> view.onAvailableLocalesLoaded(state.systemLocale, state.availableLocales)
                    }
                }) { it ->
                    LogUtil.e(it) }
        )
    }
}
