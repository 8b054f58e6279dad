/*
 * Gives typed access to a ScrollView form with an email input and a password input, each with its
 * own CustomTextInputLayout, plus a logo, heading and message texts, a Facebook button with its
 * disclaimer, a login button and a ProgressIndicator. bind runs eleven lookups in the order of
 * their ID names and stops at the first one that is missing. The private constructor is reached
 * only after all eleven succeed, so every public field is non-null. inflate creates the tree from
 * registration_cross_fragment and passes the root to bind.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.common.widget.input.CustomTextInputLayout;
import com.zenvilor.happifyinc.R;

/** Typed references to the views of registration_cross_fragment, rooted in a ScrollView. */
@SuppressWarnings("all")
public final class RegistrationCrossFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The text field and its wrapping layout in the next field are found by separate IDs. Each one
   * is found wherever it sits beneath the root.
   */
  @NonNull
  public final TextInputEditText registrationCrossEmail;

  /**
   * CustomTextInputLayout comes from the app's common widget module, not from the Material
   * library.
   */
  @NonNull
  public final CustomTextInputLayout registrationCrossEmailLayout;

  @NonNull
  public final Button registrationCrossFacebookButton;

  @NonNull
  public final TextView registrationCrossFacebookDisclaimer;

  @NonNull
  public final TextView registrationCrossHeading;

  @NonNull
  public final Button registrationCrossLoginButton;

  @NonNull
  public final ImageView registrationCrossLogo;

  @NonNull
  public final TextView registrationCrossMessage;

  @NonNull
  public final TextInputEditText registrationCrossPassword;

  @NonNull
  public final CustomTextInputLayout registrationCrossPasswordLayout;

  /**
   * ProgressIndicator is the same common widget type that the greeting screen binding uses.
   */
  @NonNull
  public final ProgressIndicator registrationCrossProgressIndicator;

  /**
   * The constructor is private, so only bind creates instances. Each argument has been checked for
   * null before the call.
   */
  private RegistrationCrossFragmentBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText registrationCrossEmail, @NonNull CustomTextInputLayout registrationCrossEmailLayout, @NonNull Button registrationCrossFacebookButton, @NonNull TextView registrationCrossFacebookDisclaimer, @NonNull TextView registrationCrossHeading, @NonNull Button registrationCrossLoginButton, @NonNull ImageView registrationCrossLogo, @NonNull TextView registrationCrossMessage, @NonNull TextInputEditText registrationCrossPassword, @NonNull CustomTextInputLayout registrationCrossPasswordLayout, @NonNull ProgressIndicator registrationCrossProgressIndicator) {
    this.rootView = rootView;
    this.registrationCrossEmail = registrationCrossEmail;
    this.registrationCrossEmailLayout = registrationCrossEmailLayout;
    this.registrationCrossFacebookButton = registrationCrossFacebookButton;
    this.registrationCrossFacebookDisclaimer = registrationCrossFacebookDisclaimer;
    this.registrationCrossHeading = registrationCrossHeading;
    this.registrationCrossLoginButton = registrationCrossLoginButton;
    this.registrationCrossLogo = registrationCrossLogo;
    this.registrationCrossMessage = registrationCrossMessage;
    this.registrationCrossPassword = registrationCrossPassword;
    this.registrationCrossPasswordLayout = registrationCrossPasswordLayout;
    this.registrationCrossProgressIndicator = registrationCrossProgressIndicator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationCrossFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationCrossFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the ScrollView root that bind casts. The parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.registration_cross_fragment, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationCrossFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. A break therefore leaves id naming the view that was
    // not found, and the code below reports that ID.
    missingId: {
      id = R.id.registration_cross_email;
      // findChildViewById returns the type of the receiving variable. A view of another class
      // under this ID throws ClassCastException at the assignment, not the missing-ID message.
      TextInputEditText registrationCrossEmail = ViewBindings.findChildViewById(rootView, id);
      if (registrationCrossEmail == null) {
        break missingId;
      }

      id = R.id.registration_cross_email_layout;
      // The layout wrapper is checked after its text field. When both are missing, the email's ID
      // is the one reported.
      CustomTextInputLayout registrationCrossEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationCrossEmailLayout == null) {
        break missingId;
      }

      id = R.id.registration_cross_facebook_button;
      // findChildViewById searches every descendant of the root but not the root itself.
      Button registrationCrossFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationCrossFacebookButton == null) {
        break missingId;
      }

      id = R.id.registration_cross_facebook_disclaimer;
      TextView registrationCrossFacebookDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (registrationCrossFacebookDisclaimer == null) {
        break missingId;
      }

      id = R.id.registration_cross_heading;
      TextView registrationCrossHeading = ViewBindings.findChildViewById(rootView, id);
      if (registrationCrossHeading == null) {
        break missingId;
      }

      id = R.id.registration_cross_login_button;
      Button registrationCrossLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationCrossLoginButton == null) {
        break missingId;
      }

      id = R.id.registration_cross_logo;
      ImageView registrationCrossLogo = ViewBindings.findChildViewById(rootView, id);
      if (registrationCrossLogo == null) {
        break missingId;
      }

      id = R.id.registration_cross_message;
      TextView registrationCrossMessage = ViewBindings.findChildViewById(rootView, id);
      if (registrationCrossMessage == null) {
        break missingId;
      }

      id = R.id.registration_cross_password;
      TextInputEditText registrationCrossPassword = ViewBindings.findChildViewById(rootView, id);
      if (registrationCrossPassword == null) {
        break missingId;
      }

      id = R.id.registration_cross_password_layout;
      CustomTextInputLayout registrationCrossPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationCrossPasswordLayout == null) {
        break missingId;
      }

      id = R.id.registration_cross_progress_indicator;
      // This is the last lookup. If only the progress indicator is absent, the ten views found
      // before it are dropped, and the exception names this ID.
      ProgressIndicator registrationCrossProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (registrationCrossProgressIndicator == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all lookups pass. A root of another type throws
      // ClassCastException here.
      return new RegistrationCrossFragmentBinding((ScrollView) rootView, registrationCrossEmail, registrationCrossEmailLayout, registrationCrossFacebookButton, registrationCrossFacebookDisclaimer, registrationCrossHeading, registrationCrossLoginButton, registrationCrossLogo, registrationCrossMessage, registrationCrossPassword, registrationCrossPasswordLayout, registrationCrossProgressIndicator);
    }
    // getResourceName gives the readable name of the failed ID, which is added to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
