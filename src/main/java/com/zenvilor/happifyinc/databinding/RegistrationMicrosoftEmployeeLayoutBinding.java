/*
 * Binds the views of a ConstraintLayout-rooted registration form to typed public final fields:
 * name and employee ID inputs with their containers, a country spinner, heading, help text, logo
 * and continue button. inflate builds the tree and calls bind. bind finds each required child by
 * ID in declaration order and casts the root itself for the viewgroup field. It then either
 * returns a complete instance or throws NullPointerException naming the first missing ID. Here the
 * root cast sits between two lookups, just before the barrier, which decides which error appears
 * when the layout is wrong in more than one way.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvilor.common.widget.RecyclerSpinner;
import com.zenvilor.common.widget.input.CustomTextInputLayout;
import com.zenvilor.happifyinc.R;

/**
 * Every view field is non-null after construction, because the private constructor is reached only
 * from bind once all lookups have succeeded.
 */
public final class RegistrationMicrosoftEmployeeLayoutBinding implements ViewBinding {
  /**
   * Same object as registrationMicrosoftEmployeeViewgroup; it is exposed through getRoot with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is found by bind through the resource ID whose snake_case name matches
   * the field, for example registration_microsoft_employee_continue_button here.
   */
  @NonNull
  public final Button registrationMicrosoftEmployeeContinueButton;

  /**
   * bind casts the found view to RecyclerSpinner, so the layout must declare that class or a
   * subclass under this ID, or a ClassCastException results.
   */
  @NonNull
  public final RecyclerSpinner registrationMicrosoftEmployeeCountrySpinner;

  @NonNull
  public final TextInputEditText registrationMicrosoftEmployeeEmployeeId;

  @NonNull
  public final CustomTextInputLayout registrationMicrosoftEmployeeEmployeeIdContainer;

  @NonNull
  public final TextInputEditText registrationMicrosoftEmployeeFirstName;

  @NonNull
  public final CustomTextInputLayout registrationMicrosoftEmployeeFirstNameContainer;

  @NonNull
  public final TextView registrationMicrosoftEmployeeHeading;

  @NonNull
  public final TextView registrationMicrosoftEmployeeHelpMeFind;

  @NonNull
  public final TextInputEditText registrationMicrosoftEmployeeLastName;

  @NonNull
  public final CustomTextInputLayout registrationMicrosoftEmployeeLastNameContainer;

  @NonNull
  public final ImageView registrationMicrosoftEmployeePartnerLogo;

  /**
   * Not looked up by ID: it is the root view cast to ConstraintLayout, identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout registrationMicrosoftEmployeeViewgroup;

  /**
   * A ConstraintLayout Barrier helper. It is bound and required like any other view, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier registrationMicrosoftNameBarrier;

  /**
   * Arguments arrive in field declaration order from bind. Adding or removing a view means
   * changing the field, this list, the lookup and the constructor call together.
   */
  private RegistrationMicrosoftEmployeeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button registrationMicrosoftEmployeeContinueButton,
      @NonNull RecyclerSpinner registrationMicrosoftEmployeeCountrySpinner,
      @NonNull TextInputEditText registrationMicrosoftEmployeeEmployeeId,
      @NonNull CustomTextInputLayout registrationMicrosoftEmployeeEmployeeIdContainer,
      @NonNull TextInputEditText registrationMicrosoftEmployeeFirstName,
      @NonNull CustomTextInputLayout registrationMicrosoftEmployeeFirstNameContainer,
      @NonNull TextView registrationMicrosoftEmployeeHeading,
      @NonNull TextView registrationMicrosoftEmployeeHelpMeFind,
      @NonNull TextInputEditText registrationMicrosoftEmployeeLastName,
      @NonNull CustomTextInputLayout registrationMicrosoftEmployeeLastNameContainer,
      @NonNull ImageView registrationMicrosoftEmployeePartnerLogo,
      @NonNull ConstraintLayout registrationMicrosoftEmployeeViewgroup,
      @NonNull Barrier registrationMicrosoftNameBarrier) {
    this.rootView = rootView;
    this.registrationMicrosoftEmployeeContinueButton = registrationMicrosoftEmployeeContinueButton;
    this.registrationMicrosoftEmployeeCountrySpinner = registrationMicrosoftEmployeeCountrySpinner;
    this.registrationMicrosoftEmployeeEmployeeId = registrationMicrosoftEmployeeEmployeeId;
    this.registrationMicrosoftEmployeeEmployeeIdContainer = registrationMicrosoftEmployeeEmployeeIdContainer;
    this.registrationMicrosoftEmployeeFirstName = registrationMicrosoftEmployeeFirstName;
    this.registrationMicrosoftEmployeeFirstNameContainer = registrationMicrosoftEmployeeFirstNameContainer;
    this.registrationMicrosoftEmployeeHeading = registrationMicrosoftEmployeeHeading;
    this.registrationMicrosoftEmployeeHelpMeFind = registrationMicrosoftEmployeeHelpMeFind;
    this.registrationMicrosoftEmployeeLastName = registrationMicrosoftEmployeeLastName;
    this.registrationMicrosoftEmployeeLastNameContainer = registrationMicrosoftEmployeeLastNameContainer;
    this.registrationMicrosoftEmployeePartnerLogo = registrationMicrosoftEmployeePartnerLogo;
    this.registrationMicrosoftEmployeeViewgroup = registrationMicrosoftEmployeeViewgroup;
    this.registrationMicrosoftNameBarrier = registrationMicrosoftNameBarrier;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no container layout params and is not attached.
   */
  @NonNull
  public static RegistrationMicrosoftEmployeeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationMicrosoftEmployeeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated for the root. Attaching is
    // always deferred here and done explicitly below.
    View root = inflater.inflate(R.layout.registration_microsoft_employee_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    // The root is added before bind checks the children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate goes through bind, so a missing required ID fails immediately instead of at
    // field access.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every required ID, or this throws.
   */
  @NonNull
  public static RegistrationMicrosoftEmployeeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks to the error code after it. Completing the block
    // always returns an instance.
    missingId: {
      id = R.id.registration_microsoft_employee_continue_button;
      // findViewById searches the root and all descendants. A view with this ID but another class
      // throws ClassCastException rather than the missing-view error.
      Button registrationMicrosoftEmployeeContinueButton = (Button) rootView.findViewById(id);
      if (registrationMicrosoftEmployeeContinueButton == null) {
        // Lookups run in declaration order, so with several views missing only the first one
        // encountered is reported.
        break missingId;
      }

      id = R.id.registration_microsoft_employee_country_spinner;
      RecyclerSpinner registrationMicrosoftEmployeeCountrySpinner = (RecyclerSpinner) rootView.findViewById(id);
      if (registrationMicrosoftEmployeeCountrySpinner == null) {
        break missingId;
      }

      id = R.id.registration_microsoft_employee_employee_id;
      TextInputEditText registrationMicrosoftEmployeeEmployeeId = (TextInputEditText) rootView.findViewById(id);
      if (registrationMicrosoftEmployeeEmployeeId == null) {
        break missingId;
      }

      id = R.id.registration_microsoft_employee_employee_id_container;
      CustomTextInputLayout registrationMicrosoftEmployeeEmployeeIdContainer = (CustomTextInputLayout) rootView.findViewById(id);
      if (registrationMicrosoftEmployeeEmployeeIdContainer == null) {
        break missingId;
      }

      id = R.id.registration_microsoft_employee_first_name;
      TextInputEditText registrationMicrosoftEmployeeFirstName = (TextInputEditText) rootView.findViewById(id);
      if (registrationMicrosoftEmployeeFirstName == null) {
        break missingId;
      }

      id = R.id.registration_microsoft_employee_first_name_container;
      CustomTextInputLayout registrationMicrosoftEmployeeFirstNameContainer = (CustomTextInputLayout) rootView.findViewById(id);
      if (registrationMicrosoftEmployeeFirstNameContainer == null) {
        break missingId;
      }

      id = R.id.registration_microsoft_employee_heading;
      TextView registrationMicrosoftEmployeeHeading = (TextView) rootView.findViewById(id);
      if (registrationMicrosoftEmployeeHeading == null) {
        break missingId;
      }

      id = R.id.registration_microsoft_employee_help_me_find;
      TextView registrationMicrosoftEmployeeHelpMeFind = (TextView) rootView.findViewById(id);
      if (registrationMicrosoftEmployeeHelpMeFind == null) {
        break missingId;
      }

      id = R.id.registration_microsoft_employee_last_name;
      TextInputEditText registrationMicrosoftEmployeeLastName = (TextInputEditText) rootView.findViewById(id);
      if (registrationMicrosoftEmployeeLastName == null) {
        break missingId;
      }

      id = R.id.registration_microsoft_employee_last_name_container;
      CustomTextInputLayout registrationMicrosoftEmployeeLastNameContainer = (CustomTextInputLayout) rootView.findViewById(id);
      if (registrationMicrosoftEmployeeLastNameContainer == null) {
        break missingId;
      }

      id = R.id.registration_microsoft_employee_partner_logo;
      ImageView registrationMicrosoftEmployeePartnerLogo = (ImageView) rootView.findViewById(id);
      if (registrationMicrosoftEmployeePartnerLogo == null) {
        break missingId;
      }

      // This cast runs before the barrier lookup. A root of the wrong type throws
      // ClassCastException here even if the barrier is also missing, and moving the line changes
      // which error wins.
      ConstraintLayout registrationMicrosoftEmployeeViewgroup = (ConstraintLayout) rootView;

      id = R.id.registration_microsoft_name_barrier;
      // Looked up last, so a missing barrier is reported only when every other view was found.
      Barrier registrationMicrosoftNameBarrier = (Barrier) rootView.findViewById(id);
      if (registrationMicrosoftNameBarrier == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as the viewgroup field.
      return new RegistrationMicrosoftEmployeeLayoutBinding((ConstraintLayout) rootView,
          registrationMicrosoftEmployeeContinueButton, registrationMicrosoftEmployeeCountrySpinner,
          registrationMicrosoftEmployeeEmployeeId, registrationMicrosoftEmployeeEmployeeIdContainer,
          registrationMicrosoftEmployeeFirstName, registrationMicrosoftEmployeeFirstNameContainer,
          registrationMicrosoftEmployeeHeading, registrationMicrosoftEmployeeHelpMeFind,
          registrationMicrosoftEmployeeLastName, registrationMicrosoftEmployeeLastNameContainer,
          registrationMicrosoftEmployeePartnerLogo, registrationMicrosoftEmployeeViewgroup,
          registrationMicrosoftNameBarrier);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName expands it
    // to a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code that handles a missing view must catch that type.
    // No partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
