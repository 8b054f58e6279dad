/*
 * Binds the views of one inflated registration layout to typed public final fields, so callers
 * reach the heading, logo, text inputs, checkboxes and continue button without their own lookups.
 * Both inflate overloads build the view tree and hand its root to bind. bind finds each required
 * child by resource ID in a fixed order. It either returns a fully populated instance or throws a
 * NullPointerException naming the first ID it could not find. The root must be a LinearLayout,
 * because bind casts it and stores it both privately for getRoot and publicly as the viewgroup
 * field.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvilor.common.widget.checkbox.CompositeCheckbox;
import com.zenvilor.common.widget.input.CustomTextInputLayout;
import com.zenvilor.happifyinc.R;
import com.zenvilor.registration.widget.TosPrivacyCheckbox;

/**
 * Every view field is non-null and never reassigned, because the only constructor is private and
 * bind reaches it only after all lookups have succeeded.
 */
public final class RegistrationEmployeeUsernameLayoutBinding implements ViewBinding {
  /**
   * Same object as registrationEmployeeUsernameViewgroup; it is kept private and exposed through
   * getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is found by bind through the resource ID whose snake_case name
   * matches the field name, for example registration_employee_teen_checkbox for this one.
   */
  @NonNull
  public final CompositeCheckbox registrationEmployeeTeenCheckbox;

  @NonNull
  public final Button registrationEmployeeUsernameContinue;

  @NonNull
  public final TextInputEditText registrationEmployeeUsernameEmail;

  /**
   * The container and its edit text are looked up independently; bind does not check that one is
   * nested inside the other.
   */
  @NonNull
  public final CustomTextInputLayout registrationEmployeeUsernameEmailContainer;

  @NonNull
  public final TextView registrationEmployeeUsernameHeading;

  @NonNull
  public final ImageView registrationEmployeeUsernamePartnerLogo;

  @NonNull
  public final TextInputEditText registrationEmployeeUsernamePassword;

  @NonNull
  public final CustomTextInputLayout registrationEmployeeUsernamePasswordContainer;

  @NonNull
  public final TosPrivacyCheckbox registrationEmployeeUsernamePrivacyCheckbox;

  @NonNull
  public final TextView registrationEmployeeUsernameSubheading;

  @NonNull
  public final TextInputEditText registrationEmployeeUsernameUsername;

  @NonNull
  public final CustomTextInputLayout registrationEmployeeUsernameUsernameContainer;

  /**
   * Not found by ID: bind fills it with the root view itself cast to LinearLayout, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final LinearLayout registrationEmployeeUsernameViewgroup;

  /**
   * Arguments arrive in field declaration order from bind. Adding a view means changing the field,
   * this parameter list, the lookup in bind and the constructor call together.
   */
  private RegistrationEmployeeUsernameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CompositeCheckbox registrationEmployeeTeenCheckbox,
      @NonNull Button registrationEmployeeUsernameContinue,
      @NonNull TextInputEditText registrationEmployeeUsernameEmail,
      @NonNull CustomTextInputLayout registrationEmployeeUsernameEmailContainer,
      @NonNull TextView registrationEmployeeUsernameHeading,
      @NonNull ImageView registrationEmployeeUsernamePartnerLogo,
      @NonNull TextInputEditText registrationEmployeeUsernamePassword,
      @NonNull CustomTextInputLayout registrationEmployeeUsernamePasswordContainer,
      @NonNull TosPrivacyCheckbox registrationEmployeeUsernamePrivacyCheckbox,
      @NonNull TextView registrationEmployeeUsernameSubheading,
      @NonNull TextInputEditText registrationEmployeeUsernameUsername,
      @NonNull CustomTextInputLayout registrationEmployeeUsernameUsernameContainer,
      @NonNull LinearLayout registrationEmployeeUsernameViewgroup) {
    this.rootView = rootView;
    this.registrationEmployeeTeenCheckbox = registrationEmployeeTeenCheckbox;
    this.registrationEmployeeUsernameContinue = registrationEmployeeUsernameContinue;
    this.registrationEmployeeUsernameEmail = registrationEmployeeUsernameEmail;
    this.registrationEmployeeUsernameEmailContainer = registrationEmployeeUsernameEmailContainer;
    this.registrationEmployeeUsernameHeading = registrationEmployeeUsernameHeading;
    this.registrationEmployeeUsernamePartnerLogo = registrationEmployeeUsernamePartnerLogo;
    this.registrationEmployeeUsernamePassword = registrationEmployeeUsernamePassword;
    this.registrationEmployeeUsernamePasswordContainer = registrationEmployeeUsernamePasswordContainer;
    this.registrationEmployeeUsernamePrivacyCheckbox = registrationEmployeeUsernamePrivacyCheckbox;
    this.registrationEmployeeUsernameSubheading = registrationEmployeeUsernameSubheading;
    this.registrationEmployeeUsernameUsername = registrationEmployeeUsernameUsername;
    this.registrationEmployeeUsernameUsernameContainer = registrationEmployeeUsernameUsernameContainer;
    this.registrationEmployeeUsernameViewgroup = registrationEmployeeUsernameViewgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static RegistrationEmployeeUsernameLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationEmployeeUsernameLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is deferred by passing false and done explicitly below.
    View root = inflater.inflate(R.layout.registration_employee_username_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. Attaching happens before bind, so a layout missing a view is already added to the
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout lacking any required ID fails here rather than
    // later, when a field is read.
    return bind(root);
  }

  /**
   * Also wraps a tree inflated elsewhere. rootView must be a LinearLayout that contains every
   * required ID, or this throws.
   */
  @NonNull
  public static RegistrationEmployeeUsernameLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the code after it, which turns the last
    // recorded id into an error. Reaching the end of the block always returns.
    missingId: {
      id = R.id.registration_employee_teen_checkbox;
      // findViewById searches the root and its descendants. A view with this ID but a different
      // class makes the cast throw ClassCastException instead of the missing-view error.
      CompositeCheckbox registrationEmployeeTeenCheckbox = (CompositeCheckbox) rootView.findViewById(id);
      if (registrationEmployeeTeenCheckbox == null) {
        // Lookups run in declaration order, so when several views are missing only the first one,
        // starting with this checkbox, is reported.
        break missingId;
      }

      id = R.id.registration_employee_username_continue;
      Button registrationEmployeeUsernameContinue = (Button) rootView.findViewById(id);
      if (registrationEmployeeUsernameContinue == null) {
        break missingId;
      }

      id = R.id.registration_employee_username_email;
      TextInputEditText registrationEmployeeUsernameEmail = (TextInputEditText) rootView.findViewById(id);
      if (registrationEmployeeUsernameEmail == null) {
        break missingId;
      }

      id = R.id.registration_employee_username_email_container;
      CustomTextInputLayout registrationEmployeeUsernameEmailContainer = (CustomTextInputLayout) rootView.findViewById(id);
      if (registrationEmployeeUsernameEmailContainer == null) {
        break missingId;
      }

      id = R.id.registration_employee_username_heading;
      TextView registrationEmployeeUsernameHeading = (TextView) rootView.findViewById(id);
      if (registrationEmployeeUsernameHeading == null) {
        break missingId;
      }

      id = R.id.registration_employee_username_partner_logo;
      ImageView registrationEmployeeUsernamePartnerLogo = (ImageView) rootView.findViewById(id);
      if (registrationEmployeeUsernamePartnerLogo == null) {
        break missingId;
      }

      id = R.id.registration_employee_username_password;
      TextInputEditText registrationEmployeeUsernamePassword = (TextInputEditText) rootView.findViewById(id);
      if (registrationEmployeeUsernamePassword == null) {
        break missingId;
      }

      id = R.id.registration_employee_username_password_container;
      CustomTextInputLayout registrationEmployeeUsernamePasswordContainer = (CustomTextInputLayout) rootView.findViewById(id);
      if (registrationEmployeeUsernamePasswordContainer == null) {
        break missingId;
      }

      id = R.id.registration_employee_username_privacy_checkbox;
      TosPrivacyCheckbox registrationEmployeeUsernamePrivacyCheckbox = (TosPrivacyCheckbox) rootView.findViewById(id);
      if (registrationEmployeeUsernamePrivacyCheckbox == null) {
        break missingId;
      }

      id = R.id.registration_employee_username_subheading;
      TextView registrationEmployeeUsernameSubheading = (TextView) rootView.findViewById(id);
      if (registrationEmployeeUsernameSubheading == null) {
        break missingId;
      }

      id = R.id.registration_employee_username_username;
      TextInputEditText registrationEmployeeUsernameUsername = (TextInputEditText) rootView.findViewById(id);
      if (registrationEmployeeUsernameUsername == null) {
        break missingId;
      }

      id = R.id.registration_employee_username_username_container;
      CustomTextInputLayout registrationEmployeeUsernameUsernameContainer = (CustomTextInputLayout) rootView.findViewById(id);
      if (registrationEmployeeUsernameUsernameContainer == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of another type throws ClassCastException here even though
      // every child was found.
      LinearLayout registrationEmployeeUsernameViewgroup = (LinearLayout) rootView;

      // The root is passed twice, once as rootView and once as the viewgroup field.
      return new RegistrationEmployeeUsernameLayoutBinding((LinearLayout) rootView,
          registrationEmployeeTeenCheckbox, registrationEmployeeUsernameContinue,
          registrationEmployeeUsernameEmail, registrationEmployeeUsernameEmailContainer,
          registrationEmployeeUsernameHeading, registrationEmployeeUsernamePartnerLogo,
          registrationEmployeeUsernamePassword, registrationEmployeeUsernamePasswordContainer,
          registrationEmployeeUsernamePrivacyCheckbox, registrationEmployeeUsernameSubheading,
          registrationEmployeeUsernameUsername, registrationEmployeeUsernameUsernameContainer,
          registrationEmployeeUsernameViewgroup);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that want to handle a missing view must catch
    // that type. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
