/*
 * Implements TrackAssessmentModel by forwarding to the injected Retrofit service, with no caching,
 * mapping or scheduling of its own.
 */
package com.zenvilor.tracks.model

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class TrackAssessmentModelImpl @Inject constructor(
    private val trackAssessmentApi: TrackAssessmentApiService
) : TrackAssessmentModel {

    override fun getDialog(): Single<Dialog> {
        return trackAssessmentApi.getDialog()
    }
}
