/*
 * Runs a two-step employee sign-up on one screen by switching the visibility of two bound
 * sub-layouts. Step one validates the names and employee id, then calls saveInfo with the region
 * loaded earlier. onUserInfoSaved then either opens the e-mail form or shows step two, where
 * register leads to onRegistrationComplete and the privacy screen. onError uses which step is
 * visible to choose the field it marks.
 */
package com.zenvilor.registration.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.dialog.MessageDialogFragmentBuilder
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.environment.model.Region
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.RegistrationEmployeeUsernameLayoutBinding
import com.zenvilor.happifyinc.databinding.RegistrationMicrosoftEmployeeLayoutBinding
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.login.view.LoginActivity2
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.registration.presenter.RegistrationGooglePresenter
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.ValidationUtil
import com.zenvilor.util.lifecycleLazy
import com.squareup.phrase.Phrase
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import retrofit2.HttpException

/**
 * Sign-up of an employee of a Google or TTI partner space, in two steps on one screen: the
 * employee's details (saved for the eligibility check), then the account. In the TTI space the
 * account is made on the e-mail sign-up form instead.
 */
@AndroidEntryPoint
class RegistrationGoogleFragment :
    Hilt_RegistrationGoogleFragment<RegistrationGoogleView, RegistrationGooglePresenter>(),
    RegistrationGoogleView {

    private val progressIndicator: ProgressIndicator by lifecycleLazy {
        (activity as ProgressIndicatorProvider).progressIndicator
    }
    /**
     * Bound to the employee-details sub-layout, which is step one.
     */
    private lateinit var employee: RegistrationMicrosoftEmployeeLayoutBinding
    /**
     * Bound to the account sub-layout, which is step two.
     */
    private lateinit var account: RegistrationEmployeeUsernameLayoutBinding

    /**
     * Stays null until onRegionLoaded, so a continue click before that sends a null region to
     * saveInfo.
     */
    private var region: Region? = null

    override fun getLayoutRes(): Int = R.layout.registration_google_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        employee = RegistrationMicrosoftEmployeeLayoutBinding.bind(view.findViewById(R.id.registration_microsoft_employee_viewgroup))
        account = RegistrationEmployeeUsernameLayoutBinding.bind(view.findViewById(R.id.registration_employee_username_viewgroup))
        // The bindings are made before super.onViewCreated, so base-class setup that calls back
        // into the view finds them set.
        super.onViewCreated(view, savedInstanceState)

        (activity as ToolbarProvider).toolbar.setTitle(R.string.registration_title)
        A11YUtil.markAsHeading(employee.registrationMicrosoftEmployeeHeading)
        A11YUtil.markAsHeading(account.registrationEmployeeUsernameHeading)
        // The details come first; onUserInfoSaved shows the account step.
        employee.root.isVisible = true
        // Because onViewCreated resets this, a view re-created after returning from the back stack
        // shows step one again.
        account.root.isVisible = false

        // The tooltip label is shown in parentheses: a label X appears as "(X)".
        employee.registrationMicrosoftEmployeeHelpMeFind.text =
            String.format("(%s)", getString(R.string.registration_employee_tooltip_label))
        employee.registrationMicrosoftEmployeeHelpMeFind.setOnClickListener {
            // The explanation opens as a dialog with one OK button, shown through the parent
            // fragment manager.
            MessageDialogFragmentBuilder(getString(R.string.registration_google_tooltip_text))
                .positiveText(getString(R.string.all_ok))
                .build()
                .show(parentFragmentManager, null)
        }
        employee.registrationMicrosoftEmployeeContinueButton.setOnClickListener { onEmployeeContinueClick() }
        account.registrationEmployeeUsernameContinue.setOnClickListener { onAccountContinueClick() }
    }

    override fun onError(error: Throwable) {
        progressIndicator.stop(true)
        if (error is HttpException && error.code() == HttpURLConnection.HTTP_CONFLICT) {
            // A conflict marks the field of the step on screen: a taken e-mail or employee id.
            if (account.root.isVisible) {
                account.registrationEmployeeUsernameEmailContainer.error =
                    getText(R.string.registration_error_duplicate_email_message)
                account.registrationEmployeeUsernameEmailContainer.setErrorOnClickListener {
                    startActivity(LoginActivity2.create(requireContext(), true))
                }
            } else {
                employee.registrationMicrosoftEmployeeEmployeeIdContainer.error =
                    getText(R.string.registration_google_duplicate_employee_id_error_message)
            }
            return
        }
        // Any other error gets the generic sign-up dialog and leaves both steps as they are.
        HYMessageHandler().showMessage(
            activity,
            getString(R.string.all_oops_error_title),
            getString(R.string.login_signup_error_message)
        )
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onRegionLoaded(region: Region) {
        this.region = region
    }

    override fun onPartnerSpaceLoaded(partnerSpace: PartnerSpace) {
        progressIndicator.stop()
        // The same URL loads into both steps' logos, so the logo is already there when step two
        // appears.
        if (!partnerSpace.signupLogoUrl.isNullOrEmpty()) {
            val description = Phrase.from(requireContext(), R.string.a11y_partner_logo_content_description)
                .put("name", partnerSpace.name)
                .format()
            Picasso.get().load(partnerSpace.signupLogoUrl).into(employee.registrationMicrosoftEmployeePartnerLogo)
            Picasso.get().load(partnerSpace.signupLogoUrl).into(account.registrationEmployeeUsernamePartnerLogo)
            employee.registrationMicrosoftEmployeePartnerLogo.contentDescription = description
            account.registrationEmployeeUsernamePartnerLogo.contentDescription = description
        }
    }

    override fun onUserInfoSaved(ttiFlow: Boolean) {
        progressIndicator.stop()
        if (ttiFlow) {
            // In the TTI flow the e-mail form takes over with a back-stack entry, so back returns
            // here, to step one.
            parentFragmentManager.beginTransaction()
                .replace(R.id.registration_fragment_container, RegistrationEmailFragment())
                .addToBackStack(null)
                .commit()
        } else {
            // Otherwise the same fragment swaps to the account step without any navigation.
            employee.root.isVisible = false
            account.root.isVisible = true
        }
    }

    override fun onRegistrationComplete() {
        progressIndicator.stop()
        // Replaced without the back stack, so back cannot return to the finished form.
        parentFragmentManager.beginTransaction()
            .replace(R.id.registration_fragment_container, RegistrationPrivacyFragment())
            .commit()
    }

    private fun onEmployeeContinueClick() {
        val firstName = employee.registrationMicrosoftEmployeeFirstName.text.toString()
        val lastName = employee.registrationMicrosoftEmployeeLastName.text.toString()
        val employeeId = employee.registrationMicrosoftEmployeeEmployeeId.text.toString()
        var valid = true
        // The names must be non-blank but are sent untrimmed. All three fields are checked every
        // time, so each empty one shows its error.
        if (firstName.isNotBlank()) {
            employee.registrationMicrosoftEmployeeFirstNameContainer.error = null
        } else {
            employee.registrationMicrosoftEmployeeFirstNameContainer.error = getString(R.string.all_error_message_empty_field)
            valid = false
        }
        if (lastName.isNotBlank()) {
            employee.registrationMicrosoftEmployeeLastNameContainer.error = null
        } else {
            employee.registrationMicrosoftEmployeeLastNameContainer.error = getString(R.string.all_error_message_empty_field)
            valid = false
        }
        if (employeeId.isNotBlank()) {
            employee.registrationMicrosoftEmployeeEmployeeIdContainer.error = null
        } else {
            employee.registrationMicrosoftEmployeeEmployeeIdContainer.error = getString(R.string.all_error_message_empty_field)
            valid = false
        }
        if (valid) {
            // Only the region, the names and the employee id are given; the other slots are null.
            presenter.saveInfo(null, region, firstName, lastName, null, null, null, employeeId)
        }
    }

    private fun onAccountContinueClick() {
        val email = account.registrationEmployeeUsernameEmail.text.toString().trim()
        val username = account.registrationEmployeeUsernameUsername.text.toString()
        val password = account.registrationEmployeeUsernamePassword.text.toString()
        var valid = true
        // Unlike the other forms, the length check here is on the untrimmed username. Two spaces
        // pass it and go on to isValidUsername.
        if (username.length < 2) {
            account.registrationEmployeeUsernameUsernameContainer.error = getString(R.string.registration_error_message_username_too_short)
            valid = false
        } else if (!ValidationUtil.isValidUsername(username)) {
            account.registrationEmployeeUsernameUsernameContainer.error = getString(R.string.registration_error_message_username_invalid)
            valid = false
        } else {
            account.registrationEmployeeUsernameUsernameContainer.error = null
        }
        if (ValidationUtil.isValidEmail(email)) {
            account.registrationEmployeeUsernameEmailContainer.error = null
        } else {
            account.registrationEmployeeUsernameEmailContainer.error = getString(R.string.registration_error_message_email_invalid)
            valid = false
        }
        if (ValidationUtil.isValidPassword(password)) {
            account.registrationEmployeeUsernamePasswordContainer.error = null
        } else {
            account.registrationEmployeeUsernamePasswordContainer.error = getString(R.string.registration_error_message_password_too_short)
            valid = false
        }
        // Here the privacy box gets its error whatever the other fields hold, so its error can
        // show next to field errors.
        if (account.registrationEmployeeUsernamePrivacyCheckbox.isChecked) {
            account.registrationEmployeeUsernamePrivacyCheckbox.error = null
        } else {
            account.registrationEmployeeUsernamePrivacyCheckbox.error = getString(R.string.registration_tos_error)
            valid = false
        }
        if (valid) {
            // register is reached only when all four checks passed; success comes back through
            // onRegistrationComplete.
            presenter.register(email, password, username)
        }
    }
}
