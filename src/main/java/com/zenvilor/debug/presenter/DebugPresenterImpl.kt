/*
 * Feeds a debug screen with the app's current configuration and lets it override them.
 * getParameters merges install data, the partner source stream and the active config name into a
 * State and delivers it to the view on the main thread. setParameters switches the environment
 * config immediately, then builds a non-organic referrer on an IO thread and stores it together
 * with the partner source once the view is available. Every subscription is registered through
 * addDisposable, and errors are only logged.
 */
package com.zenvilor.debug.presenter

import com.zenvilor.appsflyer.model.AppsFlyerModel
import com.zenvilor.appsflyer.model.AppsFlyerParameters
import com.zenvilor.debug.view.DebugView
import com.zenvilor.environment.model.Environment
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.settings.model.SettingsModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class DebugPresenterImpl @Inject constructor(
    private val environment: Environment,
    private val settingsModel: SettingsModel,
    private val appsFlyerModel: AppsFlyerModel,
) : RxPresenter<DebugView>(), DebugPresenter {

    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)
        // A null bundle means a fresh start rather than a restore, so parameters load only once
        // per presenter lifetime.
        if (bundle == null) {
            getParameters()
        }
    }

    override fun getParameters() {
        // combineLatest waits until both model streams have emitted, then re-emits on every later
        // change; the config name is captured once, at call time.
        val data = Observables.combineLatest(
            appsFlyerModel.appsFlyerInstallData,
            settingsModel.partnerSpaceSourceIdObservable,
            Observable.just(environment.currentConfig.name())
        ) { parameters, partnerSource, config ->
            State(
                data = appsFlyerModel.data,
                config = config,
                invite = parameters.invite,
                partnerSource = partnerSource,
                customUrl = settingsModel.configCustomUrl,
            )
        }
        addDisposable(data
            .compose(waitViewLatest())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                view.onSettingsLoaded(state.config, state.partnerSource, state.invite, state.data, state.customUrl)
            }, { e -> LogUtil.e(e) })
        )
    }

    override fun setParameters(config: String, mediaSource: String?, invite: String?, customUrl: String?) {
        // The config switch happens synchronously, before the referrer work starts and regardless
        // of whether that work succeeds.
        environment.setConfig(config, customUrl)
        addDisposable(Observable
            .just(AppsFlyerParameters(
                installType = AppsFlyerParameters.InstallType.NON_ORGANIC,
                mediaSource = mediaSource,
                invite = invite,
            ))
            .map { p -> p.toReferrer() }
            .compose(waitViewLatest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ referrer ->
                view.onSettingsApplied()
                settingsModel.setInstallReferrer(referrer)
                // A null media source removes partner settings entirely instead of storing a null
                // id.
                if (mediaSource == null) {
                    settingsModel.clearPartnerSpaceSettings()
                }else{
                    settingsModel.setPartnerSpaceSourceId(mediaSource)
                }
            }, { e -> LogUtil.e(e) })
        )
    }

    /**
     * Snapshot passed from the combiner to onSettingsLoaded.
     */
    data class State(
        val data: Map<String, String>?,
        val config: String,
        val invite: String?,
        val partnerSource: String?,
        val customUrl: String?,
    )
}
