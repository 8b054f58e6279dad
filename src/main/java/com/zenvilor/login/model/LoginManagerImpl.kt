/*
 * Signs users in, registers them, and signs them out through email, Facebook, SSO and Cigna-named
 * paths. Each login path calls loginApiService, or onboardingModel on Ensemble builds, stores the
 * returned user in userModel and saves enough in settingsModel for loginViaSavedCredentials to
 * replay the same path later. When the server recognises an external identity but has no app user
 * yet, the companion fields hold that identity until registerViaSso or registerViaCigna succeeds
 * and persists it. HTTP failures are mapped to domain exceptions. logout undoes the session,
 * cookie and settings state that the login paths build up.
 */
package com.zenvilor.login.model

import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.zenvilor.analytics.Analytics
import com.zenvilor.appsflyer.model.AppsFlyerModel
import com.zenvilor.common.network.ErrorResponse
import com.zenvilor.common.network.ZenvilorService
import com.zenvilor.common.network.retrofit.HttpExceptionBodyConverter
import com.zenvilor.environment.model.Environment
import com.zenvilor.login.errors.EmailException
import com.zenvilor.login.errors.FacebookException
import com.zenvilor.login.errors.SsoException
import com.zenvilor.login.errors.UserDisabledException
import com.zenvilor.registration.model.EmailRegistrationRequest
import com.zenvilor.registration.model.RedirectParamsRequest
import com.zenvilor.registration.model.RegistrationResponse
import com.zenvilor.registration.model.SsoRegistrationRequest
import com.zenvilor.settings.model.SettingsModel
import com.zenvilor.social.RxFacebook
import com.zenvilor.sso.SingleSignOnFacade
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.zenvilor.util.BuildUtil
import com.zenvilor.util.UrlUtil
import com.zenvilor.belnovel.Belnovel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.Arrays
import javax.inject.Inject
import okhttp3.CookieJar
import okhttp3.Dispatcher
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Cookie
import retrofit2.HttpException

class LoginManagerImpl @Inject constructor(
    val analytics: Analytics,
    val cookieJar: CookieJar,
    val dispatcher: Dispatcher,
    val environment: Environment,
    val userModel: UserModel,
    val settingsModel: SettingsModel,
    val appsFlyerModel: AppsFlyerModel,
    val zenvilorService: ZenvilorService,
    val loginApiService: LoginApiService,
    val rxFacebook: RxFacebook,
    val singleSignOnHelper: SingleSignOnFacade,
    val exceptionBodyConverter: HttpExceptionBodyConverter,
    val onboardingModel: EnsembleOnboardingModel,
    private val belnovel: Belnovel
) : LoginManager {

    /**
     * These are shared by every instance and are not persisted. They are set only when an SSO or
     * Cigna response has an external user but no app user, and they are read back by
     * registerViaSso and registerViaCigna.
     */
    companion object {
        var ssoParameters: String? = null
        var cignaSubject: String? = null

    }

    /**
     * Observable.just reads the setting once, when this method is called, not when the result is
     * subscribed, so later changes are not seen by an existing Observable.
     */
    override fun getLoginType(): Observable<String> {
            return Observable.just(settingsModel.loginType)
        }

    override fun getLoginFlag(): Observable<Boolean> {
            return Observable.just(settingsModel.loginFlag)
        }


    override fun savedEmail(): Observable<String> {
        return Observable.just(settingsModel.loginName)
    }


    /**
     * Ends the Belnovel session only if one is active, clearing its token first.
     * dispatcher.cancelAll aborts every in-flight OkHttp call. Cookies are cleared only when the
     * jar is a ClearableCookieJar; any other jar keeps them.
     */
    override fun logout() {
        if (belnovel.isInSession()) {
            settingsModel.clearSyncMarketAccessToken()
            belnovel.endSession()
        }
        rxFacebook.logout()
        analytics.reset()
        settingsModel.clearLoginSettings()
        settingsModel.removeLoginInFlag()
        dispatcher.cancelAll()
        (cookieJar as? ClearableCookieJar)?.clear()
    }

    /**
     * The environment switch and the referrer flag happen as soon as this is called, before the
     * returned Completable is subscribed.
     */
    override fun endRedirect(url: String, token: String): Completable {
        environment.setConfigFromUrl(url)
        settingsModel.setInstallReferrerRedirect(true)
        return loginApiService.sendRedirectToken(token)
    }

    override fun startRedirect(srid: String?, invite: String?, ls: String?): Observable<RedirectParams> {

        // Only the first install-data emission is used. firstOrError makes the stream fail if the
        // source completes without emitting.
        return appsFlyerModel.appsFlyerInstallData.firstOrError().toObservable()
            .flatMap { parameters ->
                loginApiService.getRedirectParams(
                    RedirectParamsRequest(
                        parameters.pid,
                        parameters.invite,
                        parameters.labsStudy
                    )
                )
            }
            .flatMap { redirectParams ->
                if (redirectParams.url == null) {
                    // With no url, nothing is changed and the params pass straight through.
                    Observable.just(redirectParams)
                } else {
                    // A url requires a token: checkNotNull throws IllegalStateException on a null
                    // token, which errors the stream before any environment change.
                    endRedirect(redirectParams.url, checkNotNull(redirectParams.token))
                        .andThen(Observable.just(redirectParams))
                }
            }
    }

    override fun clearCookie() {
        (cookieJar as? ClearableCookieJar)?.clear()
    }

    override fun getUserEnvironment(email: String, password: String): Observable<EnvInfo> {
        // conversationId is always null for this lookup.
        return loginApiService.getUserEnvironment(EmailCredentials(email, password, null))
            .onErrorResumeNext { throwable ->

                (throwable as? HttpException)?.let {
                    when (it.code()) {
                        // A 403 becomes UserDisabledException carrying the server's ErrorResponse
                        // message. If the body cannot be read (IOException), the original
                        // HttpException is emitted instead.
                        403 -> try {
                            Observable.error<EnvInfo>(
                                UserDisabledException(
                                    exceptionBodyConverter.getBodyAs(it, ErrorResponse::class.java)
                                        .message(), throwable
                                )
                            ) as ObservableSource<out EnvInfo>?
                        } catch (e: IOException) {
                            Observable.error<EnvInfo>(throwable ?: Throwable())
                        }
                        // A 404 is read as an unknown email. Other codes and non-HTTP errors pass
                        // through unchanged.
                        404 -> Observable.error(EmailException(throwable))

                        else -> Observable.error(throwable ?: Throwable())
                    }
                } ?: Observable.error(throwable ?: Throwable())

            }
    }

    override fun loginViaSavedCredentials(): Observable<User> {
        val loginType = settingsModel.loginType
        val email = settingsModel.loginName
        val password = settingsModel.loginPass
        val sso = settingsModel.ssoParameters
        val cigna = settingsModel.cignaSubject

        // Order decides the path. Stored SSO parameters win, then a Cigna subject, then email
        // (only if both name and password are stored), then Facebook. For example, loginType
        // "email" with ssoParameters set still goes through SSO. With nothing usable, the stream
        // completes without a user.
        return when {
            sso != null -> loginViaSso(sso)
            cigna != null -> loginViaCigna(cigna)
            "email" == loginType && email != null && password != null -> loginViaEmail(
                email,
                password,
                null
            )
            "facebook" == loginType -> loginViaFacebook(null)
            else -> Observable.empty()
        }
    }

    override fun loginViaEmail(
        email: String,
        password: String,
        conversationId: String?
    ): Observable<User> {
        val emailRequest = EmailCredentials(email, password, conversationId)

        // Ensemble builds log in through onboardingModel. Otherwise the API response's user is
        // force-unwrapped, so a response without a user errors with NullPointerException.
        val loginSource = if (BuildUtil.isEnsemble()) {
            onboardingModel.loginViaEmail(email, password)
                .map { it.user }
        } else {
            loginApiService.loginViaEmail(emailRequest)
                .map { it.user!! }
        }

        // The user is stored on each emission, but credentials and the login flag are saved only
        // on completion. An error, or disposal before completion, leaves the previously saved
        // credentials in place.
        return loginSource.doOnNext {
            userModel.setUser(it)
        }.doOnComplete {
            settingsModel.loginName = email
            settingsModel.loginPass = password
            settingsModel.loginType = "email"
            changeLogInFlag()
        }
    }

    override fun registerViaEmail(
        email: String,
        password: String,
        username: String
    ): Observable<RegistrationResponse> {

        return appsFlyerModel.appsFlyerInstallData.firstOrError().toObservable()
            .flatMap { (_, _, srid, _, invite, ls) ->
                if (BuildUtil.isEnsemble()) {
                    onboardingModel.registerViaEmail(
                        EmailRegistrationRequest.builder()
                            .email(email)
                            .password(password)
                            .username(username)
                            .invite(invite)
                            .labsStudy(ls)
                            .partnerSpaceSourceId(srid)
                            .build()
                    )
                } else {
                    loginApiService.registerViaEmail(
                        EmailRegistrationRequest.builder()
                            .email(email)
                            .password(password)
                            .username(username)
                            .invite(invite)
                            .labsStudy(ls)
                            .partnerSpaceSourceId(srid)
                            .build()
                    )
                }
            }
    }

    override fun loginViaFacebook(conversationId: String?): Observable<User> {
        // The public overload always signs out on 401 or 403.
        return loginViaFacebook(conversationId, true)
    }

    override fun loginViaFacebook(
        conversationId: String?,
        clearSessionOnError: Boolean
    ): Observable<User> {
        // token!! throws if the Facebook login emits a null token, and that error then reaches the
        // handler below as a non-HTTP error.
        return rxFacebook.login()
            .flatMap { token ->
                loginApiService.loginViaFacebook(
                    FBRequest.createLoginRequest(
                        token!!,
                        conversationId
                    )
                )
            }
            .flatMap {
                // If the login reply names a token and server, the environment switches to that
                // host first. The sendFacebookToken reply then replaces the original reply
                // downstream.
                if (it.token != null && it.server != null) {
                    environment.setConfigFromHost(it.server)
                    loginApiService.sendFacebookToken(FBToken(it.token!!))
                } else Observable.just(it)
            }
            .map {
                it.user!!
            }
            .onErrorResumeNext { throwable ->

                (throwable as? HttpException)?.let {
                    when (it.code()) {
                        // A 401 is reported as FacebookException. With clearSessionOnError, logout
                        // runs first, which also ends the Facebook session and cancels other
                        // network calls.
                        401 -> {
                            if (clearSessionOnError) {
                                logout()
                            }
                            Observable.error<User>(FacebookException(throwable)) as ObservableSource<out User>?
                        }
                        // A 403 also optionally signs out and becomes UserDisabledException with
                        // the server message, or the original error if the body is unreadable.
                        403 -> {
                            if (clearSessionOnError) {
                                logout()
                            }
                            try {
                                Observable.error<User>(
                                    UserDisabledException(
                                        exceptionBodyConverter.getBodyAs(it, ErrorResponse::class.java)
                                            .message(), throwable
                                    )
                                )
                            } catch (e: IOException) {
                                Observable.error<User>(throwable ?: Throwable())
                            }
                        }

                        else -> Observable.error(throwable ?: Throwable())
                    }
                } ?: Observable.error(throwable ?: Throwable())

            }
            .doOnNext {
                // These run after the error mapping, so only successful users are stored. Unlike
                // email, the login type is saved on each emission rather than on completion.
                userModel.setUser(it)
            }
            .doOnNext {
                settingsModel.loginType = "facebook"
                changeLogInFlag()
            }
    }

    override fun registerViaFacebook(
        email: String,
        username: String
    ): Observable<RegistrationResponse> {
        // The access token comes from the already active Facebook session, so a prior rxFacebook
        // login is expected. conversationId is sent as null.
        return appsFlyerModel.appsFlyerInstallData.firstOrError().toObservable()
            .flatMap { parameters ->
                rxFacebook.activeSession()
                    .flatMap { accessToken ->
                        val request = FBRequest(
                            accessToken,
                            email,
                            username,
                            parameters.labsStudy,
                            parameters.pid,
                            null
                        )
                        loginApiService.registerViaFacebook(request)
                    }
            }
    }

    override fun loginViaSso(): Observable<SsoResponse> {
        // Starts the interactive SSO flow and returns the raw SsoResponse, so callers can tell
        // whether registration is needed.
        return authenticateViaSso(null)
    }

    /**
     * Replays stored parameters. A response with no user becomes SsoException, and every error,
     * including that one, is wrapped once more in SsoException.
     */
    private fun loginViaSso(parameters: String): Observable<User> {
        return authenticateViaSso(parameters).flatMap {
            if (it.user != null) {
                changeLogInFlag()
                Observable.just(it.user)
            } else {
                Observable.error(SsoException())
            }
        }.onErrorResumeNext { throwable -> Observable.error(SsoException(throwable)) }
    }

    private fun authenticateViaSso(parameters: String?): Observable<SsoResponse> {
        // Null parameters mean an interactive flow: mode is set to SSO before the authorization
        // code stream is taken.
        val baseObservable: Observable<String> = when (parameters) {
            null -> {
                singleSignOnHelper.setMode(SingleSignOnFacade.Mode.SSO);
                singleSignOnHelper.authorizationCode
            }
            else -> Observable.just(parameters)
        }

        return baseObservable.flatMap { parameters ->
            val codeParameters =
                parameters.substring(parameters.indexOf('?') + 1)
            val params = UrlUtil.splitQueryParametersToMap(codeParameters)
            // We are simply omitting attempts to set the environment to an invalid value.
            params["server"]?.let { server ->
                if (server.isNotEmpty()) {
                    environment.setConfigFromHost(server)
                }
            }

            // Exchange the code with Zenvilor to sign in immediately, or register
            loginApiService.loginViaSso(SsoRequest.create(parameters)).doOnNext {
                if (it.user != null) {
                    userModel.setUser(it.user)
                    // We only save the ssoParameters if the user is correct, otherwise we may
                    // not be able to retry the login for registration purposes.
                    if (it.ssoUser != null) {
                        settingsModel.ssoParameters = parameters
                    }
                } else if (it.ssoUser != null) {
                    // There is an external user but no app user, so the parameters are kept only
                    // in memory for registerViaSso to persist.
                    ssoParameters = parameters
                }
            }
        }.onErrorResumeNext { throwable ->
            Observable.error(
                try {
                    // A non-HTTP error fails this cast, and the ClassCastException branch emits
                    // the original error. An HTTP error with an unreadable body also keeps the
                    // original.
                    val httpException = throwable as HttpException
                    SsoException(
                        exceptionBodyConverter.getBodyAs(httpException, ErrorResponse::class.java)
                            .message(), throwable
                    )
                } catch (e: IOException) {
                    throwable ?: Throwable()
                } catch (e: ClassCastException) {
                    throwable ?: Throwable()
                }
            )
        }
    }

    /**
     * Non-interactive Cigna login from a stored subject, used by loginViaSavedCredentials. It
     * stores the user and refreshes the saved subject before mapping to a User.
     */
    fun loginViaCigna(sub: String): Observable<User> {
        return loginApiService.loginViaCigna(CignaCredentials(sub = sub))
            .doOnNext {

                if (it.user != null) {
                    userModel.setUser(it.user)
                    // We only save the cignaSubject if the user is correct, otherwise we may
                    // not be able to retry the login for registration purposes.
                    if (it.cignaUser?.sub() != null) {
                        settingsModel.setCignaSubject(it.cignaUser.sub())
                    }
                }
            }
            .flatMap {
                // The login flag is set only when a user exists. Otherwise SsoException is raised,
                // and the handler below wraps it again.
                if (it.user != null) {
                    changeLogInFlag()
                    Observable.just(it.user)
                } else {
                    Observable.error(SsoException())
                }
            }
            .onErrorResumeNext { throwable -> Observable.error(SsoException(throwable)) }
    }

    override fun authenticateViaCigna(bypass: Boolean): Observable<CignaResponse> {
        // Bypass uses SSO mode and passes the result as a cookie. Otherwise OIDC mode exchanges
        // the authorization code directly.
        if (bypass) {
            singleSignOnHelper.setMode(SingleSignOnFacade.Mode.SSO)
        } else {
            singleSignOnHelper.setMode(SingleSignOnFacade.Mode.OIDC)
        }

        return singleSignOnHelper.authorizationCode
            .flatMap {
                if (bypass) {
                    // This expects a single "name=value" after '?'. split yields the name at index
                    // 0 and the value at index 1. Text with no '=' throws
                    // ArrayIndexOutOfBoundsException, which the handler below emits unchanged as a
                    // non-HTTP error.
                    val parameters = it.substring(it.indexOf('?') + 1)
                    val split = parameters.split("=").toTypedArray()
                    // The cookie's domain comes from the configured API host, while the jar saves
                    // it against environment.url.
                    val cookie = Cookie.Builder().path("/").name(split[0]).value(split[1]).httpOnly()
                        .domain(environment.config.apiUrl().toHttpUrl().host).secure()
                        .build()
                    val baseUrl = environment.url.toHttpUrl()
                    // This hard cast throws ClassCastException for other jar types, and that error
                    // also surfaces unchanged. Clearing first leaves this cookie as the only one
                    // in the jar.
                    val cookieJar = (cookieJar as ClearableCookieJar)
                    cookieJar.clear()
                    cookieJar.saveFromResponse(baseUrl, Arrays.asList(cookie))

                    // The request runs on the IO scheduler whatever thread the authorization code
                    // arrives on.
                    return@flatMap loginApiService.loginViaCigna().subscribeOn(Schedulers.io())
                } else {
                    return@flatMap loginApiService
                        .loginViaCigna(CignaCredentials(code = it))
                        .subscribeOn(Schedulers.io())
                }
            }
            .doOnNext {
                if (it.user != null) {
                    userModel.setUser(it.user)
                    // We only save the cignaSubject if the user is correct, otherwise we may
                    // not be able to retry the login for registration purposes.
                    if (it.cignaUser?.sub() != null) {
                        settingsModel.setCignaSubject(it.cignaUser.sub())
                    }
                } else if (it.cignaUser?.sub() != null) {
                    // With no app user, the subject is held in memory until registerViaCigna
                    // succeeds.
                    cignaSubject = it.cignaUser?.sub()
                }
            }.onErrorResumeNext { throwable ->
                Observable.error(
                    try {
                        val httpException = throwable as HttpException
                        SsoException(
                            exceptionBodyConverter.getBodyAs(httpException, ErrorResponse::class.java)
                                .message(), throwable
                        )
                    } catch (e: IOException) {
                        throwable ?: Throwable()
                    } catch (e: ClassCastException) {
                        throwable ?: Throwable()
                    }
                )
            }
    }

    override fun registerViaSso(
        email: String?,
        username: String
    ): Observable<RegistrationResponse> {
        val ssoRegistrationRequest = SsoRegistrationRequest.builder()
            .email(email)
            .username(username)
            .build()

        return loginApiService.registerViaSso(ssoRegistrationRequest)
            .doOnNext {
                if (it.user() != null) {
                    userModel.setUser(it.user())
                    // Pending SSO parameters are persisted only once the registration returns a
                    // user. The companion value is not cleared afterwards.
                    ssoParameters?.let { settingsModel.ssoParameters = it }
                }
            }
    }

    override fun registerViaCigna(email: String, username: String): Observable<RegistrationResponse> {
        val signupCignaRequest = SsoRegistrationRequest.builder()
            .email(email)
            .username(username)
            .build()

        return loginApiService.registerViaCigna(signupCignaRequest)
            .doOnNext {
                if (it.user() != null) {
                    userModel.setUser(it.user())
                    // The pending Cigna subject is saved under the same rule: only after a
                    // registration that returns a user.
                    cignaSubject?.let { settingsModel.setCignaSubject(it) }
                }
            }
    }

    /**
     * Only logout resets this flag, through removeLoginInFlag.
     */
    private fun changeLogInFlag() {
        settingsModel.setLoginInFlag(true)
    }
}
