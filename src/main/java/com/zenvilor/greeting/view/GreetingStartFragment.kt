/*
 * Drives the greeting screen from its presenter's callbacks. onProgress starts the host's progress
 * indicator and disables the start button; the loaded and error callbacks stop the indicator and
 * enable the button again. The toolbar and indicator come lazily from the host activity, which
 * must implement ToolbarProvider and ProgressIndicatorProvider. The assessment and sign-up are
 * opened with startActivityForResult, and onActivityResult chains them: a finished assessment
 * opens sign-up, and a finished sign-up closes the host with RESULT_OK.
 */
package com.zenvilor.greeting.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.greeting.presenter.GreetingStartPresenter
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.labs.model.DialogMode
import com.zenvilor.labs.view.DialogActivity
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.registration.view.RegistrationActivity
import com.zenvilor.tracks.model.Dialog
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.TrackingUtil
import com.zenvilor.util.lifecycleLazy
import com.squareup.phrase.Phrase
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

/**
 * Greets a new member (with the partner's logo when there is one) and starts the onboarding:
 * Get started saves the accessibility modes the device uses, takes the onboarding assessment when
 * the server has one, and then opens sign-up.
 */
@AndroidEntryPoint
class GreetingStartFragment : Hilt_GreetingStartFragment<GreetingStartView, GreetingStartPresenter>(),
    GreetingStartView {

    /**
     * The cast happens on first use, so a host activity that is not a ToolbarProvider fails here
     * with ClassCastException.
     */
    private val toolbar: Toolbar by lifecycleLazy { (activity as ToolbarProvider).toolbar }
    private val progressIndicator: ProgressIndicator by lifecycleLazy {
        (activity as ProgressIndicatorProvider).progressIndicator
    }

    /**
     * These are assigned in onViewCreated. A presenter callback that arrives before then would
     * throw UninitializedPropertyAccessException when it touches them.
     */
    private lateinit var logoImageView: ImageView
    private lateinit var headingTextView: TextView
    private lateinit var startButton: Button

    override fun getLayoutRes(): Int = R.layout.greeting_start_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on first creation, so a re-created fragment does not send the greeting
        // event again.
        if (savedInstanceState == null) {
            TrackingUtil.trackOnboardingEvent("BP_Greeting")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logoImageView = view.findViewById(R.id.greeting_start_partner_logo)
        headingTextView = view.findViewById(R.id.greeting_start_heading)
        startButton = view.findViewById(R.id.greeting_start_button)

        toolbar.title = null
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        // The back arrow closes the whole host activity, not just this fragment.
        toolbar.setNavigationOnClickListener { requireActivity().finish() }
        A11YUtil.markAsHeading(headingTextView)

        startButton.setOnClickListener {
            // The modes the device uses are switched on in the app too before the assessment
            // starts, so its screens follow them.
            presenter.setupAccessibilityModes(
                A11YUtil.isSystemHighContrastTextEnabled(requireContext()),
                A11YUtil.isVoiceAssistantEnabled(requireContext())
            )
            presenter.checkForDialog()
        }
        view.findViewById<View>(R.id.greeting_start_accessibility).setOnClickListener {
            // Above the greeting with a back stack entry: saving the settings pops it.
            parentFragmentManager.beginTransaction()
                .replace(R.id.greeting_fragment_container, GreetingAccessibilityFragment())
                .addToBackStack(null)
                .commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Sign-up follows a finished assessment; a cancelled one leaves the greeting.
            RC_ASSESSMENT -> if (resultCode == Activity.RESULT_OK) openRegistration()
            // Sign-up closed: its result goes back to whoever opened the greeting.
            RegistrationActivity.REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }

    /**
     * The button is enabled again so Get started can be retried. The message shown is the generic
     * connection error, whatever the throwable is.
     */
    override fun onError(error: Throwable) {
        progressIndicator.stop(true)
        startButton.isEnabled = true
        HYMessageHandler().showMessage(
            activity,
            getString(R.string.all_connection_error_title),
            getString(R.string.all_connection_error_message)
        )
    }

    override fun onProgress() {
        progressIndicator.start()
        startButton.isEnabled = false
    }

    /**
     * With a null or empty logo URL, the app's own logo is shown and the content description is
     * left unchanged. Otherwise Picasso loads the partner logo and the description is formatted
     * with the partner's name.
     */
    override fun onPartnerSpaceLoaded(partnerSpace: PartnerSpace) {
        progressIndicator.stop()
        startButton.isEnabled = true
        val logoUrl = partnerSpace.signupLogoUrl
        if (logoUrl.isNullOrEmpty()) {
            logoImageView.setImageResource(R.drawable.zenvilor_logo_vector)
        } else {
            Picasso.get().load(logoUrl).into(logoImageView)
            logoImageView.contentDescription =
                Phrase.from(requireContext(), R.string.a11y_partner_logo_content_description)
                    .put("name", partnerSpace.name)
                    .format()
        }
    }

    override fun onDialogLoaded(dialog: Dialog?) {
        progressIndicator.stop()
        startButton.isEnabled = true
        // A null dialog means there is no assessment, so sign-up opens at once. Otherwise
        // onActivityResult decides from the assessment's result whether sign-up follows.
        if (dialog != null) {
            startActivityForResult(
                DialogActivity.trackAssessment(requireContext(), dialog, DialogMode.ONBOARDING_ASSESSMENT),
                RC_ASSESSMENT
            )
        } else {
            openRegistration()
        }
    }

    private fun openRegistration() {
        startActivityForResult(Intent(requireContext(), RegistrationActivity::class.java), RegistrationActivity.REQUEST_CODE)
    }

    companion object {
        /**
         * This code must differ from RegistrationActivity.REQUEST_CODE; if they were equal, the
         * first branch in onActivityResult would take both results.
         */
        private const val RC_ASSESSMENT = 201
    }
}
