/*
 * Collects an employee ID and a person type for partner registration and reports them to an MVI
 * view model. onViewCreated binds the fragment to the view model, hides the root view and wires
 * the listeners. render then applies each state in turn: it shows errors, starts or stops the
 * activity's progress indicator, moves to the email step once info is saved, and fills in the form
 * once both a partner space and a region are present. The continue button checks the ID and sends
 * a SaveInfo event built from the stored region and the chosen radio button's tag.
 */
package com.zenvilor.registration.view

import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.dialog.MessageDialogFragmentBuilder
import com.zenvilor.common.network.ErrorResponse
import com.zenvilor.common.network.retrofit.HttpExceptionBodyConverter
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.environment.model.Region
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.RegistrationEmployeeFragmentBinding
import com.zenvilor.login.view.LoginActivity2
import com.zenvilor.mvi.core.bind
import com.zenvilor.mvi.core.MviView
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.registration.presenter.RegistrationEmployeeMvi
import com.zenvilor.registration.presenter.RegistrationEmployeeViewModel
import com.zenvilor.span.EmailSpan
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.lifecycleLazy
import com.squareup.phrase.Phrase
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import retrofit2.HttpException

@AndroidEntryPoint
class RegistrationEmployeeFragment : Hilt_RegistrationEmployeeFragment(), MviView<RegistrationEmployeeMvi.State> {
    /**
     * Scoped to this fragment; it receives SaveInfo events and produces the states passed to
     * render.
     */
    private val viewModel by viewModels<RegistrationEmployeeViewModel>()
    /**
     * Created by lifecycleLazy on first access, which happens in onCreateView.
     */
    private val binding by lifecycleLazy { RegistrationEmployeeFragmentBinding.inflate(layoutInflater) }
    @Inject
    lateinit var exceptionConverter: HttpExceptionBodyConverter
    @Inject
    lateinit var inputMethodManager: InputMethodManager
    /**
     * Taken from the hosting activity in onCreateView, so it must not be touched before that.
     */
    lateinit var toolbar: Toolbar
    /**
     * Set only when the loaded partner space lists the state's region, and passed as-is in
     * SaveInfo, so it can be null.
     */
    var region: Region? = null
    /**
     * Text for the help dialog, chosen per partner in onPartnerSpaceLoaded; while it is null, the
     * help link does nothing.
     */
    var tooltipMessage: CharSequence? = null
    lateinit var progressIndicator: ProgressIndicator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // These casts throw if the activity does not implement ToolbarProvider and
        // ProgressIndicatorProvider. Both fields are set here so they exist before render can run.
        toolbar = (activity as ToolbarProvider).toolbar
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind(this, viewModel)

        // The root stays hidden until onPartnerSpaceLoaded shows it, so the form does not appear
        // before partner data fills it.
        view.isGone = true
        toolbar.setTitle(R.string.registration_title)

        binding.idGroup.registrationEmployeeViewgroup.isVisible = true
        binding.idGroup.registrationEmployeeHelpMeFind.text =
            "(${getString(R.string.registration_employee_tooltip_label)})"
        binding.idGroup.registrationEmployeeHelpMeFind.setOnClickListener { onHelpMeFind() }

        // The tags hold the person-type strings that onEmployeeContinueClick sends. For AirBnB
        // partners, the dependent tag is replaced later.
        binding.idGroup.registrationEmployeePersonTypeEmployee.tag = PERSON_TYPE_EMPLOYEE
        binding.idGroup.registrationEmployeePersonTypeDependent.tag = PERSON_TYPE_ADULT_DEPENDENT
        //adjust radiogroup orientation if items are longer than one line
        binding.idGroup.registrationEmployeePersonTypeGroup.post {
            if ((binding.idGroup.registrationEmployeePersonTypeEmployee.lineCount > 1)
                || (binding.idGroup.registrationEmployeePersonTypeDependent.lineCount > 1)
            ) {
                binding.idGroup.registrationEmployeePersonTypeGroup.orientation = LinearLayout.VERTICAL
            }
        }

        binding.idGroup.registrationEmployeeContinueButton.setOnClickListener { onEmployeeContinueClick() }
    }

    /**
     * Applies the state in a fixed order: error, then progress, then navigation after saving, then
     * form setup.
     */
    override fun render(state: RegistrationEmployeeMvi.State) {
        state.error?.apply { onError(this) }
        if (state.progress) onProgress() else progressIndicator.stop()
        if (state.userInfoSaved) onUserInfoSaved()
        // Form setup needs both a partner space and a region; if either is null, nothing is filled
        // and the root stays hidden.
        state.partnerSpace?.apply {
            state.region?.let { region ->
                onPartnerSpaceLoaded(this, region, state.forTeens)
            }
        }
    }

    /**
     * Only HttpException is handled beyond stopping the progress indicator: 409 marks a duplicate
     * employee ID and 403 an ID that cannot be used. Any other code or error type shows nothing.
     */
    fun onError(error: Throwable) {
        progressIndicator.stop(true)
        if (error is HttpException) {
            val exception = error
            // The body is parsed before branching because its detail decides between the two 403
            // messages.
            val errorResponse = exceptionConverter.getBodyAs(exception, ErrorResponse::class.java)
            if (exception.code() == 409) {
                // The duplicate-ID message is set only while the ID group is visible.
                if (binding.idGroup.registrationEmployeeViewgroup.isVisible) {
                    (binding.idGroup.registrationEmployeeEmployeeIdInput).error =
                        getText(R.string.registration_google_duplicate_employee_id_error_message)
                    A11YUtil.requestAccessibilityFocus(binding.idGroup.registrationEmployeeEmployeeId)
                }
            } else if (exception.code() == 403) {
                // Builds a clickable support email link. start is taken before the append so the
                // span covers exactly the appended address.
                val emailSpan = SpannableStringBuilder().apply {
                    val email = getString(R.string.all_support_email_address)
                    val subject = getString(R.string.all_support_email_subject_invalid_id)
                    val span = EmailSpan(email, subject)
                    val start = length
                    append(getString(R.string.all_support_email_address))
                    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // These two detail values get the partner message with the email link. Any other
                // 403 detail gets the user-exists message, which carries both a login link and the
                // email link.
                val errorText = if(errorResponse.detail() == "eligible_user not found"
                                || errorResponse.detail() == "eligible_user is ineligible")
                    Phrase.from(context, R.string.registration_partner_error_message)
                        .put("action", emailSpan).format()
                else {
                    val loginSpan = SpannableStringBuilder().apply {
                        // Tapping the login word calls onAlreadyAMemberClicked, which opens the
                        // login screen.
                        val span = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onAlreadyAMemberClicked()
                            }
                        }
                        val start = length
                        // The login label is lowercased with the default locale so it reads as
                        // part of the sentence.
                        append(getString(R.string.login_login).lowercase(Locale.getDefault()))
                        setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    Phrase.from(context, R.string.registration_employee_error_message_user_exists)
                        .put("login", loginSpan)
                        .put("email", emailSpan).format()
                }
                (binding.idGroup.registrationEmployeeEmployeeIdInput).error = errorText
                A11YUtil.requestAccessibilityFocus(binding.idGroup.registrationEmployeeEmployeeId)

            }
        }
    }

    fun onProgress() {
        progressIndicator.start()
    }

    /**
     * Hides the keyboard, then swaps in RegistrationEmailFragment and adds it to the back stack,
     * so Back returns to this form.
     */
    fun onUserInfoSaved() {
        progressIndicator.stop()
        binding.idGroup.registrationEmployeeViewgroup.isGone = true
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        parentFragmentManager.beginTransaction()
            .replace(R.id.registration_fragment_container, RegistrationEmailFragment())
            .addToBackStack(null)
            .commit()
    }

    fun onPartnerSpaceLoaded(partnerSpace: PartnerSpace, region: Region, forTeens: Boolean) {
        progressIndicator.stop()
        binding.root.isVisible = true
        // Keeps the region only if the partner lists it. For example, if the partner lists region
        // A and the state holds B, this.region keeps its earlier value.
        partnerSpace.regions.firstOrNull { it.region == region }?.let { this.region = region }

        val heading = getString(R.string.registration_partner_heading)
        binding.idGroup.registrationEmployeeHeading.text = heading
        // A heading whose string resource is empty is hidden rather than shown blank.
        binding.idGroup.registrationEmployeeHeading.isVisible = heading.isNotEmpty()
        A11YUtil.markAsHeading(binding.idGroup.registrationEmployeeHeading)
        val subHeading = getString(R.string.registration_employee_subheading)
        binding.idGroup.registrationEmployeeSubheading.text = subHeading
        binding.idGroup.registrationEmployeeSubheading.isVisible = subHeading.isNotEmpty()
        val logoUrl = partnerSpace.signupLogoUrl
        if (!logoUrl.isNullOrEmpty()) {
            Picasso.get().load(logoUrl).into(binding.idGroup.registrationEmployeePartnerLogo)
            binding.idGroup.registrationEmployeePartnerLogo.contentDescription =
                Phrase.from(context, R.string.a11y_partner_logo_content_description)
                    .put("name", partnerSpace.name)
                    .format()

        }

        binding.idGroup.registrationEmployeeEmployeeIdInput.hint =
            getString(R.string.registration_google_employee_employee_id)
        // A number keyboard is used for the ID field.
        binding.idGroup.registrationEmployeeEmployeeId.inputType = InputType.TYPE_CLASS_NUMBER
        // Tooltip
        val tooltipLabel = "(${getString(R.string.registration_employee_tooltip_label)})"
        binding.idGroup.registrationEmployeeHelpMeFind.text = tooltipLabel
        binding.idGroup.registrationEmployeeHelpMeFind.isVisible = tooltipLabel.isNotEmpty()

        // Reset first, so a partner that matches none of the cases below leaves the help link
        // without a message.
        tooltipMessage = null
        // The first matching flag wins. AirBnB also relabels the dependent option as household
        // member and changes its tag to match.
        when {
            partnerSpace.isTwitter ->
                tooltipMessage = getString(R.string.registration_employee_twitter_tooltip_message)
            partnerSpace.isZillow ->
                tooltipMessage = getString(R.string.registration_employee_zillow_tooltip_message)
            partnerSpace.isAirBnB -> {
                tooltipMessage = getString(R.string.registration_employee_airbnb_tooltip_message)
                binding.idGroup.registrationEmployeePersonTypeDependent.tag = PERSON_TYPE_HOUSEHOLD_MEMBER
                binding.idGroup.registrationEmployeePersonTypeDependent.setText(R.string.registration_employee_person_type_household_member)
            }
        }
        // For AirBnB, the ID field and help link are hidden. The continue check then skips the
        // empty-ID rule and sends whatever text the hidden field holds.
        if (partnerSpace.isAirBnB) {
            binding.idGroup.registrationEmployeeHelpMeFind.isGone = true
            binding.idGroup.registrationEmployeeEmployeeIdInput.isGone = true
        }
        // For teens, the person-type choice is hidden, so onEmployeeContinueClick sends a null
        // person type.
        binding.idGroup.registrationEmployeePersonTypeLabel.isGone = forTeens
        binding.idGroup.registrationEmployeePersonTypeGroup.isGone = forTeens
    }

    fun onHelpMeFind() {
        // Shows the partner's help text in a dialog with one OK button; with no message set,
        // nothing happens.
        tooltipMessage?.let {
            MessageDialogFragmentBuilder(it)
                .positiveText(getString(R.string.all_ok))
                .build()
                .show(requireFragmentManager(), null)
        }
    }

    // Handler: when user wants to go to login screen
    fun onAlreadyAMemberClicked() {
        // Starts the login screen only while attached to a context. The keyboard is hidden either
        // way.
        context?.let {
            val intent = LoginActivity2.create(it, true)
            startActivity(intent)
        }
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun onEmployeeContinueClick() {
        val employeeId = binding.idGroup.registrationEmployeeEmployeeId.text.toString()
        // The person type is read only while the group is visible. Dependent is chosen whenever
        // Employee is not checked, including when neither button is checked.
        val personType = if (binding.idGroup.registrationEmployeePersonTypeGroup.isVisible) {
            if (binding.idGroup.registrationEmployeePersonTypeEmployee.isChecked) {
                binding.idGroup.registrationEmployeePersonTypeEmployee.tag as String
            } else {
                binding.idGroup.registrationEmployeePersonTypeDependent.tag as String
            }
        } else {
            null
        }
        var isValid = true
        val employeeIdVisible = (binding.idGroup.registrationEmployeeEmployeeIdInput).isVisible

        // A blank ID fails only while the input is visible. For example, "   " in a visible field
        // shows the empty-field error and no event is sent.
        if (employeeId.isBlank() && employeeIdVisible) {
            (binding.idGroup.registrationEmployeeEmployeeIdInput).error = getString(R.string.all_error_message_empty_field)
            isValid = false
        } else {
            (binding.idGroup.registrationEmployeeEmployeeIdInput).error = null
            (binding.idGroup.registrationEmployeeEmployeeIdInput).isErrorEnabled = false
        }
        if (isValid) {
            viewModel.process(RegistrationEmployeeMvi.Event.SaveInfo(region, employeeId, personType))
        }
    }

    /**
     * These strings are the person-type values sent in SaveInfo through the radio button tags.
     */
    companion object {
        const val PERSON_TYPE_EMPLOYEE = "employee"
        const val PERSON_TYPE_ADULT_DEPENDENT = "adult_dependent"
        const val PERSON_TYPE_HOUSEHOLD_MEMBER = "household_member"
    }
}
