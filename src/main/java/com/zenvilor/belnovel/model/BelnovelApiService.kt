/*
 * Retrofit endpoint that POSTs the zoned time as the request body and emits the returned user.
 */
package com.zenvilor.belnovel.model

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface BelnovelApiService {
    @POST("/api/common-sensor/belnovel/users/")
    fun getBelnovelUser(
        @Body
        userZonedTime: UserZonedTime
    ): Observable<User>
}
