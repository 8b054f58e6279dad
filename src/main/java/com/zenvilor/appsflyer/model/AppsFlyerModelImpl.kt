/*
 * Builds install attribution by merging AppsFlyer conversion callbacks, the install referrer query
 * string and a referrer-redirect flag into one replayed stream of AppsFlyerParameters.
 * Construction subscribes to that stream at once, so the conversion listener is registered
 * immediately. Each attributed result stores the invite, updates the environment config and posts
 * the raw conversion map to the API. The data field is shared state: the listener writes it and
 * the sender reads it.
 */
package com.zenvilor.appsflyer.model

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.zenvilor.analytics.Analytics
import com.zenvilor.environment.model.Environment
import com.zenvilor.environment.model.Region
import com.zenvilor.logging.LogUtil
import com.zenvilor.settings.model.SettingsModel
import com.zenvilor.util.UrlUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.CookieJar
import retrofit2.HttpException
import javax.inject.Inject

class AppsFlyerModelImpl @Inject constructor(
    val analytics: Analytics,
    val appsFlyer: AppsFlyerLib,
    val apiService: AppsFlyerApiService,
    val environment: Environment,
    val settingsModel: SettingsModel,
    val cookieJar: CookieJar
) : AppsFlyerModel {

    /**
     * Latest conversion map with null values dropped; empty until the first callback, and the
     * failure callback resets it to empty.
     */
    override var data: Map<String, Any> = emptyMap()

    override val appsFlyerInstallData: Observable<AppsFlyerParameters> by lazy {
        // combineLatest emits only after all three sources have emitted, then again on any change;
        // replay(1) with autoConnect shares one upstream and replays the latest value to late
        // subscribers.
        Observable.combineLatest(requestAppsFlyerConversionData(),
            settingsModel.installReferrer.map {
                AppsFlyerParameters.parse(UrlUtil.splitQueryParametersToMap(it))
            },
            settingsModel.installReferrerRedirect,
            Function3 { afc: AppsFlyerParameters, ir: AppsFlyerParameters, isDev: Boolean ->
                val region = settingsModel.getRegion()?.let { Region.valueOf(it) }
                // Referrer pid and invite win over the conversion values. When isDev is true, env,
                // server and region are cleared; otherwise a stored settings region overrides the
                // conversion region.
                afc.copy(env = if (isDev) null else afc.env,
                    pid = ir.pid ?: afc.pid,
                    invite = ir.invite ?: afc.invite,
                    server = if (isDev) null else afc.server,
                    region = if (isDev) null else region ?: afc.region)
            })
            .replay(1)
            .autoConnect()
    }

    /**
     * Blocks the caller until a combined value exists; that may still be the UNKNOWN placeholder.
     */
    override val appsFlyerParameters: AppsFlyerParameters
        get() = appsFlyerInstallData.blockingFirst()

    init {
        // Skips the placeholder, so nothing is posted before real conversion data or the failure
        // callback arrives.
        appsFlyerInstallData.filter {
            it.type != AppsFlyerParameters.InstallType.UNKNOWN
        }.doOnNext {
            LogUtil.d("Received $it")
            setInvite(it)
            environment.setConfigFromAppsFlyerParams(it)
        }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                // Posts the raw map held in data, not the parsed parameters.
                sendAppsFlyerData(data)
            }
            .subscribe({ }, { it: Throwable ->
                LogUtil.e(it)
                // Any error ends this subscription, so later results are not posted; a 403 also
                // clears the cookie jar when it is clearable.
                if (it is HttpException
                    && it.code() == 403
                    && cookieJar is ClearableCookieJar
                ) {
                    cookieJar.clear()
                }
            })
    }

    private fun setInvite(params: AppsFlyerParameters) {
        val invite = params.invite
        // The invite is stored only for non-organic installs with a non-empty invite.
        if (params.type == AppsFlyerParameters.InstallType.NON_ORGANIC && !invite.isNullOrEmpty()) {
            settingsModel.setInvite(invite)
        }
    }

    private fun sendAppsFlyerData(params: Map<String, Any>): Completable {
        analytics.trackEvent("install", data)
        return apiService.sendAppsFlyerData(params.toMap())
            .subscribeOn(Schedulers.io())
    }

    private fun requestAppsFlyerConversionData(): Observable<AppsFlyerParameters> {
        return Observable.create<AppsFlyerParameters> {
            // Emitted first so combineLatest can fire before AppsFlyer responds.
            it.onNext(AppsFlyerParameters(type = AppsFlyerParameters.InstallType.UNKNOWN))

            appsFlyer.registerConversionListener(null, object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(data: Map<String, Any?>) {
                    // drop entries whose value is null
                    val filteredData = data.mapNotNull {
                        val value = it.value
                        if (value != null) {
                            it.key to value
                        } else {
                            null
                        }
                    }.toMap()
                    onConversionDataSuccessInternal(filteredData)
                }

                override fun onConversionDataFail(message: String) {
                    LogUtil.e("onConversionDataFail $message")
                    // Failure is handled as success with an empty map, so the stream still gets a
                    // parsed value.
                    onConversionDataSuccessInternal(emptyMap())
                }

                override fun onAppOpenAttribution(data: Map<String, String>) {
                    LogUtil.d("onAppOpenAttribution $data")
                }

                override fun onAttributionFailure(message: String) {
                    LogUtil.e("onAppOpenFailure $message")
                }

                private fun onConversionDataSuccessInternal(data: Map<String, Any>) {
                    LogUtil.d("onConversionDataSuccess $data")
                    this@AppsFlyerModelImpl.data = data
                    it.onNext(AppsFlyerParameters.parse(data))

                    // Only a Boolean true matches; a string "true" or a missing key skips the
                    // error log.
                    val isFirstLaunch = data["is_first_launch"]
                    if (isFirstLaunch == true) {
                        LogUtil.e(RuntimeException("Fake crash to flush logs to Crashlytics"))
                    }
                }
            })

            it.setCancellable {
                // Disposing the stream unregisters the conversion listener.
                appsFlyer.unregisterConversionListener()
            }
        }.distinctUntilChanged()
    }
}
