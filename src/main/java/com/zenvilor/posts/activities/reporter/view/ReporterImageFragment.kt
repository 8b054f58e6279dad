/*
 * Runs one stage of a reporter flow, in which the user attaches a picture, fills one to three text
 * fields and an optional person field, then moves forward, moves back or saves. The presenter
 * drives the screen: getData leads to setTitle and setData, typing reaches changeText through
 * SimpleWatcher, and the nextStage, previousStage and saveData calls come back as the view methods
 * that swap fragments or finish the activity. Pictures and contacts arrive through
 * onActivityResult under the request codes in the companion object. activityStatus must be set
 * before the view is created, imageUriFromCameraUtil carries the camera target from openCamera to
 * the result, and announceOnSave carries the accessibility choice from the save click to
 * onActivitySaved.
 */
package com.zenvilor.posts.activities.reporter.view

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Html
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import butterknife.BindView
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.SkillId
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.happifyinc.utils.HYUtils
import com.zenvilor.logging.LogUtil
import com.zenvilor.posts.activities.reporter.presenter.ReporterImagePresenter
import com.zenvilor.posts.activities.reporter.presenter.ReporterImagePresenterImpl
import com.zenvilor.posts.activities.reporter.util.ReporterUtils
import com.zenvilor.posts.activities.reporter.widget.FoldableEditText
import com.zenvilor.posts.activities.reporter.widget.ReporterPersonView
import com.zenvilor.posts.activities.reporter.widget.ReporterState
import com.zenvilor.posts.activities.reporter.widget.SimpleEditTextWatcher
import com.zenvilor.posts.activities.reporter.widget.SimpleWatcher
import com.zenvilor.posts.view.PosterLauncherActivity
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.CameraUtil
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.IntentUtil
import com.zenvilor.util.PermissionsUtil
import com.zenvilor.util.SkillUtil
import com.zenvilor.util.resolveColorAttribute
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class ReporterImageFragment :
    Hilt_ReporterImageFragment<ReporterImageView, ReporterImagePresenter>(),
    ReporterImageView, SimpleWatcher, MultiplePermissionsListener {

    /**
     * Must be assigned before onViewCreated, which passes it to presenter.getData. It is later
     * replaced by nextStage and by the status the presenter returns when a gallery picture is
     * chosen.
     */
    lateinit var activityStatus: ActivityStatus

    private var toolbar: Toolbar? = null
    /**
     * Set when the camera is launched and read back for RC_TAKE_PICTURE, because that result
     * branch takes its Uri from here and does not read the result Intent.
     */
    private var imageUriFromCameraUtil: Uri? = null

    /**
     * Created in onViewCreated and shut down and cleared in onDestroyView; announceSaved is the
     * only code that speaks with it.
     */
    private var tts: TextToSpeech? = null
    /**
     * Used only when the first field is long. On the keyboard's done action it moves accessibility
     * focus to the upload button, and returning false still lets the default handling of the
     * action run.
     */
    private val accessibilityActionListener =
        TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                A11YUtil.requestAccessibilityFocus(uploadButton.buttonView)
            }
            false
        }

    /**
     * These views are bound by ButterKnife's BindView to ids in the poster_reporter_image_fragment
     * layout, so they can't be touched before binding has happened.
     */
    @BindView(R.id.reporter_image_upload_button) lateinit var uploadButton: UploadPhotoView

    @BindView(R.id.reporter_image_text_1) lateinit var editText1: FoldableEditText

    @BindView(R.id.reporter_image_text_2) lateinit var editText2: FoldableEditText

    @BindView(R.id.reporter_image_text_3) lateinit var editText3: FoldableEditText

    @BindView(R.id.reporter_image_skill) lateinit var skillTitleView: TextView

    @BindView(R.id.reporter_image_tips_title) lateinit var tipTitleView: TextView

    @BindView(R.id.reporter_image_skill_icon) lateinit var skillIconView: ImageView

    @BindView(R.id.reporter_image_person) lateinit var personView: ReporterPersonView

    @BindView(R.id.reporter_image_save_button) lateinit var saveButton: Button

    @BindView(R.id.reporter_image_next_button) lateinit var nextButton: Button

    @BindView(R.id.reporter_image_progress) lateinit var progressIndicator: ProgressIndicator

    @BindView(R.id.reporter_image_scroll) lateinit var scrollView: ScrollView

    override fun getLayoutRes() = R.layout.poster_reporter_image_fragment

    /**
     * Stops the spinner and shows a generic error dialog, leaving every field as the user typed it
     * so they can retry.
     */
    override fun onError(error: Throwable) {
        LogUtil.e(error)
        progressIndicator.stop()
        HYMessageHandler.Builder(requireActivity())
            .setTitle(getString(R.string.all_common_error_title))
            .setMessage(getString(R.string.all_common_error_message))
            .setPositiveButtonText(R.string.all_ok).create().show()
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    /**
     * The callback is tied to this fragment's lifecycle. It hands the current field texts to the
     * presenter, which answers through previousStage, and then disables itself so a later back
     * press is not intercepted by this callback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    presenter.previousStage(
                        personView.getText(), editText1.trimmedText, editText2.trimmedText,
                        editText3.trimmedText
                    )
                    isEnabled = false
                }
            }
        )
    }

    /**
     * Data is requested before anything else, and the buttons start with "disabled" descriptions
     * until setData runs. The cast throws if the parent fragment is missing or is not a
     * ToolbarProvider.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.getData(activityStatus)
        val provider = parentFragment as ToolbarProvider
        toolbar = provider.toolbar
        setDisabledButton()

        // The init status is ignored. If the engine can't speak when the save finishes,
        // announceSaved sees a non-success result and closes the screen anyway.
        tts = TextToSpeech(context) { }
        val accessibilityManager =
            requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        saveButton.setOnClickListener {
            HYUtils.hideKeyboard(activity, saveButton)
            // With accessibility on, the confirmation is spoken once the save has succeeded, and
            // onActivitySaved closes the screen only after it has been spoken, so the announcement
            // is not cut off.
            if (accessibilityManager.isEnabled) {
                announceAndSave()
            } else {
                saveData()
            }
        }
        nextButton.setOnClickListener {
            HYUtils.hideKeyboard(activity, nextButton)
            presenter.nextStage(
                personView.getText(),
                editText1.trimmedText, editText2.trimmedText, editText3.trimmedText
            )
        }
        // Picking a contact goes through the permission check first, and the contact picker is
        // opened from onPermissionsChecked.
        personView.setOnAddPersonClickListener { view ->
            PermissionsUtil.checkPermissions(requireActivity(), Manifest.permission.READ_CONTACTS, this)
        }
        // The item labels come from poster_upload_photo_array, and the presenter supplies the
        // listener that acts on the chosen item.
        uploadButton.setOnClickListener {
            HYUtils.hideKeyboard(requireActivity(), nextButton)
            val dialog = AlertDialog.Builder(activity)
                .setTitle(getString(R.string.poster_browse_image))
            dialog.setItems(
                R.array.poster_upload_photo_array,
                presenter.uploadDialogListener(requireActivity())
            ).show()
        }
    }

    /**
     * Replaces the container with the submit fragment without adding to the back stack. The four
     * animations are the enter, exit, pop-enter and pop-exit animations, in that order.
     */
    override fun nextStage(activityStatus: ActivityStatus) {
        this.activityStatus = activityStatus
        requireFragmentManager().beginTransaction()
            .setCustomAnimations(
                R.anim.slide_left_in, R.anim.slide_left_out,
                R.anim.slide_right_in, R.anim.slide_right_out
            )
            .replace(
                R.id.poster_reporter_fragment,
                ReporterSubmitCommunityFragmentBuilder(activityStatus).build()
            )
            .commit()
    }

    /**
     * When completed is true the whole activity finishes with a right slide. Otherwise target
     * selects the target fragment over the tips fragment, which then replaces this one with the
     * slides mirrored from nextStage.
     */
    override fun previousStage(
        activityStatus: ActivityStatus, completed: Boolean,
        target: Boolean
    ) {
        if (completed) {
            activity?.finish()
            activity?.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        } else {
            val fragment: Fragment = if (target) {
                ReporterTargetFragmentBuilder(activityStatus).build()
            } else {
                ReporterTipsFragmentBuilder(activityStatus).build()
            }
            requireFragmentManager().beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_right_in, R.anim.slide_right_out,
                    R.anim.slide_left_in, R.anim.slide_left_out
                )
                .replace(R.id.poster_reporter_fragment, fragment)
                .commit()
        }
    }

    /**
     * The result and the status extra are set before choosing the path, so the caller receives
     * them whether the screen closes now or after the spoken confirmation.
     */
    override fun onActivitySaved(status: ActivityStatus) {
        progressIndicator.stop()
        val intent = Intent()
        intent.putExtra(PosterLauncherActivity.ACTIVITY_STATUS, status as Serializable)
        activity?.setResult(Activity.RESULT_OK, intent)
        if (announceOnSave) {
            announceSaved()
            return
        }
        activity?.finish()
        activity?.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    /**
     * Set true only by announceAndSave and read only in onActivitySaved.
     */
    private var announceOnSave = false

    private fun announceAndSave() {
        announceOnSave = true
        saveData()
    }

    private fun closeScreen() {
        activity?.finish()
        activity?.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    /**
     * tts is shut down before the view goes away. After it is cleared, tts?.speak in announceSaved
     * yields null, which is not SUCCESS, so the screen still closes.
     */
    override fun onDestroyView() {
        tts?.shutdown()
        tts = null
        super.onDestroyView()
    }

    /**
     * QUEUE_FLUSH drops any speech still queued. The utterance id is passed both in the params
     * bundle and as the fourth argument, so the listener can match ANNOUNCEMENT.
     */
    private fun announceSaved() {
        val utteranceProgressListener: UtteranceProgressListener =
            object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String) {}
                override fun onDone(utteranceId: String) {
                    // Only the save announcement closes the screen. This callback is not
                    // guaranteed to run on the main thread, so closeScreen is posted to the UI
                    // thread. onError closes the screen as well.
                    if (utteranceId == ANNOUNCEMENT) {
                        activity?.runOnUiThread { closeScreen() }
                    }
                }

                override fun onError(utteranceId: String) {
                    if (utteranceId == ANNOUNCEMENT) {
                        activity?.runOnUiThread { closeScreen() }
                    }
                }
            }
        tts?.setOnUtteranceProgressListener(utteranceProgressListener)
        val params = Bundle()
        params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, ANNOUNCEMENT)
        val result = tts?.speak(
            getString(R.string.a11y_saved_successfully), TextToSpeech.QUEUE_FLUSH, params,
            ANNOUNCEMENT
        )
        // For example, speak returns ERROR (-1) when it can't queue the text, and the listener
        // will never fire, so the screen is closed here right away.
        if (result != TextToSpeech.SUCCESS) {
            closeScreen()
        }
    }

    private fun saveData() {
        presenter.saveData(
            personView.getText(),
            editText1.trimmedText, editText2.trimmedText, editText3.trimmedText
        )
    }

    /**
     * Only the spoken descriptions change. The click listeners stay active, and empty fields are
     * reported back through emptyInputsError.
     */
    private fun setDisabledButton() {
        nextButton.contentDescription = getString(R.string.all_next) + getString(R.string.a11y_disabled)
        saveButton.contentDescription = getString(R.string.poster_save) + getString(R.string.a11y_disabled)
    }

    private fun setSelectableButton() {
        nextButton.contentDescription = getString(R.string.all_next)
        saveButton.contentDescription = getString(R.string.poster_save)
    }

    /**
     * The skill title is parsed as legacy-mode HTML. The tip title text and its compound drawables
     * are both tinted with the skill's text color.
     */
    override fun setTitle(skillId: SkillId, skillTitle: String, tipName: String?) {
        val drawable = SkillUtil.iconDrawableBySkillId(context, skillId)
        val colorId = SkillUtil.textColorIntBySkillId(context, skillId)
        skillTitleView.text = HtmlUtil.htmlWithLinksToText(skillTitle, Html.FROM_HTML_MODE_LEGACY)
        skillIconView.setImageDrawable(drawable)
        tipTitleView.text = tipName
        tipTitleView.setTextColor(colorId)
        TextViewCompat.setCompoundDrawableTintList(tipTitleView, ColorStateList.valueOf(colorId))
    }

    /**
     * A new watcher is built on each call, and each text view added to it reports to changeText.
     * The first field is always filled, and its `text!!` throws if the model has no text.
     */
    override fun setData(
        imageUrl: String?,
        firstInputField: ReporterImagePresenterImpl.InputFieldModel,
        secondInputField: ReporterImagePresenterImpl.InputFieldModel,
        thirdInputField: ReporterImagePresenterImpl.InputFieldModel,
        personInputField: ReporterImagePresenterImpl.InputFieldModel
    ) {
        val editTextWatcher = SimpleEditTextWatcher(this)
        uploadButton.setPicture(imageUrl)
        setSelectableButton()
        editTextWatcher.addTextView(editText1.textView)
        editText1.setText(firstInputField.text!!)
        editText1.setHint(firstInputField.hint)
        if (firstInputField.long) {
            editText1.makeTextLong()
            editText1.setOnEditorActionListener(accessibilityActionListener)
        }
        // The second and third fields are shown only as a pair. If just one of them is visible in
        // the model, neither is shown or watched.
        if (secondInputField.visible && thirdInputField.visible) {
            editTextWatcher.addTextView(editText2.textView)
            editText2.setVisibility(View.VISIBLE)
            editText2.setText(secondInputField.text!!)
            editText2.setHint(secondInputField.hint)
            editTextWatcher.addTextView(editText3.textView)
            editText3.setVisibility(View.VISIBLE)
            editText3.setText(thirdInputField.text!!)
            editText3.setHint(thirdInputField.hint)
        }
        if (personInputField.visible) {
            editTextWatcher.addTextView(personView.personTextView.textView)
            personView.setVisibility(View.VISIBLE)
            personView.setText(personInputField.text)
            personView.setHint(personInputField.hint)
        }
    }

    /**
     * Each flagged field gets the same "required" message. The next changeText call clears all of
     * them at once.
     */
    override fun emptyInputsError(
        text1FieldError: Boolean,
        text2FieldError: Boolean,
        text3FieldError: Boolean,
        personFieldError: Boolean
    ) {
        if (text1FieldError) {
            editText1.setError(getString(R.string.poster_field_required))
        }
        if (text2FieldError) {
            editText2.setError(getString(R.string.poster_field_required))
        }
        if (text3FieldError) {
            editText3.setError(getString(R.string.poster_field_required))
        }
        if (personFieldError) {
            personView.setError(getString(R.string.poster_field_required))
        }
    }

    /**
     * Any edit in a watched field first clears every error message. For example, isEmpty = false
     * gives the inverse primary color and plain descriptions, while true gives the disable-only
     * color and descriptions with the disabled suffix added.
     */
    override fun changeText(isEmpty: Boolean) {
        clearErrors()
        val textColor: Int
        if (!isEmpty) {
            textColor = resolveColorAttribute(
                requireContext(), android.R.attr.textColorPrimaryInverse
            )
        } else {
            textColor = resolveColorAttribute(
                requireContext(),
                android.R.attr.textColorPrimaryInverseDisableOnly
            )
        }

        if (!isEmpty) {
            setSelectableButton()
        } else {
            setDisabledButton()
        }

        nextButton.setTextColor(textColor)
        saveButton.setTextColor(textColor)
    }

    private fun clearErrors() {
        personView.clearError()
        editText1.clearError()
        editText2.clearError()
        editText3.clearError()
    }

    /**
     * The picked image comes back in onActivityResult under RC_GALLERY_TARGET.
     */
    override fun openZenvilorGallery() {
        val intent = Intent(context, PosterGalleryActivity::class.java)
        startActivityForResult(intent, RC_GALLERY_TARGET)
    }

    override fun openCamera() {
        imageUriFromCameraUtil = CameraUtil.takeFullSizePicture(this, RC_TAKE_PICTURE)
    }

    override fun openInternalGallery() {
        CameraUtil.selectPicture(this, RC_SELECT_PICTURE)
    }

    /**
     * A null uri keeps the current picture, which the gallery branch relies on after it has
     * already set the picture. Focus is posted so it lands after the scroll and layout have run.
     */
    override fun onPictureUploaded(uri: Uri?) {
        if (uri != null) {
            uploadButton.setPicture(uri)
        }
        progressIndicator.stop()
        scrollView.fullScroll(View.FOCUS_DOWN)
        nextButton.post { A11YUtil.requestAccessibilityFocus(nextButton) }
    }

    /**
     * The save button exists only in the STANDARD state, and every other state hides it.
     */
    override fun setState(edit: ReporterState) {
        saveButton.visibility = if (edit == ReporterState.STANDARD) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hide the toolbar from accessibility services for a moment after returning to this screen
        toolbar?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        // The toolbar is made important for accessibility again 3072 milliseconds later.
        toolbar?.postDelayed({ toolbar?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES) }, 3072)

        when {
            // Touch-exploration users get focus on the first field 1000 milliseconds after the
            // name is filled; nothing changes if no name is found.
            RC_SELECT_CONTACT == requestCode && Activity.RESULT_OK == resultCode && data != null -> {
                val clickedUri = data.data
                val personName = ReporterUtils.getContactName(clickedUri, requireActivity())
                if (personName != null) {
                    personView.setText(personName)
                    if (A11YUtil.isTouchExplorationEnabled(requireActivity())) {
                        editText1.postDelayed(
                            { A11YUtil.requestAccessibilityFocus(editText1.textView) },
                            1000
                        )
                    }
                }
            }
            // The picture is set even if the extras are missing. The status is replaced only when
            // both the id and the url are present.
            RC_GALLERY_TARGET == requestCode && Activity.RESULT_OK == resultCode && data != null -> {
                val imageId = data.getStringExtra("galleryId")
                val imageUrl = data.getStringExtra("galleryUrl")
                uploadButton.setPicture(imageUrl)
                if (imageId != null && imageUrl != null) {
                    activityStatus = presenter.updateStatusWithPicture(imageUrl, imageId)
                }
                onPictureUploaded(null)
            }
            RC_SELECT_PICTURE == requestCode && Activity.RESULT_OK == resultCode && data != null -> {
                presenter.uploadPictureFromDevice(requireContext(), data.data)
            }
            // Unlike the other branches this one does not require data, because the Uri comes from
            // imageUriFromCameraUtil stored in openCamera.
            RC_TAKE_PICTURE == requestCode && Activity.RESULT_OK == resultCode -> {
                presenter.uploadPictureFromDevice(requireContext(), imageUriFromCameraUtil)
            }
        }
    }

    /**
     * The picker opens only if READ_CONTACTS is among the granted responses; when it is denied,
     * nothing happens.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        for (permission in report.grantedPermissionResponses) {
            if (permission.permissionName == Manifest.permission.READ_CONTACTS) {
                val intent = Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI
                )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(intent, RC_SELECT_CONTACT)
            }
        }
    }

    /**
     * The request continues without showing any rationale to the user.
     */
    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>?,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }

    /**
     * ANNOUNCEMENT is the utterance id that the TTS listener matches. The request codes are
     * generated once, when the class initializes, and each branch of onActivityResult tells the
     * results apart by them.
     */
    companion object {
        const val ANNOUNCEMENT = "announcementSaved"
        val RC_GALLERY_TARGET = IntentUtil.generateRequestCode()
        val RC_TAKE_PICTURE = IntentUtil.generateRequestCode()
        val RC_SELECT_PICTURE = IntentUtil.generateRequestCode()
        val RC_SELECT_CONTACT = IntentUtil.generateRequestCode()
    }
}
