/*
 * Retrofit endpoints for partner onboarding, each returning an RxJava Observable of the parsed
 * response. sendPrescriptionCode and sendEmailAndDob post to the same path and differ only in
 * their request body.
 */
package com.zenvilor.login.model

import com.zenvilor.registration.model.EmailRegistrationRequest
import com.zenvilor.registration.model.RegistrationResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface EnsembleOnboardingApiService {

    @POST("api/partners/ensemble/")
    fun sendPrescriptionCode(@Body request: PrescriptionCode): Observable<Any>

    @POST("api/partners/ensemble/")
    fun sendEmailAndDob(@Body request: EmailOnboardingRequest): Observable<Any>

    @POST("ensemble/application_login/")
    fun loginViaToken(@Body request: EnsembleAccessToken): Observable<EnsembleLoginResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the relative paths above.
     */
    @POST("/ensemble/signup/")
    fun registerViaEmail(@Body registrationRequest: EmailRegistrationRequest): Observable<RegistrationResponse>
}
