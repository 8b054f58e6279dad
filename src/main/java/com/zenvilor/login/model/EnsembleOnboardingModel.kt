/*
 * Onboarding operations in plain parameters: a prescription code, email and date of birth, token
 * or email login, and email registration. Each returns an Observable, so nothing runs until a
 * caller subscribes.
 */
package com.zenvilor.login.model

import com.zenvilor.registration.model.EmailRegistrationRequest
import com.zenvilor.registration.model.RegistrationResponse

import io.reactivex.rxjava3.core.Observable

interface EnsembleOnboardingModel {

    fun sendPrescriptionCode(code: String): Observable<Any>

    fun sendEmailAndDob(email: String, dob: String, code: String?): Observable<Any>

    fun loginViaToken(token: String?): Observable<EnsembleLoginResponse>

    fun loginViaEmail(email: String, password: String): Observable<EnsembleLoginResponse>

    fun registerViaEmail(registrationRequest: EmailRegistrationRequest): Observable<RegistrationResponse>
}
