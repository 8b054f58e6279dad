/*
 * Presenter for a reporting screen that takes an ActivityStatus, fills up to four input fields for
 * the status's template, checks and writes the user's text back into the status, and saves it
 * through ActivityModel. getData must run first, because it stores the status in the field that
 * every later method reads, several of them with !!. ActivityStatus is rebuilt through toBuilder
 * and reassigned on each change rather than mutated in place. A picture dialog routes each choice
 * through Dexter permission checks, and onPermissionsChecked then opens the camera or a gallery.
 * After an image is picked, uploadPictureFromDevice posts it and records the returned URL and id
 * on the status. Network calls subscribe on the io scheduler, deliver on the main thread and are
 * registered with addDisposable.
 */
package com.zenvilor.posts.activities.reporter.presenter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Build
import com.zenvilor.common.entities.ActivityImage
import com.zenvilor.common.entities.ActivityImageUrl
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.model.ActivityModel
import com.zenvilor.common.network.ZenvilorService
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.posts.activities.reporter.model.TemplateId
import com.zenvilor.posts.activities.reporter.util.ReporterUtils
import com.zenvilor.posts.activities.reporter.view.ReporterImageView
import com.zenvilor.posts.activities.reporter.widget.ReporterState
import com.zenvilor.util.PermissionsUtil
import com.zenvilor.util.UriUtil
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Acts as its own Dexter MultiplePermissionsListener, so the dialog listener passes this presenter
 * to PermissionsUtil.checkPermissions and the results come back to onPermissionsChecked.
 */
class ReporterImagePresenterImpl @Inject constructor(
    private val activityModel: ActivityModel,
    private var zenvilorService: ZenvilorService
) : RxPresenter<ReporterImageView>(), ReporterImagePresenter, MultiplePermissionsListener {

    companion object {
        private const val MEDIA_TYPE_JPEG = "image/jpeg"
    }

    /**
     * Null until getData runs. checkForEmptyInputFields returns false while it is null, but
     * storeActivityStatus, saveData and updateStatusWithPicture dereference it with !! and throw.
     */
    private var activityStatus: ActivityStatus? = null

    /**
     * Each InputFieldModel starts as text null, hint null, long true and visible false, and only
     * the template branch changes them. Field 1 is always sent to the view, while only
     * THREE_FIELDS marks fields 2 and 3 visible and only DO_WITH_TARGET marks field 4 visible.
     */
    override fun getData(activityStatus: ActivityStatus) {
        this.activityStatus = activityStatus
        // The selected tip and the image are required here, and a null from either throws before
        // the view is touched.
        val tip = activityStatus.selectedTip()!!
        val skillId = activityStatus.detail().skillId()
        val activityName = activityStatus.detail().name()
        val shortDescription = tip.shortDescription()
        view.setTitle(skillId, activityName, shortDescription)
        val categoryImage = activityStatus.image()!!
        val categoryImageUrl = categoryImage.getImageUrl()
        val inputFieldModel1 = InputFieldModel()
        val inputFieldModel2 = InputFieldModel()
        val inputFieldModel3 = InputFieldModel()
        val inputFieldModel4 = InputFieldModel()
        val templateId = activityStatus.detail().templateId()
        when (templateId) {
            TemplateId.ESSAY -> {
                inputFieldModel1.hint =
                    checkingStrings(tip.longText(), activityStatus.detail().longText())
                inputFieldModel1.text = activityStatus.getLongText()
            }
            TemplateId.THREE_FIELDS -> {
                inputFieldModel1.long = false
                inputFieldModel1.text = activityStatus.getShortText1()
                inputFieldModel1.hint =
                    checkingStrings(tip.shortText1(), activityStatus.detail().shortText1())
                inputFieldModel2.text = activityStatus.getShortText2()
                inputFieldModel2.hint =
                    checkingStrings(tip.shortText2(), activityStatus.detail().shortText2())
                inputFieldModel2.visible = true
                inputFieldModel3.visible = true
                inputFieldModel3.text = activityStatus.getShortText3()
                inputFieldModel3.hint =
                    checkingStrings(tip.shortText3(), activityStatus.detail().shortText3())
            }
            TemplateId.DO_WITH_TARGET -> {
                inputFieldModel1.hint =
                    checkingStrings(tip.shortText1(), activityStatus.detail().shortText1())
                inputFieldModel1.text = activityStatus.getShortText1()
                inputFieldModel4.visible = true
                inputFieldModel4.hint = tip.personPicker()
                inputFieldModel4.text = activityStatus.getPersonPicker1()
            }
            else -> {
                inputFieldModel1.hint =
                    checkingStrings(tip.shortText2(), activityStatus.detail().shortText2())
                inputFieldModel1.text = activityStatus.getShortText2()
            }
        }
        // Sets the view state before setData, so the fields are delivered after the screen knows
        // whether it is in EDIT or STANDARD mode.
        determineState(activityStatus)
        view.setData(
            categoryImageUrl,
            inputFieldModel1,
            inputFieldModel2,
            inputFieldModel3,
            inputFieldModel4
        )
    }

    /**
     * The tip's text wins unless it is null or empty. For example, tip "" with detail "Describe
     * it" gives "Describe it", and tip "Be brief" gives "Be brief". The result can still be null
     * when both are missing.
     */
    private fun checkingStrings(tipText: String?, detailText: String?): String? {
        return if (tipText == null || tipText.isEmpty()) {
            detailText
        } else {
            tipText
        }
    }

    /**
     * Moves forward only after validation passes. The status returned by storeActivityStatus goes
     * to the view, but this method does not assign that returned value to the field.
     */
    override fun nextStage(
        person: String,
        text1: String,
        text2: String,
        text3: String
    ) {
        if (checkForEmptyInputFields(person, text1, text2, text3)) {
            val activityStatus = storeActivityStatus(
                person,
                text1,
                text2, text3
            )
            view.nextStage(activityStatus)
        }
    }

    /**
     * Skips validation so the user can go back with partial input, and keeps the rebuilt status as
     * the current one. isPlanDoWithTips is true only for PLAN_DO_NO_TARGET and
     * PLAN_DO_WITH_TARGET.
     */
    override fun previousStage(
        person: String,
        text1: String,
        text2: String,
        text3: String
    ) {
        val storedActivityStatus = storeActivityStatus(
            person, text1,
            text2, text3
        )
        activityStatus = storedActivityStatus
        val completed = storedActivityStatus.completed()
        val templateId = storedActivityStatus.detail().templateId()
        val isPlanDoWithTips = templateId == TemplateId.PLAN_DO_NO_TARGET
                || templateId == TemplateId.PLAN_DO_WITH_TARGET
        view.previousStage(storedActivityStatus, completed, isPlanDoWithTips)
    }

    /**
     * After validation, the status is rebuilt from the inputs and marked pledged=false, doing=true
     * before posting. The success callback ignores the response and reports the local status.
     */
    override fun saveData(
        person: String,
        text1: String,
        text2: String,
        text3: String
    ) {
        if (checkForEmptyInputFields(person, text1, text2, text3)) {
            view.onProgress()
            activityStatus = storeActivityStatus(person, text1, text2, text3)
            activityStatus = activityStatus!!.toBuilder()
                .pledged(false)
                .doing(true)
                .build()
            addDisposable(
                activityModel.postActivityStatusById(activityStatus!!)
                    .compose(waitViewLatest())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { activityStatusRes -> view.onActivitySaved(activityStatus!!) },
                        { error -> view.onError(error) }
                    )
            )
        }
    }

    /**
     * Runs in two steps. Step one always stores text2 into shortText2 and text3 into shortText3
     * and assigns that to the field. Step two puts text1 into the template's own slot, on a copy
     * that is returned but not stored.
     */
    private fun storeActivityStatus(
        person: String,
        text1: String,
        text2: String,
        text3: String
    ): ActivityStatus {
        activityStatus = activityStatus!!
            .toBuilder()
            .shortText2(text2)
            .shortText3(text3)
            .build()
        val templateId = activityStatus!!.detail().templateId()
        return when (templateId) {
            TemplateId.ESSAY -> activityStatus!!
                .toBuilder()
                .longText(text1)
                .build()
            TemplateId.THREE_FIELDS -> activityStatus!!
                .toBuilder()
                .shortText1(text1)
                .build()
            TemplateId.DO_WITH_TARGET -> activityStatus!!
                .toBuilder()
                .shortText1(text1)
                .personPicker1(person)
                .build()
            else -> activityStatus!!
                .toBuilder()
                .shortText2(text1)
                .build()
        }
    }

    /**
     * Reports every field's emptiness to the view whatever the template, then decides using only
     * the fields that template uses. For example, DO_WITH_TARGET with text1 "x" and person ""
     * returns false, while ESSAY with text1 "x" and empty others returns true.
     */
    private fun checkForEmptyInputFields(
        person: String,
        text1: String,
        text2: String,
        text3: String
    ): Boolean {
        val activityStatus = this.activityStatus ?: return false
        view.emptyInputsError(
            text1.isEmpty(), text2.isEmpty(), text3.isEmpty(),
            person.isEmpty()
        )
        val templateId = activityStatus.detail().templateId()
        return when (templateId) {
            TemplateId.THREE_FIELDS ->
                text1.isNotEmpty() && text2.isNotEmpty() && text3.isNotEmpty()
            TemplateId.DO_WITH_TARGET -> text1.isNotEmpty() && person.isNotEmpty()
            else -> text1.isNotEmpty()
        }
    }

    /**
     * A null Uri returns before any progress is shown. Otherwise the whole image is read into
     * memory and sent as the multipart part "fileContents" with file name "user_image".
     */
    override fun uploadPictureFromDevice(context: Context, imageUri: Uri?) {
        if (imageUri == null) {
            return
        }
        val imageByteArray = UriUtil.toByteArray(context, imageUri)
        view.onProgress()
        // The type is always image/jpeg, whatever format the picked file actually has.
        val mediaType = MEDIA_TYPE_JPEG.toMediaTypeOrNull()
        val body: RequestBody = RequestBody.create(mediaType, imageByteArray)
        val part = MultipartBody.Part.createFormData("fileContents", "user_image", body)
        addDisposable(
            zenvilorService.uploadImage(part)
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        val mediumImageUrl = response.medium.url
                        // The status is updated with the medium URL and id before the view is
                        // told, so a later saveData posts the new image.
                        updateStatusWithPicture(mediumImageUrl, response.id.toString())
                        view.onPictureUploaded(imageUri)
                    },
                    { error -> view.onError(error) }
                )
        )
    }

    /**
     * Replaces the whole image with one that holds only a medium URL, so any other sizes on the
     * old image are dropped. It also stores the id and returns the updated status.
     */
    override fun updateStatusWithPicture(imageUrl: String, imageId: String): ActivityStatus {
        activityStatus = activityStatus!!
            .toBuilder()
            .image(
                ActivityImage.builder()
                    .medium(
                        ActivityImageUrl.builder()
                            .url(imageUrl)
                            .build()
                    )
                    .build()
            )
            .imageId(imageId)
            .build()
        return activityStatus!!
    }

    // 0: camera, 1: device gallery, otherwise the in-app gallery
    override fun uploadDialogListener(activity: Activity): DialogInterface.OnClickListener {
        // On Android 13 (TIRAMISU) and later, READ_MEDIA_IMAGES takes the place of the storage
        // permissions. Options 0 and 1 only request permissions, and what opens next is decided in
        // onPermissionsChecked.
        return DialogInterface.OnClickListener { dialog, index ->
            when (index) {
                0 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionsUtil.checkPermissions(
                        activity,
                        listOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.CAMERA,
                        ), this
                    )
                } else {
                    PermissionsUtil.checkPermissions(
                        activity,
                        listOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                        ), this
                    )
                }
                1 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionsUtil.checkPermissions(
                        activity,
                        listOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                        ), this
                    )
                } else {
                    PermissionsUtil.checkPermissions(
                        activity,
                        listOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                        ), this
                    )
                }
                else -> view.openZenvilorGallery()
            }
        }
    }

    /**
     * EDIT is chosen only for a completed, non-media activity, so a completed media activity still
     * gets STANDARD.
     */
    private fun determineState(activityStatus: ActivityStatus) {
        if (activityStatus.completed() && !isMediaActivity(activityStatus)) {
            view.setState(ReporterState.EDIT)
        } else {
            view.setState(ReporterState.STANDARD)
        }
    }

    private fun isMediaActivity(activityStatus: ActivityStatus): Boolean {
        val id = activityStatus.detail().id()
        val templateId = activityStatus.detail().instructionTemplateId()
        val isDoWithTarget = templateId == TemplateId.DO_WITH_TARGET
        // Meditation ids, a DO_WITH_TARGET instruction template and ids starting with "AUD" count
        // as media. This check reads instructionTemplateId, not templateId.
        return ReporterUtils.checkForMeditation(activityStatus.detail().id())
                || isDoWithTarget || id.startsWith("AUD")
    }

    /**
     * Only granted permissions are read, and the camera takes priority over the gallery. For
     * example, on the TIRAMISU camera path with READ_MEDIA_IMAGES granted and CAMERA denied, the
     * gallery opens. On the older camera path with WRITE_EXTERNAL_STORAGE granted and CAMERA
     * denied, nothing opens.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        var isGalleryAllow = false
        var isCameraAllow = false
        var isWriteStorageAllow = false
        for (response in report.getGrantedPermissionResponses()) {
            // Responses without a permission name are skipped.
            when (response.getPermissionName() ?: continue) {
                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    isGalleryAllow = true
                }
                // This one grant counts as both storage and gallery access, so on TIRAMISU and
                // later, CAMERA plus READ_MEDIA_IMAGES is enough to open the camera.
                Manifest.permission.READ_MEDIA_IMAGES -> {
                    isWriteStorageAllow = true
                    isGalleryAllow = true
                }
                Manifest.permission.CAMERA -> {
                    isCameraAllow = true
                }
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    isWriteStorageAllow = true
                }
            }
        }
        if (isCameraAllow && isWriteStorageAllow) {
            view.openCamera()
        } else if (isGalleryAllow) {
            view.openInternalGallery()
        }
    }

    /**
     * No rationale is shown, and the request always continues to the system prompt.
     */
    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>?,
        token: PermissionToken?
    ) {
        token?.continuePermissionRequest()
    }

    /**
     * The defaults describe a hidden, multi-line field with no text or hint, which getData adjusts
     * for each template.
     */
    class InputFieldModel(
        var text: String? = null,
        var hint: String? = null,
        var long: Boolean = true,
        var visible: Boolean = false
    )
}
