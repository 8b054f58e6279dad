/*
 * A Retrofit call that saves a user's accessibility settings by a PUT of the config as the request
 * body.
 */
package com.zenvilor.accessibility.model

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.PUT

interface A11YApiService {
    @PUT("api/users/wcag_settings")
    fun setAccessibilitySettings(@Body config: A11YConfig): Observable<Any>
}
