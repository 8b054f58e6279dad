/*
 * A Retrofit endpoint that fetches the onboarding assessment dialog as a Single.
 */
package com.zenvilor.tracks.model

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface TrackAssessmentApiService {

    @GET("api/onboarding_assessment_dialog")
    fun getDialog(): Single<Dialog>
}
