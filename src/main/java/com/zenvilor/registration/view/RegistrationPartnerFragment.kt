/*
 * Collects a partner member id, plus a birth date when that field is shown, and sends them as a
 * CheckEligibility event to RegistrationPartnerViewModel. bind connects the view model's state to
 * render. render drives the progress indicator and applies the partner space's texts, input type
 * and logo. It also reacts to the one-shot ineligible, used-id and eligible results by consuming
 * them. Eligible members move on according to the host activity, and ineligible ones see a message
 * with a support address.
 */
package com.zenvilor.registration.view

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.dialog.MessageDialogFragmentBuilder
import com.zenvilor.common.widget.input.DateInputLayout
import com.zenvilor.greeting.view.GreetingActivity
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.login.view.LoginActivity2
import com.zenvilor.mvi.core.MviView
import com.zenvilor.mvi.core.bind
import com.zenvilor.partners.model.CodeType
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.registration.presenter.RegistrationPartnerMvi
import com.zenvilor.registration.presenter.RegistrationPartnerViewModel
import com.zenvilor.span.EmailSpan
import com.zenvilor.util.A11YUtil
import com.squareup.phrase.Phrase
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.LocalDate

/**
 * Checks a partner's member id for eligibility. Before sign-up (the partner asks for the id first)
 * it opens over the sign-in screen and an eligible member goes on to the greeting; in sign-up (ID
 * mode) an eligible member goes on to the e-mail sign-up.
 */
@AndroidEntryPoint
class RegistrationPartnerFragment : Hilt_RegistrationPartnerFragment(), MviView<RegistrationPartnerMvi.State> {

    /**
     * Scoped to this fragment, so it survives configuration changes and is bound again to the new
     * view in onViewCreated.
     */
    private val viewModel by viewModels<RegistrationPartnerViewModel>()

    private lateinit var logoImageView: ImageView
    private lateinit var headingTextView: TextView
    private lateinit var subheadingTextView: TextView
    private lateinit var messageTextView: TextView
    private lateinit var partnerIdInput: TextInputLayout
    private lateinit var partnerIdEditText: EditText
    private lateinit var dateOfBirthLayout: DateInputLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.registration_partner_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logoImageView = view.findViewById(R.id.registration_partner_logo)
        headingTextView = view.findViewById(R.id.registration_partner_heading)
        subheadingTextView = view.findViewById(R.id.registration_partner_subheading)
        messageTextView = view.findViewById(R.id.registration_partner_message)
        partnerIdInput = view.findViewById(R.id.registration_partner_id_input)
        partnerIdEditText = view.findViewById(R.id.registration_partner_id)
        dateOfBirthLayout = view.findViewById(R.id.registration_partner_date_of_birth_layout)

        with((activity as ToolbarProvider).toolbar) {
            visibility = View.VISIBLE
            setTitle(R.string.registration_title)
        }
        A11YUtil.markAsHeading(headingTextView)
        // LinkMovementMethod routes taps on the message text to any clickable spans in it.
        messageTextView.movementMethod = LinkMovementMethod.getInstance()
        // The date picker opens as a bottom sheet and needs a fragment manager; the parent's is
        // used, as for the tooltip dialog.
        dateOfBirthLayout.setBottomSheetFragmentManager(parentFragmentManager)

        view.findViewById<View>(R.id.registration_partner_member_id_tooltip).setOnClickListener {
            MessageDialogFragmentBuilder(getString(R.string.registration_partner_member_id_tooltip_text))
                .positiveText(getString(R.string.all_ok))
                .build()
                .show(parentFragmentManager, null)
        }
        view.findViewById<View>(R.id.registration_partner_continue_button).setOnClickListener { onContinueClick() }
        // Done last, after every view field is set, because render touches them and may run as
        // soon as binding delivers the current state.
        bind(this, viewModel)
    }

    /**
     * Called with each new state. Loading and partner space are applied again every time.
     * ineligible, usedMemberId and eligible act only when consume() returns true, so a result
     * already consumed is not acted on again when the same state is rendered.
     */
    override fun render(state: RegistrationPartnerMvi.State) {
        val progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        if (state.isLoading) progressIndicator.start() else progressIndicator.stop()

        state.partnerSpace?.let { showPartnerSpace(it) }

        state.error?.let {
            HYMessageHandler().showMessage(
                activity,
                getString(R.string.all_connection_error_title),
                getString(R.string.all_connection_error_message)
            )
        }

        // The resource's action placeholder is filled with the linked support address built by
        // supportEmail.
        if (state.ineligible?.consume() == true) {
            showMessage(
                Phrase.from(requireContext(), R.string.registration_partner_error_message)
                    .put("action", supportEmail())
                    .format()
            )
        }

        // A used id is reported on the id field, and accessibility focus moves there.
        if (state.usedMemberId?.consume() == true) {
            partnerIdInput.error = getString(R.string.registration_partner_error_used_member_id)
            A11YUtil.requestAccessibilityFocus(partnerIdEditText)
        }

        if (state.eligible?.consume() == true) {
            onEligible()
        }
    }

    /**
     * Which screen follows depends on the host. Under LoginActivity2 the id was asked for before
     * sign-up; otherwise this is a step of sign-up.
     */
    private fun onEligible() {
        if (activity is LoginActivity2) {
            // The id came first: the greeting and the onboarding assessment follow, as after Join.
            parentFragmentManager.popBackStack()
            // Started from the activity, so the RC_GREETING result goes to LoginActivity2 and not
            // to this fragment, which has just been popped.
            requireActivity().startActivityForResult(
                Intent(requireContext(), GreetingActivity::class.java),
                LoginActivity2.RC_GREETING
            )
        } else {
            // In sign-up the e-mail screen replaces this one, and Back returns here.
            parentFragmentManager.beginTransaction()
                .replace(R.id.registration_fragment_container, RegistrationEmailFragment())
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Title and subtitle replace the layout's text only when the space provides non-empty ones;
     * null or "" keeps the default.
     */
    private fun showPartnerSpace(space: PartnerSpace) {
        space.idScreen?.title?.takeIf { it.isNotEmpty() }?.let { headingTextView.text = it }
        space.idScreen?.subtitle?.takeIf { it.isNotEmpty() }?.let { subheadingTextView.text = it }
        // Only CodeType.NUMBER gets a numeric keyboard; every other code type uses plain text
        // input.
        partnerIdEditText.inputType =
            if (space.codeType == CodeType.NUMBER) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
        if (!space.signupLogoUrl.isNullOrEmpty()) {
            Picasso.get().load(space.signupLogoUrl).into(logoImageView)
            logoImageView.contentDescription =
                Phrase.from(requireContext(), R.string.a11y_partner_logo_content_description)
                    .put("name", space.name)
                    .format()
        }
    }

    private fun showMessage(message: CharSequence) {
        messageTextView.text = message
        messageTextView.isVisible = true
        A11YUtil.requestAccessibilityFocus(messageTextView)
    }

    /**
     * Builds the support address as text with a single EmailSpan covering all of it, from 0 to
     * length, that carries the address and the invalid-id subject.
     */
    private fun supportEmail(): CharSequence = SpannableStringBuilder().apply {
        append(getString(R.string.all_support_email_address))
        setSpan(
            EmailSpan(getString(R.string.all_support_email_address), getString(R.string.all_support_email_subject_invalid_id)),
            0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Each tap first hides any earlier message. An id that is empty after trimming stops with a
     * field error and focus; otherwise the error is cleared and the event is sent.
     */
    private fun onContinueClick() {
        val memberId = partnerIdEditText.text.toString().trim()
        messageTextView.isVisible = false
        if (memberId.isEmpty()) {
            partnerIdInput.error = getString(R.string.all_error_message_empty_field)
            A11YUtil.requestAccessibilityFocus(partnerIdEditText)
            return
        }
        partnerIdInput.error = null
        // The birth date goes with the event only when its field is visible and filled.
        // LocalDate.parse expects ISO form, so a date string "1985-03-07" becomes 7 March 1985,
        // while any other format throws.
        val birthdate = dateOfBirthLayout.date.takeIf { dateOfBirthLayout.isVisible && it.isNotEmpty() }
        viewModel.process(
            RegistrationPartnerMvi.Event.CheckEligibility(memberId, birthdate?.let { LocalDate.parse(it) })
        )
    }
}
