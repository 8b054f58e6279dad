/*
 * Collects a user's first and last name, gender, zip code and birth date during registration,
 * checks them on the form and sends them to RegistrationInfoViewModel as an Info event. The view
 * model's states come back through render, which drives the progress indicator, partner branding,
 * a reduced account-info layout, error messages and, once registration completes, the next screen.
 * The gender list is built in onCreate and must exist before onViewCreated fills the dropdown. The
 * host activity's toolbar is shared: its navigation icon is cleared while this screen is shown and
 * set back to an arrow in onDestroyView.
 */
package com.zenvilor.registration.view

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ScrollView
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.RegistrationInfoFragmentBinding
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.login.view.LoginActivity2
import com.zenvilor.main.view.MainActivity
import com.zenvilor.mvi.core.bind
import com.zenvilor.mvi.core.MviView
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.registration.model.Gender
import com.zenvilor.registration.presenter.RegistrationInfoMvi
import com.zenvilor.registration.presenter.RegistrationInfoViewModel
import com.zenvilor.tracks.view.TracksActivity
import com.zenvilor.triage.view.TriageActivity
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.TrackingUtil
import com.zenvilor.util.ValidationUtil
import com.zenvilor.util.lifecycleLazy
import com.squareup.phrase.Phrase
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationInfoFragment : Hilt_RegistrationInfoFragment(),
    MviView<RegistrationInfoMvi.State> {
    /**
     * The host activity must implement ToolbarProvider, or this cast throws ClassCastException on
     * first use.
     */
    private val toolbar: Toolbar by lifecycleLazy { (activity as ToolbarProvider).toolbar }
    private val viewModel by viewModels<RegistrationInfoViewModel>()

    private val binding by lifecycleLazy { RegistrationInfoFragmentBinding.inflate(layoutInflater) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // While the callback is enabled it takes the back press, so the first press only disables
        // it and does nothing else; later presses go to the dispatcher's other handlers.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (isEnabled) {
                isEnabled = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TrackingUtil.trackEvent("bp_additional_info")

        // The ids 1 to 3 are what gets sent as genderId, and validateAndSend finds the id by
        // matching the localized name, so these names must stay distinct.
        genders = listOf(
            Gender(1, resources.getString(R.string.registration_gender_man)),
            Gender(2, resources.getString(R.string.registration_gender_woman)),
            Gender(3, resources.getString(R.string.registration_gender_other))
        )
    }

    /**
     * Set in onCreate, before onViewCreated calls setupGenders; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var genders: List<Gender>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScrollView = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind(this@RegistrationInfoFragment, viewModel)
        with(toolbar) {
            visibility = View.VISIBLE
            setTitle(R.string.registration_title)
            // Cleared here so the toolbar shows no back arrow on this screen; onDestroyView puts
            // the arrow back.
            navigationIcon = null
        }

        A11YUtil.markAsHeading(binding.registrationInfoHeading)

        binding.registrationInfoBirthDate.setBottomSheetFragmentManager(parentFragmentManager)

        binding.registrationInfoContinue.setOnClickListener { validateAndSend() }

        setupGenders()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
    }

    /**
     * Each part of the state is applied on its own, so one state can show progress, branding and
     * an error together; a non-null error is reported on every render that carries it.
     */
    override fun render(state: RegistrationInfoMvi.State) {
        if (state.progress.not()) {
            binding.registrationInfoProgressIndicator.stop()
        } else {
            binding.registrationInfoProgressIndicator.start()
        }

        state.partnerSpace?.also { space ->
            showPartnerSpace(space)
        }

        // Hiding the birth date and zip fields here also turns off their checks, because
        // validateAndSend treats only visible fields as required.
        if (state.user?.showAccountInfoScreen() == true) {
            showAsAccountInfo()
        }

        state.error?.also { error ->
            onError(error)
        }

        // Navigation runs only when consume() returns true, so the step after completion is not
        // repeated on later renders.
        if (state.complete?.consume() == true) {
            // Branches are tried in order: a LoginActivity2 host opens MainActivity in a cleared
            // task, then triage if present, then the privacy step if community is enabled,
            // otherwise recommended tracks.
            when {
                activity is LoginActivity2 -> {
                    startActivity(
                        Intent(requireContext(), MainActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    )
                }
                state.hasTriage -> startActivity(Intent(context, TriageActivity::class.java))
                !state.communityDisabled -> parentFragmentManager.beginTransaction()
                    .replace(R.id.registration_fragment_container, RegistrationPrivacyFragment())
                    .commit()
                else -> startActivity(TracksActivity.newIntent(requireContext(), TracksActivity.Mode.RECOMMENDED))
            }
        }
    }

    private fun showAsAccountInfo() {
        binding.registrationInfoBirthDate.isVisible = false
        binding.registrationInfoZipcodeLayout.isVisible = false

        binding.registrationInfoHeading.text = getString(R.string.registration_facebook_header)
        binding.registrationInfoSubheading.text = getString(R.string.registration_only_your_username_will_be_shared)
    }

    /**
     * Every check runs even after one fails, so every field's error is refreshed in one tap. Valid
     * starts false and only a chosen gender makes it true; the later checks can only clear it.
     * Example: gender "woman" with a blank last name sets valid true, then false, shows the
     * last-name error and sends nothing.
     */
    @Suppress("ComplexMethod", "NestedBlockDepth")
    private fun validateAndSend() {
        // Get form data
        val lastName = binding.registrationInfoLastName.text.toString()
        val firstName = binding.registrationInfoFirstName.text.toString()
        // An empty zip code becomes null, so the event carries null instead of an empty string.
        val zipCode = binding.registrationInfoZipcode.text?.toString()?.takeIf { it.isNotEmpty() }

        val isZipCodeInputRequired = binding.registrationInfoZipcodeLayout.isVisible

        val birthDate = binding.registrationInfoBirthDate.date.takeIf { it.isNotEmpty() }

        val isBirthDateInputRequired = binding.registrationInfoBirthDate.isVisible

        val selectedGender = binding.registrationInfoGender.text.toString()
        val genderIndex: Int?

        var valid = false

        if (selectedGender.isNotBlank()) {
            binding.registrationInfoGenderLayout.error = null
            valid = true
            // first throws NoSuchElementException when the text matches no gender name, so the
            // field's text is expected to come from the adapter set in setupGenders.
            genderIndex = genders.first { it.name == selectedGender }.id
        } else {
            binding.registrationInfoGenderLayout.error = getString(R.string.registration_field_required)
            genderIndex = null
        }

        // Validate fields
        if (ValidationUtil.isValidFirstName(firstName)) {
            binding.registrationInfoFirstNameLayout.error = null
        } else {
            binding.registrationInfoFirstNameLayout.error = getString(R.string.registration_field_required)
            valid = false
        }

        if (ValidationUtil.isValidLastName(lastName)) {
            binding.registrationInfoLastNameLayout.error = null
        } else {
            binding.registrationInfoLastNameLayout.error = getString(R.string.registration_field_required)
            valid = false
        }

        // A zip code is only required while its layout is visible; in account-info mode it is
        // skipped and sent as null.
        if (zipCode.isNullOrBlank() && isZipCodeInputRequired) {
            binding.registrationInfoZipcodeLayout.error = getString(R.string.registration_field_required)
            valid = false
        } else {
            binding.registrationInfoZipcodeLayout.error = null
        }

        // birthDate is null when the picker has no date; that case fails only while the picker is
        // visible.
        if (ValidationUtil.isValidBirthDate(birthDate).not() && isBirthDateInputRequired) {
            binding.registrationInfoBirthDate.error = getString(R.string.registration_google_employee_date_error_message)
            valid = false
        } else {
            binding.registrationInfoBirthDate.error = null
        }

        // Send request
        if (valid) {
            // The event is only sent when every visible field passed; genderId is then never null.
            viewModel.process(
                RegistrationInfoMvi.Event.Info(
                    zipCode = zipCode,
                    birthday = birthDate,
                    lastName = lastName,
                    firstName = firstName,
                    genderId = genderIndex
                )
            )
        }
    }

    private fun setupGenders() {
        // The dropdown lists the names in the same order as genders, which is what lets
        // validateAndSend map a chosen name back to its id.
        val genderAdapter = ArrayAdapter(
            requireContext(),
            R.layout.all_dropdown_item,
            genders.map { it.name }
        )
        binding.registrationInfoGender.setAdapter(genderAdapter)
    }

    private fun showPartnerSpace(space: PartnerSpace) {
        with(binding.registrationInfoPartnerLogo) {
            val params = layoutParams
            // With no logo URL the app's own logo is shown at a fixed width and tinted orange;
            // with a URL the partner logo fills the width.
            params.width = if (space.signupLogoUrl.isNullOrEmpty()) {
                resources.getDimensionPixelSize(R.dimen.registration_zenvilor_logo_width)
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
            if (space.signupLogoUrl.isNullOrEmpty()) {
                setImageResource(R.drawable.zenvilor_logo_vector)
                ImageViewCompat.setImageTintList(
                    this,
                    ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.orange, null))
                )
            } else {
                Picasso.get()
                    .load(space.signupLogoUrl)
                    .into(this)
                // The tint is cleared because an earlier render may have left the orange tint on
                // this view, which would recolor the partner logo.
                ImageViewCompat.setImageTintList(this, null)
                // The partner's name is put into the description so screen readers announce whose
                // logo it is.
                contentDescription = Phrase.from(this@RegistrationInfoFragment.context, R.string.a11y_partner_logo_content_description)
                    .put("name", space.name)
                    .format()
            }
        }
    }

    /**
     * Shows the connection error title with the throwable's localized message, which may be null.
     */
    fun onError(error: Throwable?) {
        HYMessageHandler().showMessage(
            activity,
            getString(R.string.all_connection_error_title),
            error?.localizedMessage
        )
    }
}
