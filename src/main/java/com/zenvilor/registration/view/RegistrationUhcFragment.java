/*
 * Shows a health plan's eligibility form and handles the RegistrationUhcView callbacks from
 * RegistrationUhcPresenter. Once the view exists it calls loadPs on the presenter, and
 * onPartnerSpaceLoaded then shows the partner's logo. Continue validates first name, last name,
 * zip code and birth date together and calls save only when all four pass. onProgress starts the
 * activity's progress indicator, and the error, load and completion callbacks stop it. Every
 * failure is shown as a dialog, and completion replaces this screen with the e-mail sign-up.
 */
package com.zenvilor.registration.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.common.widget.input.DateInputLayout;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.partners.model.PartnerSpace;
import com.zenvilor.partners.model.UsedMemberIdException;
import com.zenvilor.partners.model.UserNotEligibleException;
import com.zenvilor.registration.presenter.RegistrationUhcPresenter;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.ValidationUtil;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Eligibility of a health plan's member (UHC, Tufts): name, zip code and birth date are checked
 * with the plan, and an eligible member goes on to the e-mail sign-up.
 */
@AndroidEntryPoint
public class RegistrationUhcFragment extends Hilt_RegistrationUhcFragment<RegistrationUhcView, RegistrationUhcPresenter> implements RegistrationUhcView {
  /**
   * Filled by ButterKnife from the ids in the layout.
   */
  @BindView(R.id.registration_uhc_heading) TextView heading;
  @BindView(R.id.registration_uhc_partner_logo) ImageView logoImageView;
  @BindView(R.id.registration_uhc_first_name) EditText firstNameInput;
  @BindView(R.id.registration_uhc_first_name_layout) TextInputLayout firstNameLayout;
  @BindView(R.id.registration_uhc_last_name) EditText lastNameInput;
  @BindView(R.id.registration_uhc_last_name_layout) TextInputLayout lastNameLayout;
  @BindView(R.id.registration_uhc_zipcode) EditText zipCodeInput;
  @BindView(R.id.registration_uhc_zipcode_layout) TextInputLayout zipCodeLayout;
  @BindView(R.id.registration_uhc_birth_date) DateInputLayout dateInputLayout;
  @BindView(R.id.registration_uhc_continue_button) Button continueButton;

  /**
   * Taken from the host activity in onCreateView, before onViewCreated calls loadPs, whose answers
   * use it. The activity must implement ProgressIndicatorProvider or the cast throws.
   */
  ProgressIndicator progressIndicator;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    progressIndicator = ((ProgressIndicatorProvider) getActivity()).getProgressIndicator();
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((ToolbarProvider) getActivity()).getToolbar().setTitle(R.string.registration_title);
    A11YUtil.markAsHeading(heading);
    dateInputLayout.setBottomSheetFragmentManager(getParentFragmentManager());
    continueButton.setOnClickListener(v -> onContinueButtonClick());
    // Runs on every view creation. Coming back from the e-mail screen with Back recreates this
    // view and calls it again.
    getPresenter().loadPs();
  }

  /**
   * Unlike the claim-number and member-id screens, both eligibility refusals here appear as a
   * dialog with the not-eligible title; a used member id reuses the partner screen's message.
   */
  @Override public void onError(Throwable error) {
    progressIndicator.stop(true);
    if (error instanceof UserNotEligibleException) {
      new HYMessageHandler().showMessage(getActivity(), getString(R.string.registration_uhc_not_eligible_title),
          getString(R.string.registration_uhc_not_eligible_message));
    } else if (error instanceof UsedMemberIdException) {
      new HYMessageHandler().showMessage(getActivity(), getString(R.string.registration_uhc_not_eligible_title),
          getString(R.string.registration_partner_error_used_member_id));
    } else {
      new HYMessageHandler().showMessage(getActivity(), getString(R.string.all_connection_error_title),
          getString(R.string.all_connection_error_message));
    }
  }

  @Override public void onProgress() {
    progressIndicator.start();
  }

  @Override public void onPartnerSpaceLoaded(PartnerSpace partnerSpace) {
    progressIndicator.stop();
    // The logo loads only for a non-null, non-empty URL; otherwise the layout's image stays.
    String logoUrl = partnerSpace.getSignupLogoUrl();
    if (logoUrl != null && !logoUrl.isEmpty()) {
      Picasso.get().load(logoUrl).into(logoImageView);
      logoImageView.setContentDescription(Phrase.from(getContext(), R.string.a11y_partner_logo_content_description)
          .put("name", partnerSpace.getName())
          .format());
    }
  }

  /**
   * Added to the back stack, so Back from the e-mail screen returns to this form.
   */
  @Override public void onComplete() {
    progressIndicator.stop();
    getParentFragmentManager().beginTransaction()
        .replace(R.id.registration_fragment_container, new RegistrationEmailFragment())
        .addToBackStack(null)
        .commit();
  }

  /**
   * Every check runs without stopping at the first failure, so all invalid fields show their
   * errors together, and valid fields have old errors cleared. For example, an empty last name and
   * a bad zip code mark both fields in one tap and skip save. Values are passed untrimmed, and the
   * date goes on as the string DateInputLayout returns.
   */
  void onContinueButtonClick() {
    String firstName = firstNameInput.getText().toString();
    String lastName = lastNameInput.getText().toString();
    String zipCode = zipCodeInput.getText().toString();
    String date = dateInputLayout.getDate();
    boolean valid = true;

    if (ValidationUtil.isValidFirstName(firstName)) {
      firstNameLayout.setError(null);
    } else {
      firstNameLayout.setError(getString(R.string.registration_field_required));
      valid = false;
    }
    if (ValidationUtil.isValidLastName(lastName)) {
      lastNameLayout.setError(null);
    } else {
      lastNameLayout.setError(getString(R.string.registration_field_required));
      valid = false;
    }
    if (ValidationUtil.isValidZipCode(zipCode)) {
      zipCodeLayout.setError(null);
    } else {
      zipCodeLayout.setError(getString(R.string.registration_error_message_zipcode_invalid));
      valid = false;
    }
    if (ValidationUtil.isValidBirthDate(date)) {
      dateInputLayout.setError(null);
    } else {
      dateInputLayout.setError(getString(R.string.registration_google_employee_date_error_message));
      valid = false;
    }

    if (valid) {
      getPresenter().save(firstName, lastName, zipCode, date);
    }
  }

  @Override protected int getLayoutRes() {
    return R.layout.registration_uhc_fragment;
  }
}
