/*
 * Turns the login screen's user actions into a stream of login states and maps each state onto
 * view callbacks. Public methods push `Event` objects into `eventRelay`. `getState`, started from
 * `onCreate` when there is no saved bundle, sends each event type through its own transformer into
 * `LoginState` values, merges them, and keeps `savedUserFound` across states with `scan`. The
 * states are then delivered on the main thread to `onNext`. `onStart` sends an `Idle` event when
 * no event has been sent yet or when the last one was `SetPartnerSpace`, and `onCreate` also
 * follows user changes to apply the locale and accessibility settings.
 */
package com.zenvilor.login.presenter

import com.zenvilor.accessibility.model.A11YConfig
import com.zenvilor.appsflyer.model.AppsFlyerModel
import com.zenvilor.environment.model.Environment
import com.zenvilor.environment.model.Region
import com.zenvilor.i18n.model.LocaleModel
import com.zenvilor.logging.LogUtil
import com.zenvilor.login.model.LoginManager
import com.zenvilor.login.view.LoginMode
import com.zenvilor.login.view.LoginView
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.partners.model.Flow
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.settings.model.SettingsModel
import com.zenvilor.user.model.UserModel
import com.zenvilor.util.LocaleUtil
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function4
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class LoginPresenterImpl @Inject constructor(
        private val environment: Environment,
        private val userModel: UserModel,
        private val localeModel: LocaleModel,
        private val loginManager: LoginManager,
        private val settingsModel: SettingsModel,
        private val appsFlyerModel: AppsFlyerModel,
        private val partnerSpaceModel: PartnerSpaceModel
) : RxPresenter<LoginView>(), LoginPresenter {

    /**
     * Holds the latest event, so `onStart` can inspect what was last sent, and a new subscriber
     * receives that event straight away.
     */
    private val eventRelay = BehaviorRelay.create<Event>()
    /**
     * Kept in memory on this instance so that `onFirstLaunch` fires at most once, even though
     * every idle recombination repeats `firstRun = true`.
     */
    var firstRunHandled: Boolean = false

    /**
     * Order of checks matters: a progress state shows only progress, even if it also carries other
     * fields, and an error state shows only the error. Otherwise every set field fires its
     * callback in the order written, so a state with both `usedEmail` and `user` calls
     * `onEmailLoaded` before `onLoginSuccess`.
     */
    private val onNext: Consumer<LoginState> = Consumer { state ->
        when {
            state.progress -> view.onProgress()

            state.error != null -> {
                LogUtil.e(state.error)
                view.onError(state.error)
            }

            else -> {
                if (state.firstRun && !firstRunHandled) {
                    view.onFirstLaunch()
                    firstRunHandled = true
                }

                if (state.goToEmail)
                    view.onRedirectDetected()

                // `savedUserFound` is nullable; only an explicit false, produced when
                // saved-credential login finds nothing, triggers the callback, while null does
                // not.
                if (state.savedUserFound == false)
                    view.onNoSavedUser()

                if (state.wasLoggedIn)
                    view.onPreviousLoginDetected()

                state.usedEmail?.let(view::onEmailLoaded)
                state.loginMode?.let(view::onLoginModeLoaded)
                state.deeplink?.let(view::onDeeplinkDetected)
                state.partnerSpace?.let(view::onPartnerSpaceLoaded)

                if (state.ssoAuthDone)
                    view.onSsoAuthCompleted()

                if (state.user != null) {
                    // The flag is raised before the view is told, undoing the false value written
                    // in `onCreate`.
                    settingsModel.setLoginInFlag(true)
                    view.onLoginSuccess(state)
                }

                state.localeSelectionRequired?.let(view::onLocalesLoaded)
            }
        }
    }

    /**
     * Reached only when an error escapes the transformers; for example, a failing source in the
     * idle `combineLatest` other than `loginWithSavedCredentials` has no `onErrorReturn`.
     */
    private val onError: Consumer<Throwable> = Consumer {
        LogUtil.e(it)
        view.onError(it)
    }

    /**
     * `switchMap` drops the previous combination when a new `Idle` arrives. `combineLatest` waits
     * until all seven sources have emitted, then emits on any change, with the saved-login state
     * as the base. The first base is `progress = true`, so the view shows progress until the
     * saved-login result replaces it.
     */
    private val idleTransformer = ObservableTransformer<Event, LoginState> {
        it.switchMap {
            // The invite email is read only after `savedEmail()` completes, because of
            // `concatWith`; empty invite emails are dropped.
            Observable.combineLatest(

                    // determine login mode
                    determineLoginMode(),

                    // try to login using stored credentials
                    loginWithSavedCredentials(),

                    // latest login-flag
                    loginManager.getLoginFlag(),

                    // latest used email
                    loginManager.savedEmail().concatWith(partnerSpaceModel.loadEmailByInvite().filter(String::isNotEmpty)),

                    // first-run flag
                    settingsModel.firstRunObservable(),

                    // partner saved in PS model
                    partnerSpaceModel.getPartnerSpace(),

                    // available deep-links
                    appsFlyerModel.appsFlyerInstallData) {

                // `user`, `error`, `progress` and `savedUserFound` come from the saved-login
                // state; the other fields are overwritten from the latest source values.
                loginMode, savedState, loginFlag,
                usedEmail, firstRun, partnerSpace,
                params ->
                savedState.copy(
                        wasLoggedIn = loginFlag,
                        usedEmail = usedEmail,
                        deeplink = params.deeplink,
                        firstRun = firstRun,
                        goToEmail = params.goToLogin,
                        loginMode = loginMode,
                        partnerSpace = partnerSpace
                )
            }.subscribeOn(Schedulers.io())
        }
    }

    /**
     * Matches the system locale by language against the available locales. `first` keeps only the
     * first result and falls back to a progress state if nothing is emitted, after an initial
     * progress item.
     */
    private val localeTransformer = ObservableTransformer<Event.CheckLocale, LoginState> {
        it.flatMap {
            localeModel.getAvailableLocales()
                    .flatMap { locales ->
                        localeModel.getSystemLocale()
                                .flatMap { locale ->
                                    val lang = locales.firstOrNull { LocaleUtil.isLanguageEquals(it, locale) }
                                    when {
                                        // No match, for example a system language missing from the
                                        // list, asks the view to offer a locale choice; a match is
                                        // applied as the app locale.
                                        lang == null -> Observable.just(LoginState(localeSelectionRequired = true))
                                        else -> localeModel.setAppLocale(lang).map { LoginState(localeSelectionRequired = false) }
                                    }
                                }
                    }.first(LoginState(progress = true))
                    .toObservable()
                    .startWithItem(LoginState(progress = true))
                    .onErrorReturn { LoginState(error = it) }
        }
    }

    /**
     * Resolves the account's environment from the credentials, applies it, and sets a partner
     * space for two partner names before the actual email login.
     */
    private val emailLoginTransformer = ObservableTransformer<Event.EmailLogin, LoginState> {
        it.flatMap { event ->
            loginManager.getUserEnvironment(event.email, event.password)
                    .flatMap {
                        environment.setConfigFromEnvInfo(it)
                        // A name such as `"google"` becomes the id `"ps_google"`; every other name
                        // yields an empty `PartnerSpace`. The next step ignores this value and
                        // only waits for it.
                        if (it.partnerSpaceName() != "google" && it.partnerSpaceName() != "microsoft") {
                            Observable.just(PartnerSpace())
                        } else {
                            partnerSpaceModel.setPartnerSpace("ps_" + it.partnerSpaceName())
                        }
                    }.flatMap {
                        // The third argument is always null here, as in the Facebook login.
                        loginManager.loginViaEmail(event.email, event.password, null)
                                .map {
                                    val needExtraData = it.moreInfoNeeded()
                                    // True only when triggers exist and `gdprAccepted()` is the
                                    // string `"true"`; null triggers give false.
                                    val gdprAccepted = it.triggers()?.gdprAccepted().equals("true")
                                    LoginState(user = it, gdprAccepted = gdprAccepted, needExtraData = needExtraData)
                                }
                    }.startWithItem(LoginState(progress = true, savedUserFound = true))
                    .onErrorReturn { LoginState(error = it) }
                    .subscribeOn(Schedulers.io())
        }
    }

    /**
     * Reads the current partner space once, then takes the Cigna branch or the generic SSO branch.
     * Both branches report `accountNotFound` when the result has no user.
     */
    private val ssoAuthTransformer = ObservableTransformer<Event.SsoAuth, LoginState> {
        it.flatMap {
            partnerSpaceModel.getPartnerSpace().firstOrError().toObservable()
                    .flatMap { partnerSpace ->
                        if (partnerSpace.isCigna) {
                            // The argument tells the Cigna login whether the partner space has an
                            // SSO URL.
                            loginManager.authenticateViaCigna(partnerSpace.ssoUrl != null)
                                    .map {
                                        val gdprAccepted = it.user?.triggers()?.gdprAccepted().equals("true")
                                        LoginState(
                                                user = it.user,
                                                gdprAccepted = gdprAccepted,
                                                accountNotFound = it.user == null
                                        )
                                    }
                        } else {
                            // `checkNotNull` throws when `sourceId` is null; the exception is
                            // raised inside `flatMap`, so `onErrorReturn` turns it into an error
                            // state.
                            loginManager.loginViaSso()
                                    .flatMap { sso ->
                                        partnerSpaceModel.getPartnerSpaceFromServer(checkNotNull(partnerSpace.sourceId))
                                                .map {
                                                    // The server partner space value itself is unused;
                                                    // its emission only decides when the state built
                                                    // from `sso.user` is produced.
                                                    val gdprAccepted = sso.user?.triggers()?.gdprAccepted().equals("true")
                                                    LoginState(
                                                            user = sso.user,
                                                            gdprAccepted = gdprAccepted,
                                                            accountNotFound = sso.user == null
                                                    )
                                                }
                                    }

                        }
                    }
                    .startWithItem(LoginState(progress = true))
                    .onErrorReturn { LoginState(error = it) }
                    .subscribeOn(Schedulers.io())
        }
    }

    /**
     * Same shape as the email login, without the environment lookup and with no `savedUserFound`
     * marker on its progress item.
     */
    private val facebookLoginTransformer = ObservableTransformer<Event.FacebookLogin, LoginState> {
        it.flatMap {
            loginManager.loginViaFacebook(null)
                    .map {
                        val needExtraData = it.moreInfoNeeded()
                        val gdprAccepted = it.triggers()?.gdprAccepted().equals("true")
                        LoginState(user = it, gdprAccepted = gdprAccepted, needExtraData = needExtraData)
                    }.startWithItem(LoginState(progress = true))
                    .onErrorReturn { LoginState(error = it) }
                    .subscribeOn(Schedulers.io())
        }
    }

    /**
     * After switching the partner space, checks whether the app locale is still among the
     * available locales. If it is not, the stored locale is removed and `firstRun` is set, so
     * `onFirstLaunch` can fire if it has not fired yet.
     */
    private val partnerSpaceTransformer = ObservableTransformer<Event.SetPartnerSpace, LoginState> {
        it.flatMap { event ->
            partnerSpaceModel.setPartnerSpace(event.pid)
                    .flatMap { partnerSpace ->
                        localeModel.getAvailableLocales()
                                .flatMap { locales ->
                                    localeModel.getAppLocale()
                                            .map { locale ->
                                                val lang = locales.firstOrNull { LocaleUtil.isLanguageEquals(it, locale) }
                                                if (lang == null) settingsModel.removeLocale()
                                                LoginState(
                                                        partnerSpace = partnerSpace,
                                                        firstRun = lang == null
                                                )
                                            }
                                }
                    }
                    .onErrorReturn { LoginState(error = it) }

        }
    }

    /**
     * Setup happens only on a fresh start; a restored bundle skips resetting the login flag and
     * all three subscriptions. `getState` runs here, before `onStart` sends the first `Idle`.
     */
    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            settingsModel.setLoginInFlag(false)
            getState()
            updateLocale()
            updateAccessibilitySettings()
        }
    }

    override fun onStart() {
        super.onStart()
        // check if an event was not emitted or partnerSpace was updated
        if (eventRelay.value == null || eventRelay.value is Event.SetPartnerSpace) {
            // For example, after `setPartnerSpace`, returning to the screen reruns `Idle` so the
            // mode and email reflect the new partner. A previous login event is left as is and is
            // not sent again.
            eventRelay.accept(Event.Idle())
        }
    }

    override fun checkLocale() {
        eventRelay.accept(Event.CheckLocale())
    }

    override fun authenticateViaSso() {
        eventRelay.accept(Event.SsoAuth())
    }

    override fun loginViaFacebook() {
        eventRelay.accept(Event.FacebookLogin())
    }

    override fun loginViaEmail(email: String, password: String) {
        eventRelay.accept(Event.EmailLogin(email, password))
    }

    /**
     * Logs out and clears the login flag before the environment changes. The region is always
     * applied, even when null, and only a null region selects the B2B or production configuration
     * by name.
     */
    override fun setPartnerSpace(partnerSpace: String, b2b: Boolean, region: Region?) {
        loginManager.logout()
        settingsModel.removeLoginFlag()
        // try to set selected region or B2b or Production env
        environment.setRegion(region)
        if (region == null) {
            if (b2b) {
                environment.setConfig("B2B")
            } else {
                environment.setConfig("PRODUCTION")
            }
        }

        eventRelay.accept(Event.SetPartnerSpace(partnerSpace, b2b, region))
    }

    /**
     * Runs synchronously on the caller's thread; a failure goes to the view instead of
     * propagating.
     */
    override fun clearCookies() {
        try {
            loginManager.clearCookie()
        } catch (e: Exception) {
            view.onError(e)
        }
    }

    /**
     * `publish` shares one relay subscription among the six `ofType` branches. `scan` passes the
     * first state through unchanged; after a state has `savedUserFound == true`, each later state
     * is copied with true. For example, an `Idle` result of false that follows an email login is
     * shown as true.
     */
    private fun getState() {
        addDisposable(eventRelay
                .publish { relay ->
                    Observable.merge(
                            listOf(
                                    relay.ofType(Event.Idle::class.java).compose(idleTransformer),
                                    relay.ofType(Event.CheckLocale::class.java).compose(localeTransformer),
                                    relay.ofType(Event.SsoAuth::class.java).compose(ssoAuthTransformer),
                                    relay.ofType(Event.FacebookLogin::class.java).compose(facebookLoginTransformer),
                                    relay.ofType(Event.EmailLogin::class.java).compose(emailLoginTransformer),
                                    relay.ofType(Event.SetPartnerSpace::class.java).compose(partnerSpaceTransformer)
                            )
                    ).scan { state, event ->
                        when (state.savedUserFound) {
                            true -> event.copy(savedUserFound = state.savedUserFound)
                            else -> event
                        }
                    }
                }.compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError))
    }

    /**
     * Skips users without a locale and reacts only when the locale value changes, so the `!!`
     * calls follow the filter. Errors are only logged.
     */
    private fun updateLocale() {
        addDisposable(userModel.changes()
                .filter { it.locale() != null }
                .distinctUntilChanged { user -> user.locale()!! }
                .flatMap { localeModel.setAppLocale(it.locale()!!) }
                .subscribe({}, { LogUtil.d(it) }))
    }

    /**
     * Uses the user's accessibility settings, or else the currently stored ones, which are then
     * written back unchanged. A null field is stored as false.
     */
    private fun updateAccessibilitySettings() {
        addDisposable(userModel.changes()
                .map {
                    it.a11ySettings() ?: A11YConfig(
                            highContrast = settingsModel.highContrastMode(),
                            warnings = settingsModel.accessibilityMode(),
                            animations = settingsModel.animationsMode())
                }
                .subscribe({
                    settingsModel.setAnimationsMode(it.animations ?: false)
                    settingsModel.setAccessibilityMode(it.warnings ?: false)
                    settingsModel.setHighContrastMode(it.highContrast ?: false)
                }, { LogUtil.d(it) }))
    }

    /**
     * Recomputed whenever any of the four sources emits, once all have emitted. Priority: SSO
     * flow, then multi-region partners without a chosen region, then full mode only for non-B2B,
     * invite-free, non-Chinese setups. For example, a single-region consumer partner with a
     * Chinese locale gets `EMAIL`.
     */
    private fun determineLoginMode(): Observable<LoginMode> {
        return Observable.combineLatest(
                localeModel.getAppLocale(),
                partnerSpaceModel.getInvite(),
                partnerSpaceModel.getPartnerSpace(),
                settingsModel.getRegionObservable(),
                Function4 { locale, invite, partnerSpace, region ->
                    when {
                        partnerSpace.flow == Flow.SSO -> LoginMode.SSO
                        partnerSpace.hasMultipleRegions() && region.isEmpty() -> LoginMode.REGION
                        !environment.isB2b() && invite.isEmpty() && !LocaleUtil.isChinese(locale) -> LoginMode.FULL
                        else -> LoginMode.EMAIL
                    }
                })
    }

    /**
     * Emits progress first, then a state with the user. It emits `savedUserFound = false` when the
     * login completes empty, and an error state on failure.
     */
    private fun loginWithSavedCredentials(): Observable<LoginState> {
        return loginManager.loginViaSavedCredentials()
                .map { LoginState(user = it) }
                .defaultIfEmpty(LoginState(savedUserFound = false))
                .startWithItem(LoginState(progress = true))
                .onErrorReturn { LoginState(error = it) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Each public method sends a new instance; the subclass alone chooses the transformer in
     * `getState`.
     */
    sealed class Event {
        class Idle : Event()
        class CheckLocale : Event()
        class SsoAuth : Event()
        class FacebookLogin : Event()
        data class EmailLogin(val email: String, val password: String) : Event()
        data class SetPartnerSpace(val pid: String, val b2b: Boolean, val region: Region?) : Event()
    }
}
