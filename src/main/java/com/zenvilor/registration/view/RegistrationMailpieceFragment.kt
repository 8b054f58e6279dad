/*
 * Lets a member enter the claim number from a mailed letter, sends it to
 * RegistrationMailpiecePresenter, and handles the answers that come back through the
 * RegistrationMailpieceView callbacks. A tap on continue trims the number. Empty input stops there
 * with a field error; otherwise the presenter's check starts. onProgress starts the activity's
 * progress indicator, and the error, initial-data and accepted callbacks each stop it. Eligibility
 * refusals show as an error on the field and other failures as a connection dialog, while an
 * accepted number replaces this screen with the e-mail sign-up.
 */
package com.zenvilor.registration.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.google.android.material.textfield.TextInputLayout
import com.zenvilor.appsflyer.model.AppsFlyerParameters
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.partners.model.UsedMemberIdException
import com.zenvilor.partners.model.UserNotEligibleException
import com.zenvilor.registration.presenter.RegistrationMailpiecePresenter
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.lifecycleLazy
import com.squareup.phrase.Phrase
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sign-up from a mailed letter: the claim number printed on it is checked with the partner, and
 * an accepted one leads to the e-mail sign-up.
 */
@AndroidEntryPoint
class RegistrationMailpieceFragment :
    Hilt_RegistrationMailpieceFragment<RegistrationMailpieceView, RegistrationMailpiecePresenter>(),
    RegistrationMailpieceView {

    /**
     * The host activity must implement ProgressIndicatorProvider, otherwise the cast throws on
     * first use.
     */
    private val progressIndicator: ProgressIndicator by lifecycleLazy {
        (activity as ProgressIndicatorProvider).progressIndicator
    }
    private lateinit var logoImageView: ImageView
    private lateinit var claimNumberLayout: TextInputLayout
    private lateinit var claimNumberEditText: EditText

    override fun getLayoutRes(): Int = R.layout.registration_mailpiece_fragment

    /**
     * The three fields are assigned before super.onViewCreated, so a view callback reached from
     * the base class during that call does not meet an unset lateinit field.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logoImageView = view.findViewById(R.id.registration_mailpiece_partner_logo)
        claimNumberLayout = view.findViewById(R.id.registration_mailpiece_claim_number_layout)
        claimNumberEditText = view.findViewById(R.id.registration_mailpiece_claim_number)
        super.onViewCreated(view, savedInstanceState)

        (activity as ToolbarProvider).toolbar.setTitle(R.string.registration_title)
        A11YUtil.markAsHeading(view.findViewById(R.id.registration_mailpiece_heading))
        view.findViewById<View>(R.id.registration_mailpiece_continue_button).setOnClickListener {
            // Trimmed first, so a number of only spaces counts as empty: "  " becomes "" and shows
            // the empty-field error without calling the presenter.
            val number = claimNumberEditText.text.toString().trim()
            if (number.isEmpty()) {
                claimNumberLayout.error = getString(R.string.all_error_message_empty_field)
            } else {
                // Clears the error from an earlier attempt or refusal before the new check starts.
                claimNumberLayout.error = null
                presenter.checkClaimNumber(number)
            }
        }
    }

    /**
     * The two eligibility exceptions stay on this screen as an error under the claim number, so
     * the member can correct it. Anything else is treated as a connection failure.
     */
    override fun onError(error: Throwable) {
        progressIndicator.stop(true)
        when (error) {
            is UserNotEligibleException ->
                claimNumberLayout.error = getString(R.string.registration_mailpiece_not_eligible)
            is UsedMemberIdException ->
                claimNumberLayout.error = getString(R.string.registration_mailpiece_used)
            else -> HYMessageHandler().showMessage(
                activity,
                getString(R.string.all_connection_error_title),
                getString(R.string.all_connection_error_message)
            )
        }
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onInitialDataLoaded(params: AppsFlyerParameters, partnerSpace: PartnerSpace) {
        progressIndicator.stop()
        // Without a logo URL the image view keeps whatever the layout gives it and gets no
        // partner-specific content description.
        if (!partnerSpace.signupLogoUrl.isNullOrEmpty()) {
            Picasso.get().load(partnerSpace.signupLogoUrl).into(logoImageView)
            logoImageView.contentDescription =
                Phrase.from(requireContext(), R.string.a11y_partner_logo_content_description)
                    .put("name", partnerSpace.name)
                    .format()
        }
    }

    /**
     * Added to the back stack, so Back from the e-mail screen returns to the claim number.
     */
    override fun onClaimNumberAccepted() {
        progressIndicator.stop()
        parentFragmentManager.beginTransaction()
            .replace(R.id.registration_fragment_container, RegistrationEmailFragment())
            .addToBackStack(null)
            .commit()
    }
}
