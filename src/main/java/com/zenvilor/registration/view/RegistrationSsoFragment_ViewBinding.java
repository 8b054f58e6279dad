/*
 * Connects RegistrationSsoFragment's eight view fields to views in its layout and passes taps on
 * the continue button to onContinueButtonClick through a debouncing listener. Construction throws
 * if any required id is missing or has the wrong type. unbind nulls the fields and removes the
 * listener, and may be called only once.
 */
package com.zenvilor.registration.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.common.widget.checkbox.CompositeCheckbox;
import com.zenvilor.happifyinc.R;
import com.zenvilor.registration.widget.TosPrivacyCheckbox;

public class RegistrationSsoFragment_ViewBinding implements Unbinder {
  private RegistrationSsoFragment target;

  /**
   * The continue button is not a field of the fragment, so this reference is the only way unbind
   * can reach it to remove its listener.
   */
  private View continueButtonView;

  public RegistrationSsoFragment_ViewBinding(final RegistrationSsoFragment target, View source) {
    this.target = target;

    target.heading = Utils.findRequiredViewAsType(source, R.id.registration_sso_header, "field 'heading'", TextView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.registration_sso_partner_logo, "field 'logoImageView'", ImageView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.registration_sso_email, "field 'emailEditText'", EditText.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.registration_sso_email_container, "field 'emailLayout'", TextInputLayout.class);
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.registration_sso_username, "field 'usernameEditText'", EditText.class);
    target.usernameLayout = Utils.findRequiredViewAsType(source, R.id.registration_sso_username_container, "field 'usernameLayout'", TextInputLayout.class);
    target.teensCheckbox = Utils.findRequiredViewAsType(source, R.id.registration_sso_teen_checkbox, "field 'teensCheckbox'", CompositeCheckbox.class);
    target.tosPrivacyCheckbox = Utils.findRequiredViewAsType(source, R.id.registration_sso_tos_privacy_checkbox, "field 'tosPrivacyCheckbox'", TosPrivacyCheckbox.class);
    // The view is looked up without a cast because only its click is bound.
    View view = Utils.findRequiredView(source, R.id.registration_sso_continue_button, "method 'onContinueButtonClick'");
    continueButtonView = view;
    // The debouncing listener ignores a tap that comes too soon after the previous one, so a
    // double tap does not run validation and registration twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContinueButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationSsoFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heading = null;
    target.logoImageView = null;
    target.emailEditText = null;
    target.emailLayout = null;
    target.usernameEditText = null;
    target.usernameLayout = null;
    target.teensCheckbox = null;
    target.tosPrivacyCheckbox = null;

    // Removing the listener stops the view from holding the fragment through the anonymous
    // listener.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
