/*
 * A single value the presenter hands the compass screen to render. Each companion factory sets
 * exactly one flag together with the fields that flag needs, and leaves everything else at its
 * default. A consumer can therefore branch on whichever flag is true and read that flag's fields.
 * error() is the exception: it sets no flag, only the throwable. command() sets nothing at all.
 */
package com.zenvilor.posts.activities.compass.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityStatusResponse
import com.zenvilor.labs.model.Dialog
import com.zenvilor.model.general.UploadImageResponse
import com.zenvilor.posts.activities.reporter.model.GalleryItem
import com.zenvilor.user.model.ScoreResponse
import com.zenvilor.user.model.User

/**
 * One result for the compass screen; each factory sets one kind. command() is a done command
 * with nothing to show.
 */
data class CompassState(
    val error: Throwable? = null,
    val progress: Boolean = false,
    val activityDetail: Boolean = false,
    val debugTesting: Boolean = false,
    val start: Boolean = false,
    val answer: Boolean = false,
    val complete: Boolean = false,
    val store: Boolean = false,
    val gallery: Boolean = false,
    val uploadImage: Boolean = false,
    val user: User? = null,
    val scores: ScoreResponse? = null,
    val activityModel: ActivityStatus? = null,
    val statusResponse: ActivityStatusResponse? = null,
    val dialog: Dialog? = null,
    val input: String? = null,
    val galleryItem: GalleryItem? = null,
    val uploadResponse: UploadImageResponse? = null
) {
    companion object {
        /**
         * error(null) builds a value equal to command(), because every field is then at its
         * default; checking error alone cannot tell the two apart.
         */
        fun error(error: Throwable?) = CompassState(error = error)
        fun progress() = CompassState(progress = true)
        fun command() = CompassState()
        /**
         * activityDetail and debugTesting carry the same user, scores and activity; debugTesting
         * also carries the Dialog that was fetched by name.
         */
        fun activityDetail(user: User, scores: ScoreResponse, activityModel: ActivityStatus) =
            CompassState(activityDetail = true, user = user, scores = scores, activityModel = activityModel)
        fun debugTesting(user: User, scores: ScoreResponse, activityModel: ActivityStatus, dialog: Dialog) =
            CompassState(debugTesting = true, user = user, scores = scores, activityModel = activityModel, dialog = dialog)
        fun start(dialog: Dialog) = CompassState(start = true, dialog = dialog)
        /**
         * Pairs the input that was sent with the dialog step that came back for it.
         */
        fun answer(dialog: Dialog, input: String) = CompassState(answer = true, dialog = dialog, input = input)
        fun activityComplete(activityModel: ActivityStatus, statusResponse: ActivityStatusResponse) =
            CompassState(complete = true, activityModel = activityModel, statusResponse = statusResponse)
        fun activityStore(activityModel: ActivityStatus) = CompassState(store = true, activityModel = activityModel)
        fun gallery(galleryItem: GalleryItem) = CompassState(gallery = true, galleryItem = galleryItem)
        fun uploadImage(uploadResponse: UploadImageResponse) =
            CompassState(uploadImage = true, uploadResponse = uploadResponse)
    }
}
