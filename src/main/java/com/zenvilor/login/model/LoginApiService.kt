/*
 * Retrofit definition of the main login and registration endpoints. Most calls post a JSON body
 * and return an Observable of the parsed reply. Email, social-token, SSO and cigna flows each have
 * separate login and signup paths. Signup calls share RegistrationResponse as their reply type.
 */
package com.zenvilor.login.model

import com.zenvilor.registration.model.EmailRegistrationRequest
import com.zenvilor.registration.model.RedirectParamsRequest
import com.zenvilor.registration.model.RegistrationResponse
import com.zenvilor.registration.model.SsoRegistrationRequest

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginApiService {

    /**
     * Posts the email credentials to api/exists_accounts and emits the EnvInfo the server returns
     * for that account.
     */
    @POST("api/exists_accounts") fun getUserEnvironment(
            @Body credentials: EmailCredentials)
            : Observable<EnvInfo>

    @POST("email-ios-login-endpoint/") fun loginViaEmail(
            @Body credentials: EmailCredentials)
            : Observable<LoginResponse>

    @POST("token-login/") fun sendFacebookToken(@Body token: FBToken)
            : Observable<LoginResponse>

    @POST("email-register/") fun registerViaEmail(@Body registrationRequest: EmailRegistrationRequest)
            : Observable<RegistrationResponse>

    @POST("facebook-mobile-login/") fun loginViaFacebook(@Body request: FBRequest)
            : Observable<LoginResponse>

    @POST("facebook-mobile-register/") fun registerViaFacebook(@Body request: FBRequest)
            : Observable<RegistrationResponse>

    @POST("sso/auth/") fun loginViaSso(@Body request: SsoRequest)
            : Observable<SsoResponse>

    @POST("sso/signup/") fun registerViaSso(@Body registrationRequest: SsoRegistrationRequest)
            : Observable<RegistrationResponse>

    @POST("pre-signup/") fun getRedirectParams(
            @Body request: RedirectParamsRequest
    )
            : Observable<RedirectParams>

    /**
     * Sends the token as the uid_token query parameter of a GET request. The Completable reports
     * only success or failure and ignores any body.
     */
    @GET("cross-signup/") fun sendRedirectToken(
            @Query("uid_token") token: String)
            : Completable

    @POST("cigna-auth/") fun loginViaCigna(
            @Body credentials: CignaCredentials)
            : Observable<CignaResponse>

    /**
     * Posts to the same cigna-auth/ path as the overload above, but without a request body.
     */
    @POST("cigna-auth/") fun loginViaCigna()
            : Observable<CignaResponse>

    @POST("cigna-signup/") fun registerViaCigna(@Body registrationRequest: SsoRegistrationRequest)
            : Observable<RegistrationResponse>
}
