/*
 * A sealed set of requests the compass screen can send to its presenter, one subclass per request.
 * Each request carries only what it needs: status ids pick the activity, conversation and input
 * name a dialog step and its answer, and an image travels as a multipart part. ZenvilorGallery
 * carries nothing.
 */
package com.zenvilor.posts.activities.compass.presenter

import com.zenvilor.common.entities.ActivityStatus
import okhttp3.MultipartBody

/**
 * What the compass screen asks of its presenter.
 */
sealed class CompassEvent {
    class GetActivityDetail(val statusId: Int) : CompassEvent()
    class StartDialog(val statusId: Int) : CompassEvent()
    class StartDialogByName(val statusId: Int, val dialogName: String) : CompassEvent()
    class Answer(val conversation: String, val input: String, val id: String?) : CompassEvent()
    class SaveDialog(val conversation: String, val activity: ActivityStatus, val save: Boolean) : CompassEvent()
    class StoreActivity(val activity: ActivityStatus) : CompassEvent()
    class CompleteActivity(val activity: ActivityStatus) : CompassEvent()
    class UploadImageData(val imageData: MultipartBody.Part) : CompassEvent()
    class ZenvilorGallery : CompassEvent()
}
