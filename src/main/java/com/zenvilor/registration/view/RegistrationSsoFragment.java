/*
 * Collects a username, an optional email and consent checkboxes to register a user through a
 * partner sign-on flow. The form stays hidden until the presenter calls onPartnerSpaceLoaded. That
 * call decides whether the email field and teen checkbox show and loads the partner logo. Continue
 * checks the input locally and then calls registerViaSso. The presenter answers with onProgress,
 * onRegistrationComplete, which sends the user to triage, the privacy choice or recommended
 * tracks, or onError. The host activity must provide the toolbar and progress indicator.
 */
package com.zenvilor.registration.view;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.common.ProgressIndicatorProvider;
import com.zenvilor.common.ToolbarProvider;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.common.widget.checkbox.CompositeCheckbox;
import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;
import com.zenvilor.partners.model.PartnerSpace;
import com.zenvilor.registration.presenter.RegistrationSsoPresenter;
import com.zenvilor.registration.widget.TosPrivacyCheckbox;
import com.zenvilor.tracks.view.TracksActivity;
import com.zenvilor.triage.view.TriageActivity;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.TrackingUtil;
import com.zenvilor.util.ValidationUtil;
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import retrofit2.HttpException;

public class RegistrationSsoFragment extends Hilt_RegistrationSsoFragment<RegistrationSsoView, RegistrationSsoPresenter> implements RegistrationSsoView {
  @BindView(R.id.registration_sso_header) TextView heading;
  @BindView(R.id.registration_sso_partner_logo) ImageView logoImageView;

  @BindView(R.id.registration_sso_email) EditText emailEditText;
  @BindView(R.id.registration_sso_email_container) TextInputLayout emailLayout;
  @BindView(R.id.registration_sso_username) EditText usernameEditText;
  @BindView(R.id.registration_sso_username_container) TextInputLayout usernameLayout;
  @BindView(R.id.registration_sso_teen_checkbox) CompositeCheckbox teensCheckbox;
  @BindView(R.id.registration_sso_tos_privacy_checkbox) TosPrivacyCheckbox tosPrivacyCheckbox;

  /**
   * Injected by the dependency framework and used only to hide the keyboard after Continue is
   * tapped.
   */
  @Inject InputMethodManager inputMethodManager;
  ProgressIndicator progressIndicator;

  Toolbar toolbar;

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Tracked only on first creation, not after recreation from saved state.
    if(savedInstanceState == null) {
      TrackingUtil.trackOnboardingEvent("BP_SU");
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    toolbar = ((ToolbarProvider) getActivity()).getToolbar();
    progressIndicator = ((ProgressIndicatorProvider) getActivity()).getProgressIndicator();

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // The view is hidden before the base class setup and shown only in onPartnerSpaceLoaded. On
    // the onError path it stays invisible.
    view.setVisibility(View.INVISIBLE);

    super.onViewCreated(view, savedInstanceState);

    A11YUtil.markAsHeading(heading);

    // Only the text is set here. The checkbox is made visible only in onPartnerSpaceLoaded, so its
    // starting visibility comes from the layout.
    teensCheckbox.setText(R.string.registration_teens_checkbox);
  }

  @Override public void onError(Throwable t) {
    progressIndicator.stop(true);

    // An HTTP 409 means the email already exists. Any other failure, non-HTTP errors included,
    // shows the generic registration error dialog. A 409 shows inline on the email field, with
    // accessibility focus moved there, when the field is visible. It shows as a dialog when the
    // field is hidden, since the user cannot edit it.
    boolean emailExists = t instanceof HttpException && ((HttpException) t).code() == 409;
    if(!emailExists) {
      new HYMessageHandler().showMessage(getActivity(), getString(com.zenvilor.games.R.string.app_name), getString(R.string.registration_cigna_error_register));
    } else if(emailLayout.getVisibility() == View.VISIBLE) {
      A11YUtil.requestAccessibilityFocus(emailLayout.getEditText());
      emailLayout.setError(getString(R.string.registration_cigna_error_email_exist));
    } else {
      new HYMessageHandler().showMessage(getActivity(), getString(com.zenvilor.games.R.string.app_name), getString(R.string.registration_cigna_error_email_exist));
    }
  }

  @Override public void onProgress() {
    progressIndicator.start();
  }

  /**
   * showTriage is checked first. For example (true, true) opens triage, (false, false) pushes the
   * privacy fragment, and (false, true) opens tracks in RECOMMENDED mode.
   */
  @Override public void onRegistrationComplete(boolean showTriage, boolean pendingAppointmentLevels) {
    progressIndicator.stop();

    if(showTriage) {
      startActivity(new Intent(getContext(), TriageActivity.class));
    } else if(!pendingAppointmentLevels) {
      // The privacy fragment replaces this one in the shared container, and the transaction is
      // added to the back stack.
      getFragmentManager().beginTransaction()
        .replace(R.id.registration_fragment_container, new RegistrationPrivacyFragment())
        .addToBackStack(null)
        .commit();
    } else {
      getContext().startActivity(TracksActivity.newIntent(getContext(), TracksActivity.Mode.RECOMMENDED));
    }
  }

  @Override public void onPartnerSpaceLoaded(PartnerSpace space, boolean showTeenCheckbox) {
    progressIndicator.stop();
    // Shows the view that onViewCreated hid.
    getView().setVisibility(View.VISIBLE);

    if (showTeenCheckbox) {
      teensCheckbox.setVisibility(View.VISIBLE);
    }

    // The space flag picks the email field's visibility and the username hint. When the field is
    // GONE, Continue skips email validation and passes a null email.
    if(!space.isProgyny()) {
      emailLayout.setVisibility(View.VISIBLE);
      usernameLayout.setHint(getString(R.string.registration_cigna_username_label));
    } else {
      emailLayout.setVisibility(View.GONE);
      usernameLayout.setHint(getString(R.string.registration_progyny_username_label));
    }
    
    ViewGroup.LayoutParams logoLayoutParams = logoImageView.getLayoutParams();
    // The signup logo URL is preferred, with the general logo URL used when it is null or empty.
    // For example, a null signup URL and a non-empty logo URL loads the latter. If both are empty,
    // the built-in vector logo is tinted orange and given a fixed width.
    String logoUrl = space.getSignupLogoUrl();
    if (logoUrl == null || logoUrl.isEmpty()) {
      logoUrl = space.getLogoUrl();
    }

    if(logoUrl != null && !logoUrl.isEmpty()) {
      // The image is resized to the maximum logo size. centerInside keeps the aspect ratio and
      // onlyScaleDown leaves smaller images at their own size.
      Picasso.get().load(logoUrl)
          .resizeDimen(R.dimen.login_partner_logo_max_width, R.dimen.login_partner_logo_max_height)
          .centerInside()
          .onlyScaleDown()
          .into(logoImageView);
    } else {
      logoLayoutParams.width = getResources().getDimensionPixelSize(R.dimen.registration_zenvilor_logo_width);
      logoImageView.setImageResource(R.drawable.zenvilor_logo_vector);
      ImageViewCompat.setImageTintList(logoImageView, ColorStateList.valueOf(ResourcesCompat.getColor(getResources(), R.color.orange, null)));
    }
    // The params are reapplied in both branches, but only the fallback branch changes the width.
    logoImageView.setLayoutParams(logoLayoutParams);
    
    logoImageView.setContentDescription(
      Phrase.from(getContext(), R.string.a11y_partner_logo_content_description)
        .put("name", space.getName())
        .format()
    );
  }

  /**
   * The username and the visible email field always get their errors set or cleared. A checkbox
   * error is added only while everything before it is valid, so only the first failing check shows
   * a new error. For example, a short username with terms unchecked shows only the username error.
   */
  @OnClick(R.id.registration_sso_continue_button) void onContinueButtonClick() {
    boolean valid = true;

    String username = usernameEditText.getText().toString();
    // Trimming applies only to the length check, and the untrimmed text is what gets validated and
    // sent. For example, " a " trims to "a", length 1, which is too short.
    if(username.trim().length() < 2) {
      usernameLayout.setError(getString(R.string.registration_error_message_username_too_short));
      valid = false;
    } else if (!ValidationUtil.isValidUsername(username)) {
      usernameLayout.setError(getString(R.string.registration_error_message_username_invalid));
      valid = false;
    } else {
      usernameLayout.setError(null);
    }

    String email = null;
    if (emailLayout.getVisibility() == View.VISIBLE) {
      email = emailEditText.getText().toString();
      if (!ValidationUtil.isValidEmail(email)) {
        emailLayout.setError(getString(R.string.registration_error_message_email_invalid));
        valid = false;
      } else {
        emailLayout.setError(null);
      }
    }

    // The teen checkbox counts as satisfied when checked or GONE. A satisfied checkbox has its
    // error cleared even when earlier fields are invalid.
    if (teensCheckbox.isChecked() || teensCheckbox.getVisibility() == View.GONE) {
      teensCheckbox.setError(null);
    } else if (valid) {
      teensCheckbox.setError(getString(R.string.registration_teens_error));
      valid = false;
    }

    if (tosPrivacyCheckbox.isChecked()) {
      tosPrivacyCheckbox.setError(null);
    } else if (valid) {
        tosPrivacyCheckbox.setError(getString(R.string.registration_tos_error));
        valid = false;
    }

    if(valid) {
      getPresenter().registerViaSso(email, username);
    }

    // The keyboard is hidden on every click, valid or not.
    inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
  }

  @Override protected int getLayoutRes() {
    return R.layout.registration_sso_fragment;
  }
}
