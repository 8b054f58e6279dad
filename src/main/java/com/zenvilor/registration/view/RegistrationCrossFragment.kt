/*
 * Shows the cross-login screen for an e-mail whose known flows arrive as fragment arguments. The
 * flows decide what is visible: "password" shows the e-mail, password and login controls, and
 * "facebook" shows the Facebook button and its disclaimer. Clicks are sent as events to the view
 * model, and render turns each state into UI. It drives the progress indicator, shows server
 * errors as dialogs and validation errors on the password field, and on success opens the privacy
 * screen.
 */
package com.zenvilor.registration.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.RegistrationCrossFragmentBinding
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.mvi.core.bind
import com.zenvilor.mvi.core.MviView
import com.zenvilor.registration.presenter.RegistrationCrossMvi
import com.zenvilor.registration.presenter.RegistrationCrossViewModel
import com.zenvilor.util.lifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

// Lets the user sign in with the login flows already tied to the given e-mail.
@AndroidEntryPoint
class RegistrationCrossFragment : Hilt_RegistrationCrossFragment(), MviView<RegistrationCrossMvi.State> {

  companion object {

    @JvmStatic
    fun newInstance(email: String, flows: Set<String>) = RegistrationCrossFragment().apply {
      // The set is stored as a String array under the keys below, and onViewCreated reads it back
      // with the same keys.
      arguments = Bundle().apply {
        putString(EXTRA_EMAIL, email)
        putStringArray(EXTRA_FLOWS, flows.toTypedArray())
      }
    }

    const val EXTRA_EMAIL = "email"
    const val EXTRA_FLOWS = "flows"
  }

  /**
   * The binding is inflated from the fragment's own layoutInflater the first time it is used,
   * which is when onCreateView returns its root.
   */
  private val binding by lifecycleLazy { RegistrationCrossFragmentBinding.inflate(layoutInflater) }
  private val viewModel by viewModels<RegistrationCrossViewModel>()
  /**
   * The host activity must implement ToolbarProvider, or the cast throws ClassCastException on
   * first access at the visibility call below.
   */
  private val toolbar by lifecycleLazy { (activity as ToolbarProvider).toolbar }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    bind(this, this, viewModel)

    val email = arguments?.getString(EXTRA_EMAIL)
    val flows = arguments?.getStringArray(EXTRA_FLOWS)
    // If the arguments or the array are missing, both flags are false and both login sections stay
    // hidden. For example, flows {"password"} shows only the e-mail section.
    val hasFacebook = flows?.contains("facebook") ?: false
    val hasEmail = flows?.contains("password") ?: false

    if (email != null) {
      binding.registrationCrossEmail.setText(email)
    }

    toolbar.visibility = View.VISIBLE

    binding.registrationCrossLoginButton.isVisible = hasEmail
    binding.registrationCrossEmailLayout.isVisible = hasEmail
    binding.registrationCrossPasswordLayout.isVisible = hasEmail

    binding.registrationCrossFacebookButton.isVisible = hasFacebook
    binding.registrationCrossFacebookDisclaimer.isVisible = hasFacebook

    binding.registrationCrossLoginButton.setOnClickListener {
      // The fields are read at click time, so an edited e-mail is sent rather than the argument
      // value.
      val email = binding.registrationCrossEmail.text.toString()
      val password = binding.registrationCrossPassword.text.toString()
      viewModel.process(RegistrationCrossMvi.Event.EmailLogin(email, password))
    }

    binding.registrationCrossFacebookButton.setOnClickListener {
      viewModel.process(RegistrationCrossMvi.Event.FacebookLogin)
    }
  }

  override fun render(state: RegistrationCrossMvi.State) {
    if (state.progress.not()) binding.registrationCrossProgressIndicator.stop() else binding.registrationCrossProgressIndicator.start()

    if (state.errors.isNotEmpty()) {
      // Earlier field errors are cleared first. If both validation errors are present, the
      // too-short message wins because it is set last.
      binding.registrationCrossPasswordLayout.error = null
      if (state.errors.contains(RegistrationCrossMvi.Error.Server.Unknown)) HYMessageHandler().showMessage(
        activity, getString(R.string.all_oops_error_title), getString(R.string.all_common_error_message)
      )
      if (state.errors.contains(RegistrationCrossMvi.Error.Server.PasswordInvalid)) HYMessageHandler().showMessage(
        activity, getString(R.string.login_error_title), getString(R.string.login_email_error_message)
      )
      if (state.errors.contains(RegistrationCrossMvi.Error.Validation.PasswordRequired)) {
        binding.registrationCrossPasswordLayout.error = getString(R.string.registration_field_required)
      }
      if (state.errors.contains(RegistrationCrossMvi.Error.Validation.PasswordInvalid)) {
        binding.registrationCrossPasswordLayout.error = getString(R.string.registration_error_message_password_too_short)
      }
    }

    // Navigation runs only when success is non-null and consume() returns true. The current
    // fragment in the registration container is then replaced.
    if (state.success?.consume() == true) {
      parentFragmentManager.beginTransaction()
        .replace(R.id.registration_fragment_container, RegistrationPrivacyFragment())
        .commit()
    }
  }
}
