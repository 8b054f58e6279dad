/*
 * Implements onboarding by wrapping plain arguments in request objects and passing them to the
 * injected Retrofit service. Email login is a two-step chain. The auth service first trades the
 * email and password for an access token, which is saved to settings. The token is then used for
 * token login, so the user arrives only after both requests succeed.
 */
package com.zenvilor.login.model

import com.zenvilor.auth.AuthService
import com.zenvilor.auth.LoginRequest
import com.zenvilor.environment.model.Environment
import com.zenvilor.registration.model.EmailRegistrationRequest
import com.zenvilor.registration.model.RegistrationResponse
import com.zenvilor.settings.model.SettingsModel

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class EnsembleOnboardingModelImpl @Inject constructor(
        private val service: EnsembleOnboardingApiService,
        private val authService: AuthService,
        private val settingsModel: SettingsModel,
        private val environment: Environment
) : EnsembleOnboardingModel {

    override fun sendPrescriptionCode(code: String): Observable<Any> = service.sendPrescriptionCode(PrescriptionCode(code))

    override fun sendEmailAndDob(email: String, dob: String, code: String?): Observable<Any> {
        // The agreement flag is always sent as true. The email is saved as the login name only
        // when the request emits a response, so a failed call leaves the saved name unchanged.
        return service.sendEmailAndDob(EmailOnboardingRequest(email, dob, code, true))
                .doOnNext { settingsModel.setLoginName(email) }
    }

    override fun loginViaToken(token: String?): Observable<EnsembleLoginResponse> = service.loginViaToken(EnsembleAccessToken(token))

    override fun loginViaEmail(email: String, password: String): Observable<EnsembleLoginResponse> {
        // The client id comes from the current environment configuration. A failure in this first
        // request ends the chain before token login is tried.
        return authService.request(environment.config.clientId(),
                LoginRequest(email, password))
                .flatMapObservable {
                    // A null token is not saved but is still passed on to loginViaToken below.
                    it.accessToken?.let { token -> settingsModel.setAccessToken(token) }
                    Observable.just(it)
                }
                .flatMap { loginViaToken(it.accessToken) }
    }

    override fun registerViaEmail(registrationRequest: EmailRegistrationRequest): Observable<RegistrationResponse> = service.registerViaEmail(registrationRequest)

}
