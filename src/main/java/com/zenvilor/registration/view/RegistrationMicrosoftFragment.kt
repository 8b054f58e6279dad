/*
 * Collects Microsoft partner registration details in two steps that share one layout. The first
 * step takes the employee's name, employee id and, in some regions, a country. The second step
 * takes a username, email, password and terms consent. The presenter drives the flow:
 * onPartnerSpaceLoaded fills region and the country list, a successful saveUserInfo calls
 * onUserInfoSaved to swap the visible group, and a successful register calls
 * onRegistrationComplete to move to the privacy screen. Which group is visible marks the current
 * step, and onError reads it to decide where a conflict error is shown.
 */
package com.zenvilor.registration.view

import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import butterknife.BindView
import butterknife.OnClick

import com.binaryfork.spanny.Spanny
import com.google.android.material.textfield.TextInputLayout
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.dialog.MessageDialogFragmentBuilder
import com.zenvilor.common.network.ErrorResponse
import com.zenvilor.common.network.retrofit.HttpExceptionBodyConverter
import com.zenvilor.common.widget.DropdownAdapter
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.common.widget.RecyclerSpinner
import com.zenvilor.common.widget.input.CustomTextInputLayout
import com.zenvilor.environment.model.Region
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.logging.LogUtil
import com.zenvilor.login.view.LoginActivity2
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.partners.model.RegionInfo
import com.zenvilor.registration.presenter.RegistrationMicrosoftPresenter
import com.zenvilor.registration.widget.TosPrivacyCheckbox
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.IntentUtil
import com.zenvilor.util.ValidationUtil
import com.squareup.phrase.Phrase
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.net.HttpURLConnection

import javax.inject.Inject

import retrofit2.HttpException

/**
 * Fragment to collect user information for microsoft login registration
 */
@AndroidEntryPoint
class RegistrationMicrosoftFragment : BaseMvpFragment<RegistrationMicrosoftPresenter>(), RegistrationMicrosoftView {
    @BindView(R.id.registration_microsoft_employee_heading)
    lateinit var employeeHeading: TextView

    @BindView(R.id.registration_microsoft_employee_partner_logo)
    lateinit var employeePartnerLogo: ImageView

    @BindView(R.id.registration_microsoft_employee_viewgroup)
    lateinit var employeeViewGroup: ViewGroup

    @BindView(R.id.registration_microsoft_employee_first_name)
    lateinit var firstNameTextView: EditText

    @BindView(R.id.registration_microsoft_employee_first_name_container)
    lateinit var firstNameInputLayout: TextInputLayout

    @BindView(R.id.registration_microsoft_employee_last_name)
    lateinit var lastNameTextView: EditText

    @BindView(R.id.registration_microsoft_employee_last_name_container)
    lateinit var lastNameInputLayout: TextInputLayout

    @BindView(R.id.registration_microsoft_employee_employee_id)
    lateinit var employeeIdTextView: EditText

    @BindView(R.id.registration_microsoft_employee_employee_id_container)
    lateinit var employeeIdInputLayout: TextInputLayout

    @BindView(R.id.registration_microsoft_employee_help_me_find)
    lateinit var employeeIdTooltipLabel: TextView

    @BindView(R.id.registration_microsoft_employee_country_spinner)
    lateinit var countrySpinner: RecyclerSpinner

    @BindView(R.id.registration_microsoft_username_heading)
    lateinit var usernameHeading: TextView

    @BindView(R.id.registration_microsoft_username_partner_logo)
    lateinit var usernamePartnerLogo: ImageView

    @BindView(R.id.registration_microsoft_username_viewgroup)
    lateinit var usernameViewGroup: ViewGroup

    @BindView(R.id.registration_microsoft_username_username_edittext)
    lateinit var usernameEditText: EditText

    @BindView(R.id.registration_microsoft_username_username_container)
    lateinit var usernameInputLayout: TextInputLayout

    @BindView(R.id.registration_microsoft_username_email_edittext)
    lateinit var emailEditText: EditText

    @BindView(R.id.registration_microsoft_username_email_container)
    lateinit var emailInputLayout: CustomTextInputLayout

    @BindView(R.id.registration_microsoft_username_password_edittext)
    lateinit var passwordEditText: EditText

    @BindView(R.id.registration_microsoft_username_password_container)
    lateinit var passwordInputLayout: TextInputLayout

    @BindView(R.id.registration_microsoft_username_privacy_checkbox)
    lateinit var tosPrivacyCheckbox: TosPrivacyCheckbox

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    /**
     * Taken from the hosting activity in onCreateView, before the layout is inflated, and used by
     * every presenter callback.
     */
    lateinit var toolbar: Toolbar
    lateinit var progressIndicator: ProgressIndicator

    /**
     * Stays null until the user picks a spinner item, or until a region with exactly one country
     * sets it. It is passed to saveUserInfo as is, so it can still be null when the spinner is
     * hidden.
     */
    var country: String? = null
    /**
     * Set only by onRegionInfoLoaded. While it is null, onEmployeeContinueClick never calls the
     * presenter.
     */
    var region: Region? = null

    /**
     * Filled by onRegionInfoLoaded; the spinner listener reads the chosen item from it.
     */
    val countryAdapter = DropdownAdapter()

    override val layoutRes: Int
        get() = R.layout.registration_microsoft_fragment

    /**
     * The host activity must implement both ToolbarProvider and ProgressIndicatorProvider, or
     * these casts throw ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        toolbar = (activity as ToolbarProvider).toolbar
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setTitle(R.string.registration_title)

        A11YUtil.markAsHeading(employeeHeading)
        A11YUtil.markAsHeading(usernameHeading)

        // Starts on the employee step. The username group is shown only after onUserInfoSaved.
        usernameViewGroup.visibility = View.GONE
        employeeViewGroup.visibility = View.VISIBLE

        countrySpinner.setAdapter(countryAdapter)
        countrySpinner.setOnItemSelectedListener(object : RecyclerSpinner.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                // Stores the text of the selected item, which is what saveUserInfo later receives
                // as the country.
                country = countryAdapter.getItem(position).toString()
            }
        })

        // Wraps the label text in parentheses, so a label X is shown as (X).
        employeeIdTooltipLabel.text = String.format("(%s)", getString(R.string.registration_employee_tooltip_label))
    }

    override fun onError(error: Throwable) {
        progressIndicator.stop(true)

        val title = getString(R.string.all_oops_error_title)
        // The generic message stays unless the error body parses. If reading the body throws
        // IOException, the error is logged and the generic message is still shown.
        var message: String? = getString(R.string.login_signup_error_message)

        if (error is HttpException) {
            // HTTP 409 is shown inline on the visible step instead of as a message. It goes on the
            // email field during the username step and on the employee id field during the
            // employee step, and the method returns before any message is built.
            if (error.code() == HttpURLConnection.HTTP_CONFLICT) {
                if (usernameViewGroup.visibility == View.VISIBLE) {
                    A11YUtil.requestAccessibilityFocus(emailInputLayout.editText)
                    emailInputLayout.error = getText(R.string.registration_error_duplicate_email_message)
                    // Tapping the duplicate email error sends the user to login through
                    // onAlreadyAMemberClicked.
                    emailInputLayout.setErrorOnClickListener { onAlreadyAMemberClicked() }
                } else if (employeeViewGroup.visibility == View.VISIBLE) {
                    A11YUtil.requestAccessibilityFocus(employeeIdInputLayout.editText)
                    employeeIdInputLayout.error = getText(R.string.registration_google_duplicate_employee_id_error_message)
                }
                return
            } else {
                try {
                    val body = HttpExceptionBodyConverter.getInstance().getBodyAs(error, ErrorResponse::class.java)
                    message = body.message()
                } catch (e: IOException) {
                    LogUtil.e(e)
                }
            }
        }

        // Colours the support address and makes it clickable where it appears in the message.
        // Tapping it opens an email client addressed to SUPPORT_EMAIL with the support subject.
        val linkColor = ResourcesCompat.getColor(resources, R.color.blue, null)
        val msgSpan = Spanny()
                .append(message)
                .findAndSpan(SUPPORT_EMAIL) { ForegroundColorSpan(linkColor) }
                .findAndSpan(SUPPORT_EMAIL) {
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            IntentUtil.openEmailClient(requireContext(), arrayOf(SUPPORT_EMAIL), getString(R.string.all_support_email_subject_support), null)
                        }
                    }
                }
        HYMessageHandler().showMessage(activity, title, msgSpan)
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    /**
     * A successful save of the employee details moves the form to the username step.
     */
    override fun onUserInfoSaved() {
        progressIndicator.stop()

        employeeViewGroup.visibility = View.GONE
        usernameViewGroup.visibility = View.VISIBLE
    }

    override fun onRegistrationComplete() {
        progressIndicator.stop()

        // Replaces this fragment with the privacy screen and adds the change to the back stack, so
        // Back returns here.
        val fragmentManager = fragmentManager
        fragmentManager?.beginTransaction()
                ?.replace(R.id.registration_fragment_container, RegistrationPrivacyFragment())
                ?.addToBackStack(null)
                ?.commit()
    }

    /**
     * A region with exactly one country pre-selects it. For example, countries [X] sets country to
     * X, so the country check passes without a spinner pick. The spinner is shown for regions
     * other than the US and Canada; otherwise the country check in onEmployeeContinueClick is
     * skipped.
     */
    private fun onRegionInfoLoaded(regionInfo: RegionInfo) {
        region = regionInfo.region
        if (regionInfo.countries.size == 1) {
            country = regionInfo.countries.first()
        }

        countryAdapter.addAll(regionInfo.countries)

        if (region != Region.US && region != Region.CANADA) countrySpinner.visibility = View.VISIBLE
    }

    override fun onPartnerSpaceLoaded(partnerSpace: PartnerSpace, region: Region) {
        progressIndicator.stop()

        // The region passed in must be one of partnerSpace.regions, or the !! throws a
        // NullPointerException.
        val regionInfo = partnerSpace.regions.find { it.region == region }!!
        onRegionInfoLoaded(regionInfo)

        // The logo is loaded into both headings so either step shows it. Each logo is described
        // for accessibility using the partner's name.
        if (!partnerSpace.signupLogoUrl.isNullOrEmpty()) {
            Picasso.get()
                    .load(partnerSpace.signupLogoUrl)
                    .into(employeePartnerLogo)
            Picasso.get()
                    .load(partnerSpace.signupLogoUrl)
                    .into(usernamePartnerLogo)

            employeePartnerLogo.contentDescription = Phrase.from(context, R.string.a11y_partner_logo_content_description)
                    .put("name", partnerSpace.name)
                    .format()

            usernamePartnerLogo.contentDescription = Phrase.from(context, R.string.a11y_partner_logo_content_description)
                    .put("name", partnerSpace.name)
                    .format()
        }
    }

    /**
     * Shows the employee id tooltip text in a dialog with a single OK button.
     */
    @OnClick(R.id.registration_microsoft_employee_help_me_find)
    fun onHelpMeFind() {
        MessageDialogFragmentBuilder(getString(R.string.registration_microsoft_tooltip_text))
                .positiveText(getString(R.string.all_ok))
                .build()
                .show(requireFragmentManager(), null)

    }

    /**
     * Opens the login screen and hides the soft keyboard. If the fragment has no context, the
     * activity is not started, but the keyboard is still hidden.
     */
    fun onAlreadyAMemberClicked() {
        context?.let {
            startActivity(LoginActivity2.create(it, true))
        }
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Each field is checked on its own, so all empty fields show errors at once rather than
     * stopping at the first. A whitespace-only value such as "  " counts as empty.
     */
    @OnClick(R.id.registration_microsoft_employee_continue)
    fun onEmployeeContinueClick() {
        var inputValid = true
        val firstName = firstNameTextView.text.toString()
        val lastName = lastNameTextView.text.toString()
        val employeeId = employeeIdTextView.text.toString()

        if (firstName.isNotBlank()) firstNameInputLayout.error = null else {
            firstNameInputLayout.error = getString(R.string.all_error_message_empty_field)
            inputValid = false
        }

        if (lastName.isNotBlank()) lastNameInputLayout.error = null else {
            lastNameInputLayout.error = getString(R.string.all_error_message_empty_field)
            inputValid = false
        }

        if (employeeId.isNotBlank()) {
            employeeIdInputLayout.error = null
            employeeIdInputLayout.isErrorEnabled = false
        } else {
            employeeIdInputLayout.error = getString(R.string.all_error_message_empty_field)
            inputValid = false
        }

        if(countrySpinner.visibility == View.VISIBLE) {
            // The country is required only when the spinner is visible. In the else branch,
            // inputValid && true keeps the result of the earlier checks.
            inputValid = if(country == null) {
                countrySpinner.error = getString(R.string.all_error_message_empty_field)
                false
            } else {
                countrySpinner.error = null
                inputValid && true
            }
        }

        // Copied to a local value so the null check smart-casts it for saveUserInfo.
        val currentRegion = region
        if (inputValid && currentRegion != null) {
            // region is set only in onRegionInfoLoaded. Tapping continue before the partner space
            // loads does nothing.
            presenter.saveUserInfo(employeeId, firstName, lastName, currentRegion, country)
        }
    }

    /**
     * The username check sets inputValid first, and the later checks can only clear it. All four
     * checks always run, so every error is shown together.
     */
    @OnClick(R.id.registration_microsoft_username_continue)
    fun onUsernameContinueClick() {
        var inputValid: Boolean

        // The email is trimmed before validation and registration, but the username and password
        // are used exactly as typed.
        val email = emailEditText.text.toString().trim()
        val username = usernameEditText.text.toString()
        val password = passwordEditText.text.toString()

        // A username shorter than two characters, such as "a", gets the too-short message and is
        // never passed to isValidUsername.
        if (username.length < 2) {
            inputValid = false
            usernameInputLayout.error = getString(R.string.registration_error_message_username_too_short)
        } else if (ValidationUtil.isValidUsername(username)) {
            inputValid = true
            usernameInputLayout.error = null
        } else {
            inputValid = false
            usernameInputLayout.error = getString(R.string.registration_error_message_username_invalid)
        }

        if (ValidationUtil.isValidEmail(email)) {
            emailInputLayout.error = null
        } else {
            inputValid = false
            emailInputLayout.error = getString(R.string.registration_error_message_email_invalid)
        }

        if (ValidationUtil.isValidPassword(password)) {
            passwordInputLayout.error = null
        } else {
            inputValid = false
            passwordInputLayout.error = getString(R.string.registration_error_message_password_too_short)
        }

        if (tosPrivacyCheckbox.isChecked) {
            tosPrivacyCheckbox.error = null
        } else {
            inputValid = false
            tosPrivacyCheckbox.error = getString(R.string.registration_tos_error)
        }

        if (inputValid) {
            presenter.register(email, password, username)
        }
    }

    companion object {
        /**
         * Used both to find and link the address inside error messages and as the recipient of the
         * support email.
         */
        private const val SUPPORT_EMAIL = "support@app.example"
    }
}
