/*
 * Turns debug-screen events into complete screen states. Default events load the current config
 * name, the config list, AppsFlyer data and invite, and the stored partner source. Save events
 * write the config, install referrer and partner settings, then emit a saved state. Because the
 * reducer discards the previous state, each emission must carry everything the screen needs.
 */
package com.zenvilor.debug.presenter

import com.zenvilor.appsflyer.model.AppsFlyerModel
import com.zenvilor.appsflyer.model.AppsFlyerParameters
import com.zenvilor.environment.model.Environment
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.rx.RxMviViewModel
import com.zenvilor.settings.model.SettingsModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function3

import javax.inject.Inject

class DebugViewModel @Inject constructor(
    private val environment: Environment,
    private val settingsModel: SettingsModel,
    private val appsFlyerModel: AppsFlyerModel
) : RxMviViewModel<DebugMvi.State>() {

    /**
     * The new state replaces the old one rather than merging with it. For example, after Save the
     * state holds only saved = true, with data, configs and mediaSource back to null.
     */
    override val reducer: (DebugMvi.State, DebugMvi.State) -> DebugMvi.State = { _, newState -> newState }

    override val processor: (Observable<MviEvent>) -> Observable<DebugMvi.State> = { events ->
        Observable.merge(
            events.ofType(MviEvent.Default::class.java).compose(initTransformer),
            events.ofType(DebugMvi.Event.Save::class.java).compose(saveTransformer)
        )
    }

    /**
     * switchMap drops the previous combination when a new Default arrives. combineLatest emits
     * only after both observed streams have produced a value, then again whenever either changes.
     * The config name is read once per Default event.
     */
    private val initTransformer = ObservableTransformer<MviEvent.Default, DebugMvi.State> { events ->
        events.switchMap {
            Observable.combineLatest(
                appsFlyerModel.appsFlyerInstallData,
                settingsModel.partnerSpaceSourceIdObservable,
                Observable.just(environment.config.name()),
                Function3<AppsFlyerParameters, String, String, DebugMvi.State> { parameters, partnerSource, config ->
                    DebugMvi.State(
                        data = appsFlyerModel.data,
                        config = config,
                        configs = environment.configs.toList(),
                        invite = parameters.invite,
                        // Falls back to the AppsFlyer pid when no partner source is stored
                        mediaSource = if (partnerSource.isEmpty()) parameters.pid else partnerSource,
                        customUrl = settingsModel.configCustomUrl
                    )
                }
            ).onErrorReturn {
                // An error in either source ends this inner stream with a state that carries only
                // the error. A later Default event starts a fresh combination.
                LogUtil.e(it)
                DebugMvi.State(error = it)
            }
        }
    }

    private val saveTransformer = ObservableTransformer<DebugMvi.Event.Save, DebugMvi.State> { events ->
        events.switchMap {
            environment.setConfig(it.config, it.customUrl)
            settingsModel.setInstallReferrer(AppsFlyerParameters(
                AppsFlyerParameters.InstallType.NON_ORGANIC, mediaSource = it.mediaSource, invite = it.invite
            ).toReferrer())
            if (it.mediaSource == null) {
                settingsModel.clearPartnerSpaceSettings()
            } else {
                settingsModel.partnerSpaceSourceId = it.mediaSource
            }
            Observable.just(DebugMvi.State(saved = true))
        }
    }

}
