/*
 * A form signs up with the signed-in Facebook account through a presenter that calls back into
 * this view. onEmailReceived fills the e-mail field, onContinueClick validates the fields and
 * calls registerViaFacebook, and onRegistrationComplete picks the next screen. Errors and progress
 * use the host activity's progress indicator.
 */
package com.zenvilor.registration.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.google.android.material.textfield.TextInputLayout
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.registration.presenter.RegistrationFacebookPresenter
import com.zenvilor.registration.widget.TosPrivacyCheckbox
import com.zenvilor.tracks.view.TracksActivity
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.ValidationUtil
import com.zenvilor.util.lifecycleLazy
import com.squareup.phrase.Phrase
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import retrofit2.HttpException

/**
 * Sign-up with the signed-in Facebook account: its e-mail address (which the user may change) and
 * a username.
 */
@AndroidEntryPoint
class RegistrationFacebookFragment :
    Hilt_RegistrationFacebookFragment<RegistrationFacebookView, RegistrationFacebookPresenter>(),
    RegistrationFacebookView {

    /**
     * Looked up from the host activity on first use; a host that does not implement
     * ProgressIndicatorProvider makes the cast throw.
     */
    private val progressIndicator: ProgressIndicator by lifecycleLazy {
        (activity as ProgressIndicatorProvider).progressIndicator
    }
    private lateinit var logoImageView: ImageView
    private lateinit var emailLayout: TextInputLayout
    private lateinit var emailEditText: EditText
    private lateinit var usernameLayout: TextInputLayout
    private lateinit var usernameEditText: EditText
    private lateinit var tosPrivacyCheckbox: TosPrivacyCheckbox

    override fun getLayoutRes(): Int = R.layout.registration_facebook_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logoImageView = view.findViewById(R.id.registration_facebook_partner_logo)
        emailLayout = view.findViewById(R.id.registration_facebook_email_layout)
        emailEditText = view.findViewById(R.id.registration_facebook_email)
        usernameLayout = view.findViewById(R.id.registration_facebook_username_layout)
        usernameEditText = view.findViewById(R.id.registration_facebook_username)
        tosPrivacyCheckbox = view.findViewById(R.id.registration_facebook_tos_privacy_checkbox)
        // The fields are set before super.onViewCreated, so any callback the base class sets off
        // from there finds them assigned.
        super.onViewCreated(view, savedInstanceState)

        (activity as ToolbarProvider).toolbar.setTitle(R.string.registration_title)
        A11YUtil.markAsHeading(view.findViewById(R.id.registration_facebook_heading))
        view.findViewById<View>(R.id.registration_facebook_continue_button).setOnClickListener { onContinueClick() }
    }

    override fun onError(error: Throwable) {
        progressIndicator.stop(true)
        // A 409 Conflict marks the e-mail field; any other error shows the generic sign-up message
        // in a dialog.
        if (error is HttpException && error.code() == HttpURLConnection.HTTP_CONFLICT) {
            emailLayout.error = getString(R.string.registration_error_duplicate_email_message)
            A11YUtil.requestAccessibilityFocus(emailEditText)
        } else {
            HYMessageHandler().showMessage(
                activity,
                getString(R.string.all_oops_error_title),
                getString(R.string.login_signup_error_message)
            )
        }
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onEmailReceived(email: String) {
        progressIndicator.stop()
        // The Facebook address is used only while the field is empty, so an address the user typed
        // survives a later callback.
        if (emailEditText.text.isNullOrEmpty()) {
            emailEditText.setText(email)
        }
    }

    override fun onPartnerSpaceLoaded(partnerSpace: PartnerSpace) {
        // Without a logo URL, the logo view keeps what the layout set.
        if (!partnerSpace.signupLogoUrl.isNullOrEmpty()) {
            Picasso.get().load(partnerSpace.signupLogoUrl).into(logoImageView)
            logoImageView.contentDescription =
                Phrase.from(requireContext(), R.string.a11y_partner_logo_content_description)
                    .put("name", partnerSpace.name)
                    .format()
        }
    }

    /**
     * The missing profile info comes first; then the privacy choice, or the recommended tracks
     * where the community is off.
     */
    override fun onRegistrationComplete(moreInfo: Boolean, labsEnabled: Boolean, communityDisabled: Boolean) {
        progressIndicator.stop()
        // The first true branch wins, and moreInfo is checked before the community flag. Replacing
        // without the back stack keeps back off this form.
        when {
            moreInfo -> parentFragmentManager.beginTransaction()
                .replace(R.id.registration_fragment_container, RegistrationInfoFragment())
                .commit()
            !communityDisabled -> parentFragmentManager.beginTransaction()
                .replace(R.id.registration_fragment_container, RegistrationPrivacyFragment())
                .commit()
            else -> startActivity(TracksActivity.newIntent(requireContext(), TracksActivity.Mode.RECOMMENDED))
        }
    }

    private fun onContinueClick() {
        val email = emailEditText.text.toString().trim()
        val username = usernameEditText.text.toString()
        var valid = true
        // The username rules match the e-mail form: for example, "a " trims to one character and
        // is too short, while longer text goes on to isValidUsername untrimmed.
        if (username.trim().length < 2) {
            usernameLayout.error = getString(R.string.registration_error_message_username_too_short)
            valid = false
        } else if (!ValidationUtil.isValidUsername(username)) {
            usernameLayout.error = getString(R.string.registration_error_message_username_invalid)
            valid = false
        } else {
            usernameLayout.error = null
        }
        if (ValidationUtil.isValidEmail(email)) {
            emailLayout.error = null
        } else {
            emailLayout.error = getString(R.string.registration_error_message_email_invalid)
            valid = false
        }
        // The terms error is set only when the fields are valid, so field errors are fixed first.
        if (tosPrivacyCheckbox.isChecked) {
            tosPrivacyCheckbox.error = null
        } else if (valid) {
            tosPrivacyCheckbox.error = getString(R.string.registration_tos_error)
            valid = false
        }
        if (valid) {
            // No password is collected here; only the e-mail and the username go to the presenter.
            presenter.registerViaFacebook(email, username)
        }
    }
}
