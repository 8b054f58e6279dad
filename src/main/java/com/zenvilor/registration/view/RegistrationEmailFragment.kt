/*
 * A form sends e-mail sign-ups through a view model and draws its state. onViewCreated finds the
 * views and wires the buttons, then binds so that each new state goes through render. render sets
 * progress, the Facebook option, the partner logo and the prefills, and it reacts to one-shot
 * results with navigation. onContinueClick validates the fields and sends a Register event, and it
 * remembers the e-mail in sentEmail for a later cross sign-up.
 */
package com.zenvilor.registration.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.network.ErrorResponse
import com.zenvilor.common.network.retrofit.HttpExceptionBodyConverter
import com.zenvilor.common.widget.checkbox.CompositeCheckbox
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.logging.LogUtil
import com.zenvilor.login.view.LoginActivity2
import com.zenvilor.main.view.MainActivity
import com.zenvilor.mvi.core.MviView
import com.zenvilor.mvi.core.bind
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.registration.presenter.RegistrationEmailMvi
import com.zenvilor.registration.presenter.RegistrationEmailViewModel
import com.zenvilor.registration.widget.TosPrivacyCheckbox
import com.zenvilor.tracks.view.TracksActivity
import com.zenvilor.triage.view.TriageActivity
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.TrackingUtil
import com.zenvilor.util.ValidationUtil
import com.squareup.phrase.Phrase
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.net.HttpURLConnection
import retrofit2.HttpException

/**
 * Sign-up with an e-mail address, a username and a password (FULL, EMAIL and INVITE modes). In
 * FULL mode Facebook is offered too: a Facebook account that has an account here signs in, one
 * that has none signs up on the Facebook form.
 */
@AndroidEntryPoint
class RegistrationEmailFragment : Hilt_RegistrationEmailFragment(), MviView<RegistrationEmailMvi.State> {

    /**
     * Scoped to this fragment, so the view model and its state outlive a re-created view.
     */
    private val viewModel by viewModels<RegistrationEmailViewModel>()

    private lateinit var logoImageView: ImageView
    private lateinit var facebookButton: Button
    private lateinit var orTextView: TextView
    private lateinit var emailLayout: TextInputLayout
    private lateinit var emailEditText: EditText
    private lateinit var usernameLayout: TextInputLayout
    private lateinit var usernameEditText: EditText
    private lateinit var passwordLayout: TextInputLayout
    private lateinit var passwordEditText: EditText
    private lateinit var teensCheckbox: CompositeCheckbox
    private lateinit var tosPrivacyCheckbox: TosPrivacyCheckbox

    /** The e-mail of the last sign-up sent, for the cross sign-up of an existing account. */
    private var sentEmail: String? = null

    /** The state whose cross sign-up was opened: rendering it again (back from there) opens none. */
    private var crossSignupState: RegistrationEmailMvi.State? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event is tracked on a fresh start only, not when the fragment is restored from saved
        // state.
        if (savedInstanceState == null) {
            TrackingUtil.trackOnboardingEvent("BP_SU")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.registration_email_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logoImageView = view.findViewById(R.id.registration_email_partner_logo)
        facebookButton = view.findViewById(R.id.registration_email_facebook_button)
        orTextView = view.findViewById(R.id.registration_email_or)
        emailLayout = view.findViewById(R.id.registration_email_email_layout)
        emailEditText = view.findViewById(R.id.registration_email_email)
        usernameLayout = view.findViewById(R.id.registration_email_username_layout)
        usernameEditText = view.findViewById(R.id.registration_email_username)
        passwordLayout = view.findViewById(R.id.registration_email_password_layout)
        passwordEditText = view.findViewById(R.id.registration_email_password)
        teensCheckbox = view.findViewById(R.id.registration_email_teen_checkbox)
        tosPrivacyCheckbox = view.findViewById(R.id.registration_email_tos_privacy_checkbox)

        (activity as ToolbarProvider).toolbar.setTitle(R.string.registration_title)
        A11YUtil.markAsHeading(view.findViewById(R.id.registration_email_heading))
        teensCheckbox.setText(R.string.registration_teens_checkbox)

        view.findViewById<View>(R.id.registration_email_continue_button).setOnClickListener { onContinueClick() }
        facebookButton.setOnClickListener { viewModel.process(RegistrationEmailMvi.Event.CheckFacebook) }
        view.findViewById<View>(R.id.registration_email_already_member).setOnClickListener {
            startActivity(LoginActivity2.create(requireContext(), true))
        }
        // Binding comes last because render reads every view found above.
        bind(this, viewModel)
    }

    override fun render(state: RegistrationEmailMvi.State) {
        val progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        // Progress follows isLoading on every state, so a state that is no longer loading always
        // stops it.
        if (state.isLoading) progressIndicator.start() else progressIndicator.stop()

        // With no mode yet, the Facebook button and divider keep the visibility set in the layout.
        state.mode?.let { mode ->
            val withFacebook = mode == RegistrationMode.FULL
            facebookButton.isVisible = withFacebook
            orTextView.isVisible = withFacebook
        }
        state.partnerSpace?.let { showPartnerSpace(it) }
        teensCheckbox.isVisible = state.showTeenB2bLogin
        // Filled in only while the user has typed nothing there.
        if (emailEditText.text.isNullOrEmpty() && !state.inviteEmail.isNullOrEmpty()) {
            // For example, an invite address fills an empty field, but text the user typed is left
            // alone when later states arrive.
            emailEditText.setText(state.inviteEmail)
        }
        if (usernameEditText.text.isNullOrEmpty() && !state.defaultName.isNullOrEmpty()) {
            usernameEditText.setText(state.defaultName)
        }

        state.error?.let { onError(it) }

        // The address has an account already that may join this partner space.
        state.flow?.takeIf { state !== crossSignupState }?.let { flows ->
            crossSignupState = state
            // The check compares by identity. A new state object that carries a flow opens the
            // cross screen again, while the same object rendered once more does not. With no
            // e-mail sent, an empty string is passed, and the back stack lets back return to this
            // form.
            parentFragmentManager.beginTransaction()
                .replace(R.id.registration_fragment_container, RegistrationCrossFragment.newInstance(sentEmail ?: "", flows))
                .addToBackStack(null)
                .commit()
        }

        // Acts only when the event exists and consume() returns true; null or false leave the
        // screen as it is.
        if (state.registrationSuccess?.consume() == true) {
            onRegistered(state)
        }

        // A Boolean? gives three cases: true opens the main screen, false opens the Facebook form,
        // and null (no event or nothing to consume) does nothing.
        when (state.triageLoginCheck?.consume()) {
            // The Facebook account has an account here and is signed in now.
            true -> startActivity(
                Intent(requireContext(), MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            // No account for this Facebook account yet: sign up with it.
            false -> parentFragmentManager.beginTransaction()
                .replace(R.id.registration_fragment_container, RegistrationFacebookFragment())
                .addToBackStack(null)
                .commit()
            null -> Unit
        }
    }

    /**
     * After the account is made: the missing profile info first, then triage, then the privacy
     * choice, or the recommended tracks where the community is off.
     */
    private fun onRegistered(state: RegistrationEmailMvi.State) {
        // The first matching branch wins. If more info is needed and triage is also on, only the
        // info screen opens. Replacing without the back stack keeps back from returning to the
        // filled form.
        TrackingUtil.trackOnboardingEvent("BP_SU_Comp")
        when {
            state.needMoreUserInfo -> parentFragmentManager.beginTransaction()
                .replace(R.id.registration_fragment_container, RegistrationInfoFragment())
                .commit()
            state.hasTriage -> startActivity(Intent(requireContext(), TriageActivity::class.java))
            !state.disabledCommunityFeed -> parentFragmentManager.beginTransaction()
                .replace(R.id.registration_fragment_container, RegistrationPrivacyFragment())
                .commit()
            else -> startActivity(TracksActivity.newIntent(requireContext(), TracksActivity.Mode.RECOMMENDED))
        }
    }

    private fun onError(error: Throwable) {
        (activity as ProgressIndicatorProvider).progressIndicator.stop(true)
        // A 409 Conflict marks the e-mail field and moves accessibility focus there, with no
        // dialog.
        if (error is HttpException && error.code() == HttpURLConnection.HTTP_CONFLICT) {
            // The address has an account already.
            emailLayout.error = getString(R.string.registration_error_duplicate_email_message)
            A11YUtil.requestAccessibilityFocus(emailEditText)
            return
        }
        // The generic message stays unless the error body parses into an ErrorResponse with a
        // non-empty message. A parse failure is logged and the generic message is shown.
        var message = getString(R.string.login_signup_error_message)
        if (error is HttpException) {
            // Other refusals (a weak password, a taken username) carry the server's reason.
            try {
                HttpExceptionBodyConverter.getInstance().getBodyAs(error, ErrorResponse::class.java)
                    .message()?.takeIf { it.isNotEmpty() }?.let { message = it }
            } catch (e: IOException) {
                LogUtil.e(e)
            }
        }
        HYMessageHandler().showMessage(activity, getString(R.string.all_oops_error_title), message)
    }

    private fun showPartnerSpace(space: PartnerSpace) {
        // Without a logo URL, the logo view and its description stay as the layout set them.
        if (!space.signupLogoUrl.isNullOrEmpty()) {
            Picasso.get().load(space.signupLogoUrl).into(logoImageView)
            logoImageView.contentDescription =
                Phrase.from(requireContext(), R.string.a11y_partner_logo_content_description)
                    .put("name", space.name)
                    .format()
        }
    }

    private fun onContinueClick() {
        // Only the e-mail is trimmed before sending. The username is trimmed just for the length
        // check, so "a " (one character after trimming) counts as too short.
        val email = emailEditText.text.toString().trim()
        val username = usernameEditText.text.toString()
        val password = passwordEditText.text.toString()
        var valid = true

        // Each field is checked on every click, so all field errors show at once rather than
        // stopping at the first.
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

        if (ValidationUtil.isValidPassword(password)) {
            passwordLayout.error = null
        } else {
            passwordLayout.error = getString(R.string.registration_error_message_password_too_short)
            valid = false
        }

        // The check boxes get an error only when the fields are right, one at a time.
        if (!teensCheckbox.isVisible || teensCheckbox.isChecked) {
            // A hidden teens box counts as passed. With valid fields and both boxes unchecked,
            // only the teens box gets an error, because valid is then false and the terms check
            // skips setting one.
            teensCheckbox.setError(null)
        } else if (valid) {
            teensCheckbox.setError(getString(R.string.registration_teens_error))
            valid = false
        }
        if (tosPrivacyCheckbox.isChecked) {
            tosPrivacyCheckbox.error = null
        } else if (valid) {
            tosPrivacyCheckbox.error = getString(R.string.registration_tos_error)
            valid = false
        }

        if (valid) {
            // Stored before the event is sent, so a cross sign-up state that arrives later can
            // pass this address on.
            sentEmail = email
            viewModel.process(RegistrationEmailMvi.Event.Register(email, password, username))
        }
    }
}
