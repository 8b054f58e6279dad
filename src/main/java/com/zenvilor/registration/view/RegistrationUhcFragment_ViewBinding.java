/*
 * Connects RegistrationUhcFragment's ten view fields, the name, zip code and birth date inputs,
 * the heading, the logo and the continue button, to views in its layout. No click handlers are
 * bound here, so any listener on the continue button has to be set by the fragment itself. unbind
 * nulls every field and may be called only once.
 */
package com.zenvilor.registration.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.common.widget.input.DateInputLayout;
import com.zenvilor.happifyinc.R;

public final class RegistrationUhcFragment_ViewBinding implements Unbinder {
  private RegistrationUhcFragment target;

  /**
   * Each lookup throws if its id is missing or has the wrong type, so the layout must contain all
   * ten.
   */
  public RegistrationUhcFragment_ViewBinding(RegistrationUhcFragment target, View source) {
    this.target = target;

    target.heading = Utils.findRequiredViewAsType(source, R.id.registration_uhc_heading, "field 'heading'", TextView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.registration_uhc_partner_logo, "field 'logoImageView'", ImageView.class);
    target.firstNameInput = Utils.findRequiredViewAsType(source, R.id.registration_uhc_first_name, "field 'firstNameInput'", EditText.class);
    target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.registration_uhc_first_name_layout, "field 'firstNameLayout'", TextInputLayout.class);
    target.lastNameInput = Utils.findRequiredViewAsType(source, R.id.registration_uhc_last_name, "field 'lastNameInput'", EditText.class);
    target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.registration_uhc_last_name_layout, "field 'lastNameLayout'", TextInputLayout.class);
    target.zipCodeInput = Utils.findRequiredViewAsType(source, R.id.registration_uhc_zipcode, "field 'zipCodeInput'", EditText.class);
    target.zipCodeLayout = Utils.findRequiredViewAsType(source, R.id.registration_uhc_zipcode_layout, "field 'zipCodeLayout'", TextInputLayout.class);
    // The birth date field is bound as a DateInputLayout rather than a TextInputLayout.
    target.dateInputLayout = Utils.findRequiredViewAsType(source, R.id.registration_uhc_birth_date, "field 'dateInputLayout'", DateInputLayout.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.registration_uhc_continue_button, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    // target is nulled on the first unbind, so a second call throws here.
    RegistrationUhcFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached, so clearing the fields is the whole teardown.
    target.heading = null;
    target.logoImageView = null;
    target.firstNameInput = null;
    target.firstNameLayout = null;
    target.lastNameInput = null;
    target.lastNameLayout = null;
    target.zipCodeInput = null;
    target.zipCodeLayout = null;
    target.dateInputLayout = null;
    target.continueButton = null;
  }
}
