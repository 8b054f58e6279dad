/*
 * Loads the assessment Dialog; callers subscribe to the returned Single.
 */
package com.zenvilor.tracks.model

import io.reactivex.rxjava3.core.Single

interface TrackAssessmentModel {

    fun getDialog(): Single<Dialog>
}
