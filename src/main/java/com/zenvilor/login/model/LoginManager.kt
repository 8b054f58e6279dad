/*
 * Login and registration contract for the app. It covers email, Facebook-style token, SSO, cigna
 * and redirect-based flows, plus queries for the saved email, the login type and a login flag.
 * Every operation except logout and clearCookie returns an RxJava stream. Streams do no work until
 * subscribed, and errors arrive through the stream rather than as thrown exceptions.
 */
package com.zenvilor.login.model

import com.zenvilor.registration.model.RegistrationResponse
import com.zenvilor.user.model.User

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface LoginManager {

    /**
     * Being const, these strings are compile-time constants, so they work in when branches and
     * annotations. Java reads them as LoginManager.LOGIN_TYPE_EMAIL.
     */
    companion object {
        const val LOGIN_TYPE_EMAIL = "email"
        const val LOGIN_TYPE_FACEBOOK = "facebook"
    }

    fun getUserEnvironment(email: String, password: String): Observable<EnvInfo>

    fun loginViaEmail(email: String, password: String, conversationId: String?): Observable<User>

    fun registerViaEmail(email: String, password: String, username: String): Observable<RegistrationResponse>

    fun loginViaFacebook(conversationId: String?): Observable<User>

    fun loginViaFacebook(conversationId: String?, clearSessionOnError: Boolean): Observable<User>

    fun registerViaFacebook(email: String, username: String): Observable<RegistrationResponse>

    fun loginViaSso(): Observable<SsoResponse>

    fun loginViaSavedCredentials(): Observable<User>

    fun registerViaSso(email: String?, username: String): Observable<RegistrationResponse>

    /**
     * All three arguments are nullable, so callers may omit any of them.
     */
    fun startRedirect(srid: String?, invite: String?, ls: String?): Observable<RedirectParams>

    /**
     * Returns a Completable, which signals only completion or an error with no value.
     */
    fun endRedirect(url: String, token: String): Completable

    fun getLoginType(): Observable<String>

    fun savedEmail(): Observable<String>

    fun logout()

    fun authenticateViaCigna(bypass: Boolean): Observable<CignaResponse>

    fun registerViaCigna(email: String, username: String): Observable<RegistrationResponse>

    fun getLoginFlag(): Observable<Boolean>

    fun clearCookie()

}
