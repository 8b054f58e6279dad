/*
 * Gives typed access to the employee ID form: heading and subheading texts, a partner logo, a
 * person-type radio group with employee and dependent buttons and a label, an employee ID text
 * field inside its CustomTextInputLayout, a help text and a continue button. bind looks up eleven
 * children in order and stops at the first one missing. It then takes the root itself as
 * registrationEmployeeViewgroup. The class can be inflated on its own, or bound over an included
 * view, as RegistrationEmployeeFragmentBinding does with its id_group child.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvilor.common.widget.input.CustomTextInputLayout;
import com.zenvilor.happifyinc.R;

/** Typed references to the views of registration_employee_id_layout, rooted in a LinearLayout. */
@SuppressWarnings("all")
public final class RegistrationEmployeeIdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button registrationEmployeeContinueButton;

  @NonNull
  public final TextInputEditText registrationEmployeeEmployeeId;

  @NonNull
  public final CustomTextInputLayout registrationEmployeeEmployeeIdInput;

  @NonNull
  public final TextView registrationEmployeeHeading;

  @NonNull
  public final TextView registrationEmployeeHelpMeFind;

  @NonNull
  public final ImageView registrationEmployeePartnerLogo;

  /**
   * The two radio buttons and their group are found by separate IDs. The binding does not check
   * that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton registrationEmployeePersonTypeDependent;

  @NonNull
  public final RadioButton registrationEmployeePersonTypeEmployee;

  /**
   * The group is looked up after both of its buttons. When everything is missing, the continue
   * button's ID is reported first, since it heads the lookup order.
   */
  @NonNull
  public final RadioGroup registrationEmployeePersonTypeGroup;

  @NonNull
  public final TextView registrationEmployeePersonTypeLabel;

  @NonNull
  public final TextView registrationEmployeeSubheading;

  /**
   * This is the same object as rootView. It is taken by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout registrationEmployeeViewgroup;

  /**
   * The constructor is private, so every instance comes from bind, after all eleven lookups have
   * succeeded.
   */
  private RegistrationEmployeeIdLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button registrationEmployeeContinueButton, @NonNull TextInputEditText registrationEmployeeEmployeeId, @NonNull CustomTextInputLayout registrationEmployeeEmployeeIdInput, @NonNull TextView registrationEmployeeHeading, @NonNull TextView registrationEmployeeHelpMeFind, @NonNull ImageView registrationEmployeePartnerLogo, @NonNull RadioButton registrationEmployeePersonTypeDependent, @NonNull RadioButton registrationEmployeePersonTypeEmployee, @NonNull RadioGroup registrationEmployeePersonTypeGroup, @NonNull TextView registrationEmployeePersonTypeLabel, @NonNull TextView registrationEmployeeSubheading, @NonNull LinearLayout registrationEmployeeViewgroup) {
    this.rootView = rootView;
    this.registrationEmployeeContinueButton = registrationEmployeeContinueButton;
    this.registrationEmployeeEmployeeId = registrationEmployeeEmployeeId;
    this.registrationEmployeeEmployeeIdInput = registrationEmployeeEmployeeIdInput;
    this.registrationEmployeeHeading = registrationEmployeeHeading;
    this.registrationEmployeeHelpMeFind = registrationEmployeeHelpMeFind;
    this.registrationEmployeePartnerLogo = registrationEmployeePartnerLogo;
    this.registrationEmployeePersonTypeDependent = registrationEmployeePersonTypeDependent;
    this.registrationEmployeePersonTypeEmployee = registrationEmployeePersonTypeEmployee;
    this.registrationEmployeePersonTypeGroup = registrationEmployeePersonTypeGroup;
    this.registrationEmployeePersonTypeLabel = registrationEmployeePersonTypeLabel;
    this.registrationEmployeeSubheading = registrationEmployeeSubheading;
    this.registrationEmployeeViewgroup = registrationEmployeeViewgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationEmployeeIdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationEmployeeIdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so bind always receives the LinearLayout root. The parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.registration_employee_id_layout, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationEmployeeIdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it holding the ID that was not found. The
    // lookup order decides which ID is reported when several are missing.
    missingId: {
      id = R.id.registration_employee_continue_button;
      // findChildViewById searches the descendants of the root, skipping the root itself. The
      // result is typed by the variable, so a view of another class throws ClassCastException
      // here.
      Button registrationEmployeeContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmployeeContinueButton == null) {
        break missingId;
      }

      id = R.id.registration_employee_employee_id;
      // The employee ID field and its input layout are found separately. When both are missing,
      // the field's ID is the one reported.
      TextInputEditText registrationEmployeeEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmployeeEmployeeId == null) {
        break missingId;
      }

      id = R.id.registration_employee_employee_id_input;
      CustomTextInputLayout registrationEmployeeEmployeeIdInput = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmployeeEmployeeIdInput == null) {
        break missingId;
      }

      id = R.id.registration_employee_heading;
      TextView registrationEmployeeHeading = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmployeeHeading == null) {
        break missingId;
      }

      id = R.id.registration_employee_help_me_find;
      TextView registrationEmployeeHelpMeFind = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmployeeHelpMeFind == null) {
        break missingId;
      }

      id = R.id.registration_employee_partner_logo;
      ImageView registrationEmployeePartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmployeePartnerLogo == null) {
        break missingId;
      }

      id = R.id.registration_employee_person_type_dependent;
      RadioButton registrationEmployeePersonTypeDependent = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmployeePersonTypeDependent == null) {
        break missingId;
      }

      id = R.id.registration_employee_person_type_employee;
      RadioButton registrationEmployeePersonTypeEmployee = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmployeePersonTypeEmployee == null) {
        break missingId;
      }

      id = R.id.registration_employee_person_type_group;
      RadioGroup registrationEmployeePersonTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmployeePersonTypeGroup == null) {
        break missingId;
      }

      id = R.id.registration_employee_person_type_label;
      TextView registrationEmployeePersonTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmployeePersonTypeLabel == null) {
        break missingId;
      }

      id = R.id.registration_employee_subheading;
      // This is the last lookup. If only the subheading is missing, the ten views already found
      // are dropped.
      TextView registrationEmployeeSubheading = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmployeeSubheading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A root of another type
      // throws ClassCastException here, and that cast fails before the constructor call repeats
      // it.
      LinearLayout registrationEmployeeViewgroup = (LinearLayout) rootView;

      return new RegistrationEmployeeIdLayoutBinding((LinearLayout) rootView, registrationEmployeeContinueButton, registrationEmployeeEmployeeId, registrationEmployeeEmployeeIdInput, registrationEmployeeHeading, registrationEmployeeHelpMeFind, registrationEmployeePartnerLogo, registrationEmployeePersonTypeDependent, registrationEmployeePersonTypeEmployee, registrationEmployeePersonTypeGroup, registrationEmployeePersonTypeLabel, registrationEmployeeSubheading, registrationEmployeeViewgroup);
    }
    // getResourceName converts the failed ID to a readable name for the exception message. The
    // nested use in RegistrationEmployeeFragmentBinding surfaces this same message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
