/*
 * Binds the views of a LinearLayout-rooted registration form to typed public final fields:
 * username, email and password inputs with their containers, a terms and privacy checkbox,
 * heading, subheading, logo and continue button. The inflate overloads build the tree and pass its
 * root to bind. bind finds each child by resource ID in declaration order and either returns a
 * complete instance or throws NullPointerException naming the first missing ID. The root itself is
 * cast, not looked up, and serves both as the private root and as the public viewgroup field.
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
import com.zenvilor.common.widget.input.CustomTextInputLayout;
import com.zenvilor.happifyinc.R;
import com.zenvilor.registration.widget.TosPrivacyCheckbox;

/**
 * Every view field is non-null after construction, because the private constructor is reached only
 * from bind after all lookups have succeeded.
 */
public final class RegistrationMicrosoftUsernameLayoutBinding implements ViewBinding {
  /**
   * Same object as registrationMicrosoftUsernameViewgroup; it is exposed through getRoot with its
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is found through the resource ID whose snake_case name matches the
   * field, for example registration_microsoft_username_continue_button here.
   */
  @NonNull
  public final Button registrationMicrosoftUsernameContinueButton;

  /**
   * Containers and their edit texts are bound as separate fields from separate IDs; bind does not
   * check that they are nested.
   */
  @NonNull
  public final CustomTextInputLayout registrationMicrosoftUsernameEmailContainer;

  @NonNull
  public final TextInputEditText registrationMicrosoftUsernameEmailEdittext;

  @NonNull
  public final TextView registrationMicrosoftUsernameHeading;

  @NonNull
  public final ImageView registrationMicrosoftUsernamePartnerLogo;

  @NonNull
  public final CustomTextInputLayout registrationMicrosoftUsernamePasswordContainer;

  @NonNull
  public final TextInputEditText registrationMicrosoftUsernamePasswordEdittext;

  @NonNull
  public final TosPrivacyCheckbox registrationMicrosoftUsernamePrivacyCheckbox;

  @NonNull
  public final TextView registrationMicrosoftUsernameSubheading;

  @NonNull
  public final CustomTextInputLayout registrationMicrosoftUsernameUsernameContainer;

  @NonNull
  public final TextInputEditText registrationMicrosoftUsernameUsernameEdittext;

  /**
   * Not looked up by ID: bind fills it with the root cast to LinearLayout, so it is the object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout registrationMicrosoftUsernameViewgroup;

  /**
   * Arguments arrive in field declaration order from bind. Changes to the set of views must touch
   * the field, this list, the lookup and the constructor call together.
   */
  private RegistrationMicrosoftUsernameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button registrationMicrosoftUsernameContinueButton,
      @NonNull CustomTextInputLayout registrationMicrosoftUsernameEmailContainer,
      @NonNull TextInputEditText registrationMicrosoftUsernameEmailEdittext,
      @NonNull TextView registrationMicrosoftUsernameHeading,
      @NonNull ImageView registrationMicrosoftUsernamePartnerLogo,
      @NonNull CustomTextInputLayout registrationMicrosoftUsernamePasswordContainer,
      @NonNull TextInputEditText registrationMicrosoftUsernamePasswordEdittext,
      @NonNull TosPrivacyCheckbox registrationMicrosoftUsernamePrivacyCheckbox,
      @NonNull TextView registrationMicrosoftUsernameSubheading,
      @NonNull CustomTextInputLayout registrationMicrosoftUsernameUsernameContainer,
      @NonNull TextInputEditText registrationMicrosoftUsernameUsernameEdittext,
      @NonNull LinearLayout registrationMicrosoftUsernameViewgroup) {
    this.rootView = rootView;
    this.registrationMicrosoftUsernameContinueButton = registrationMicrosoftUsernameContinueButton;
    this.registrationMicrosoftUsernameEmailContainer = registrationMicrosoftUsernameEmailContainer;
    this.registrationMicrosoftUsernameEmailEdittext = registrationMicrosoftUsernameEmailEdittext;
    this.registrationMicrosoftUsernameHeading = registrationMicrosoftUsernameHeading;
    this.registrationMicrosoftUsernamePartnerLogo = registrationMicrosoftUsernamePartnerLogo;
    this.registrationMicrosoftUsernamePasswordContainer = registrationMicrosoftUsernamePasswordContainer;
    this.registrationMicrosoftUsernamePasswordEdittext = registrationMicrosoftUsernamePasswordEdittext;
    this.registrationMicrosoftUsernamePrivacyCheckbox = registrationMicrosoftUsernamePrivacyCheckbox;
    this.registrationMicrosoftUsernameSubheading = registrationMicrosoftUsernameSubheading;
    this.registrationMicrosoftUsernameUsernameContainer = registrationMicrosoftUsernameUsernameContainer;
    this.registrationMicrosoftUsernameUsernameEdittext = registrationMicrosoftUsernameUsernameEdittext;
    this.registrationMicrosoftUsernameViewgroup = registrationMicrosoftUsernameViewgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays unattached.
   */
  @NonNull
  public static RegistrationMicrosoftUsernameLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationMicrosoftUsernameLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is always deferred by passing false
    // and done explicitly below.
    View root = inflater.inflate(R.layout.registration_microsoft_username_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    // Attaching precedes bind, so a failed bind leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate runs bind, so a missing required ID fails here rather than when a field is
    // first used.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every required ID, or this throws.
   */
  @NonNull
  public static RegistrationMicrosoftUsernameLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error code below. Reaching the end of the
    // block always returns.
    missingId: {
      id = R.id.registration_microsoft_username_continue_button;
      // findViewById searches the root and its descendants. A view with the right ID but another
      // class throws ClassCastException instead of the missing-view error.
      Button registrationMicrosoftUsernameContinueButton = (Button) rootView.findViewById(id);
      if (registrationMicrosoftUsernameContinueButton == null) {
        // Checks run in declaration order, so with several views missing only the first one met is
        // named in the error.
        break missingId;
      }

      id = R.id.registration_microsoft_username_email_container;
      CustomTextInputLayout registrationMicrosoftUsernameEmailContainer = (CustomTextInputLayout) rootView.findViewById(id);
      if (registrationMicrosoftUsernameEmailContainer == null) {
        break missingId;
      }

      id = R.id.registration_microsoft_username_email_edittext;
      TextInputEditText registrationMicrosoftUsernameEmailEdittext = (TextInputEditText) rootView.findViewById(id);
      if (registrationMicrosoftUsernameEmailEdittext == null) {
        break missingId;
      }

      id = R.id.registration_microsoft_username_heading;
      TextView registrationMicrosoftUsernameHeading = (TextView) rootView.findViewById(id);
      if (registrationMicrosoftUsernameHeading == null) {
        break missingId;
      }

      id = R.id.registration_microsoft_username_partner_logo;
      ImageView registrationMicrosoftUsernamePartnerLogo = (ImageView) rootView.findViewById(id);
      if (registrationMicrosoftUsernamePartnerLogo == null) {
        break missingId;
      }

      id = R.id.registration_microsoft_username_password_container;
      CustomTextInputLayout registrationMicrosoftUsernamePasswordContainer = (CustomTextInputLayout) rootView.findViewById(id);
      if (registrationMicrosoftUsernamePasswordContainer == null) {
        break missingId;
      }

      id = R.id.registration_microsoft_username_password_edittext;
      TextInputEditText registrationMicrosoftUsernamePasswordEdittext = (TextInputEditText) rootView.findViewById(id);
      if (registrationMicrosoftUsernamePasswordEdittext == null) {
        break missingId;
      }

      id = R.id.registration_microsoft_username_privacy_checkbox;
      TosPrivacyCheckbox registrationMicrosoftUsernamePrivacyCheckbox = (TosPrivacyCheckbox) rootView.findViewById(id);
      if (registrationMicrosoftUsernamePrivacyCheckbox == null) {
        break missingId;
      }

      id = R.id.registration_microsoft_username_subheading;
      TextView registrationMicrosoftUsernameSubheading = (TextView) rootView.findViewById(id);
      if (registrationMicrosoftUsernameSubheading == null) {
        break missingId;
      }

      id = R.id.registration_microsoft_username_username_container;
      CustomTextInputLayout registrationMicrosoftUsernameUsernameContainer = (CustomTextInputLayout) rootView.findViewById(id);
      if (registrationMicrosoftUsernameUsernameContainer == null) {
        break missingId;
      }

      id = R.id.registration_microsoft_username_username_edittext;
      TextInputEditText registrationMicrosoftUsernameUsernameEdittext = (TextInputEditText) rootView.findViewById(id);
      if (registrationMicrosoftUsernameUsernameEdittext == null) {
        break missingId;
      }

      // Runs after every lookup, so a root of another type throws ClassCastException only once all
      // children have been found.
      LinearLayout registrationMicrosoftUsernameViewgroup = (LinearLayout) rootView;

      // The root is passed twice, as rootView and as the viewgroup field.
      return new RegistrationMicrosoftUsernameLayoutBinding((LinearLayout) rootView,
          registrationMicrosoftUsernameContinueButton, registrationMicrosoftUsernameEmailContainer,
          registrationMicrosoftUsernameEmailEdittext, registrationMicrosoftUsernameHeading,
          registrationMicrosoftUsernamePartnerLogo, registrationMicrosoftUsernamePasswordContainer,
          registrationMicrosoftUsernamePasswordEdittext, registrationMicrosoftUsernamePrivacyCheckbox,
          registrationMicrosoftUsernameSubheading, registrationMicrosoftUsernameUsernameContainer,
          registrationMicrosoftUsernameUsernameEdittext, registrationMicrosoftUsernameViewgroup);
    }
    // id holds the value set just before the failed lookup, and getResourceName expands it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code handling a missing view must catch that type. No
    // partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
