/*
 * Retrofit declarations for the authentication endpoints: login by request body or by Facebook
 * token, token exchange and refresh, Facebook connect and disconnect, and sign-out. Most calls
 * return RxJava types, but refresh returns a Call.
 */
package com.zenvilor.auth

import com.zenvilor.login.model.AccessToken
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthService {

    @POST(ENDPOINT)
    fun request(
        @Query("client_id") clientId: String,
        @Body request: LoginRequest
    ): Single<AccessToken>

    @GET("api/public/auth/callback/facebook/")
    fun request(
        @Query("client_id") clientId: String,
        @Query("access_token") accessToken: String
    ): Single<AccessToken>

    @POST(ENDPOINT)
    fun exchange(@Query("access_token") accessToken: String): Completable

    @POST(ENDPOINT)
    fun refresh(@Query("client_id") clientId: String): Call<AccessToken>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, while the relative
     * ENDPOINT paths resolve under the base URL's path.
     */
    @GET("/api/public/auth/connect/facebook/")
    fun connect(
        @Query("client_id") clientId: String,
        @Query("oauth_access_token") accessToken: String
    ): Completable

    @POST("/api/public/auth/disconnect/facebook/")
    fun disconnect(@Query("client_id") clientId: String): Completable

    @POST("${ENDPOINT}signout/")
    fun logout(): Completable

    companion object {
        const val ENDPOINT = "api/public/auth/"
    }
}
