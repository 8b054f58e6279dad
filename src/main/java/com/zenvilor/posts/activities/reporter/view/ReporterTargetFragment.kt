/*
 * Shows one step of a multi-screen reporting flow: a skill and tip header, a tip text field, an
 * optional person field and two action buttons. The fragment asks its presenter for data with the
 * current ActivityStatus, and the presenter answers through view callbacks such as setTitle,
 * setText, setAlreadyPledged, emptyInputsError, nextStage and onActivitySaved. Moving forward
 * swaps in the image fragment, back swaps in the tips fragment, and saving returns the status to
 * the calling activity. A person can be picked from contacts after a READ_CONTACTS permission
 * check handled through the Dexter listener callbacks.
 */
package com.zenvilor.posts.activities.reporter.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat

import butterknife.BindView

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.SkillId
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.happifyinc.utils.HYUtils
import com.zenvilor.logging.LogUtil
import com.zenvilor.posts.activities.reporter.presenter.ReporterTargetPresenter
import com.zenvilor.posts.activities.reporter.util.ReporterUtils
import com.zenvilor.posts.activities.reporter.widget.FoldableEditText
import com.zenvilor.posts.activities.reporter.widget.ReporterPersonView
import com.zenvilor.posts.activities.reporter.widget.SimpleEditTextWatcher
import com.zenvilor.posts.activities.reporter.widget.SimpleWatcher
import com.zenvilor.posts.view.PosterLauncherActivity
import com.zenvilor.util.isTouchExplorationEnabled
import com.zenvilor.util.requestAccessibilityFocus
import com.zenvilor.util.resolveColorAttribute
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.IntentUtil
import com.zenvilor.util.PermissionsUtil
import com.zenvilor.util.SkillUtil
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

@AndroidEntryPoint
class ReporterTargetFragment : Hilt_ReporterTargetFragment<ReporterTargetView,
        ReporterTargetPresenter>(), ReporterTargetView, SimpleWatcher,
        MultiplePermissionsListener {

    /**
     * Started by onProgress and stopped in onError and onActivitySaved.
     */
    @BindView(R.id.reporter_target_progress)
    lateinit var progressIndicator: ProgressIndicator

    @BindView(R.id.reporter_target_skill_icon)
    lateinit var skillIconView: ImageView

    @BindView(R.id.reporter_target_skill)
    lateinit var skillTitleView: TextView

    @BindView(R.id.reporter_target_tips_title)
    lateinit var tipTitleView: TextView

    /**
     * Its trimmed text is what the presenter receives when either button is pressed or back is
     * handled.
     */
    @BindView(R.id.reporter_target_text)
    lateinit var editText: FoldableEditText

    /**
     * Made visible only when setText is called with planWithTarget set to true.
     */
    @BindView(R.id.reporter_target_person)
    lateinit var personView: ReporterPersonView

    @BindView(R.id.reporter_target_pledge_button)
    lateinit var pledgeButton: Button

    @BindView(R.id.reporter_target_did_button)
    lateinit var didButton: Button

    /**
     * Must be assigned before onActivityCreated and before any back press, because both read it; a
     * lateinit read before assignment throws UninitializedPropertyAccessException. nextStage and
     * the back handler replace it with newer copies.
     */
    lateinit var activityStatus: ActivityStatus

    override fun getLayoutRes() = R.layout.poster_reporter_target_fragment

    /**
     * The dialog shows only the generic error strings, so the throwable's detail reaches the log
     * and not the user.
     */
    override fun onError(error: Throwable) {
        LogUtil.e(error)
        progressIndicator.stop()
        HYMessageHandler.Builder(requireActivity())
            .setTitle(getString(R.string.all_common_error_title))
            .setMessage(getString(R.string.all_common_error_message))
            .setPositiveButtonText(R.string.all_ok)
            .create()
            .show()
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    /**
     * The back callback is tied to this fragment's lifecycle, so it is only active while the
     * fragment is at least started and is dropped when it is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Copies the current person and tip text into the status before leaving, so the previous
        // screen receives what was typed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                // Handle the back button event
                activityStatus = activityStatus.toBuilder()
                        .shortText1(editText.trimmedText)
                        .personPicker1(personView.getText()).build()

                // Uses slide-right animations, the mirror of the ones in nextStage, so going back
                // reads as moving the other way.
                requireFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out,
                                R.anim.slide_left_in, R.anim.slide_left_out)
                        .replace(R.id.poster_reporter_fragment,
                                ReporterTipsFragmentBuilder(activityStatus).build())
                        .commit()
                // commit() runs later, so this prevents a second back press from building another
                // transaction before the replace takes effect.
                isEnabled = false
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the views are bound, so the text field is ready before the presenter pushes
        // data into it.
        editText.makeTextLong()
        presenter.getData(this.activityStatus)
        // Both buttons begin with the disabled accessibility descriptions; setText or changeText
        // can switch them later.
        setDisabledButton()

        // Hides the keyboard, then passes the person first and the tip text second, the same order
        // that nextStage uses.
        pledgeButton.setOnClickListener { view ->
            HYUtils.hideKeyboard(activity, pledgeButton)
            presenter.saveData(personView.getText(),
                    editText.trimmedText)
        }
        didButton.setOnClickListener { view ->
            HYUtils.hideKeyboard(activity, didButton)
            presenter.nextStage(personView.getText(),
                    editText.trimmedText)

        }

        // The permission outcome does not return here; it comes back through onPermissionsChecked
        // because this fragment is the listener.
        personView.setOnAddPersonClickListener {
            PermissionsUtil.checkPermissions(requireActivity(),
                    Manifest.permission.READ_CONTACTS,
                    this)
        }

    }

    /**
     * Stores the status the presenter produced, then swaps in the image fragment. Its pop
     * animations are the slide-right ones used on the way back.
     */
    override fun nextStage(activityStatus: ActivityStatus) {
        this.activityStatus = activityStatus

        requireFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out,
                        R.anim.slide_right_in, R.anim.slide_right_out)
                .replace(R.id.poster_reporter_fragment,
                        ReporterImageFragmentBuilder(activityStatus).build())
                .commit()
    }

    /**
     * Hands the status to the launching activity under PosterLauncherActivity.ACTIVITY_STATUS with
     * RESULT_OK; a null status is put as a null extra. The calls through activity? do nothing if
     * the fragment is already detached.
     */
    override fun onActivitySaved(status: ActivityStatus?) {
        progressIndicator.stop()

        val intent = Intent()
        intent.putExtra(PosterLauncherActivity.ACTIVITY_STATUS, status as Serializable?)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
        activity?.overridePendingTransition(R.anim.slide_right_in,
                R.anim.slide_right_out)
    }

    /**
     * Only the true case acts: the did button turns orange, pledge turns gray and both get their
     * plain descriptions. With false, colors and descriptions stay as they are.
     */
    override fun setAlreadyPledged(alreadyPledged: Boolean) {
        if (alreadyPledged) {
            ViewCompat.setBackgroundTintList(
                    didButton,
                    ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                    resources, R.color.orange, null)))
            ViewCompat.setBackgroundTintList(
                    pledgeButton,
                    ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                    resources, R.color.gray, null)))
            setSelectableButton()
        }
    }

    /**
     * Changes only what a screen reader announces, by appending the disabled suffix with no
     * separator. The buttons stay clickable.
     */
    private fun setDisabledButton() {
        pledgeButton.contentDescription = (
                getString(R.string.poster_pledge) +
                getString(R.string.a11y_disabled))
        didButton.contentDescription = (
                getString(R.string.poster_i_did_it) +
                getString(R.string.a11y_disabled))
    }

    private fun setSelectableButton() {
        pledgeButton.contentDescription = getString(R.string.poster_pledge)
        didButton.contentDescription = getString(R.string.poster_i_did_it)
    }

    override fun setTitle(skillId: SkillId, skillTitle: String, tipName: String?) {
        val context = context
        // Icon and color both come from the skill id; the same color tints the tip title's text
        // and its compound drawables.
        val icon = SkillUtil.iconDrawableBySkillId(context, skillId)
        val color = SkillUtil.textColorIntBySkillId(context, skillId)

        // The skill title is parsed as HTML in legacy mode, so markup in it is rendered rather
        // than shown literally.
        skillTitleView.text = HtmlUtil.htmlWithLinksToText(skillTitle, Html.FROM_HTML_MODE_LEGACY)
        skillIconView.setImageDrawable(icon)

        tipTitleView.text = tipName
        tipTitleView.setTextColor(color)
        TextViewCompat.setCompoundDrawableTintList(tipTitleView, ColorStateList.valueOf(color))
    }

    override fun setText(personName: String?,
                         personHint: String?,
                         tipText: String?,
                         tipHint: String?,
                         planWithTarget: Boolean) {
        // A fresh watcher is created on every call and reports edits back to this fragment through
        // SimpleWatcher.
        val editTextWatcher = SimpleEditTextWatcher(this)
        editTextWatcher.addTextView(editText.textView)

        editText.setHint(tipHint)
        // A null tipText throws NullPointerException here, before any button state is set.
        editText.setText(tipText!!)

        // An empty tip gives the disabled descriptions and any other text gives the plain ones,
        // e.g. "" leads to setDisabledButton.
        if (tipText == "") {
            setDisabledButton()
        } else {
            setSelectableButton()
        }

        // The person field is watched and shown only in this case; with false, its visibility is
        // left untouched.
        if (planWithTarget) {
            editTextWatcher.addTextView(personView.personTextView.textView)
            personView.setVisibility(View.VISIBLE)
            personView.setText(personName)
            personView.setHint(personHint)

        }

    }

    /**
     * Each flag is checked on its own, so both fields can show the required-field error at once.
     */
    override fun emptyInputsError(personFieldError: Boolean, textFieldError: Boolean) {
        if (personFieldError) {
            personView.setError(getString(R.string.poster_field_required))
        }

        if (textFieldError) {
            editText.setError(getString(R.string.poster_field_required))
        }
    }

    /**
     * Any edit clears both field errors first. For example, isEmpty = true picks the disable-only
     * inverse text color and the disabled descriptions, and false picks the normal inverse color
     * and the plain ones.
     */
    override fun changeText(isEmpty: Boolean) {
        personView.clearError()
        editText.clearError()
        val buttonTextColor = if (!isEmpty) {
            requireContext().resolveColorAttribute(android.R.attr.textColorPrimaryInverse)
        } else {
            requireContext().resolveColorAttribute(android.R.attr.textColorPrimaryInverseDisableOnly)
        }

        if (!isEmpty) {
            setSelectableButton()
        } else {
            setDisabledButton()
        }
        didButton.setTextColor(buttonTextColor)
        pledgeButton.setTextColor(buttonTextColor)
    }

    /**
     * Only the contact-pick request is handled. A cancelled pick, a missing intent or a contact
     * without a resolvable name changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RC_SELECT_CONTACT -> {
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return
                }
                val personName = ReporterUtils.getContactName(data.data,
                        requireActivity())
                if (personName != null) {
                    personView.setText(personName)
                    // With a screen reader on, focus moves to the text field after one second,
                    // once the picked name has been shown.
                    if (requireActivity().isTouchExplorationEnabled()) {
                        // Move screen reader focus to the text field once the picked name is shown
                        editText.postDelayed({
                            editText.textView.requestAccessibilityFocus()
                        }, 1_000)
                    }
                }
            }
        }
    }

    /**
     * Only granted responses are walked, so a denied permission opens no picker; a granted
     * READ_CONTACTS launches the contact list with read access to the returned URI.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        for (response: PermissionGrantedResponse in report.grantedPermissionResponses) {
            when (response.permissionName) {
                Manifest.permission.READ_CONTACTS -> {
                    val pickContactIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    pickContactIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivityForResult(pickContactIntent, RC_SELECT_CONTACT)
                }
            }
        }
    }

    /**
     * No custom rationale is shown; the request simply continues to the system dialog.
     */
    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>?, token: PermissionToken) {
        token.continuePermissionRequest()
    }

    companion object {
        /**
         * Generated once, when the companion object is first used, and compared against the code
         * in onActivityResult.
         */
        val RC_SELECT_CONTACT = IntentUtil.generateRequestCode()
    }
}
