/*
 * Binds the registration info layout into one object: a scroll view root plus fifteen required
 * child views, which are text inputs with their layouts, a date input, a dropdown, text views, an
 * image, a progress indicator and a button. Each child is exposed as a typed public field. Callers
 * either call inflate, which builds the tree from R.layout.registration_info_fragment and passes
 * its root to bind, or call bind on a tree they already have. bind looks up every ID in a fixed
 * order and constructs the binding only once all fifteen are found. Otherwise it throws, naming
 * the first absent ID.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.common.widget.input.CustomTextInputLayout;
import com.zenvilor.common.widget.input.DateInputLayout;
import com.zenvilor.happifyinc.R;

/**
 * The constructor is private, so instances exist only through bind; every public field therefore
 * refers to a view found in the tree, and none is null.
 */
public final class RegistrationInfoFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it is given to ScrollView, so
   * the layout root must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DateInputLayout registrationInfoBirthDate;

  @NonNull
  public final ConstraintLayout registrationInfoContent;

  @NonNull
  public final Button registrationInfoContinue;

  @NonNull
  public final TextInputEditText registrationInfoFirstName;

  /**
   * The wrapper layout and registrationInfoFirstName are looked up by separate IDs, so both must
   * exist in the layout for bind to succeed; the same holds for the other name, gender and zip
   * code pairs.
   */
  @NonNull
  public final CustomTextInputLayout registrationInfoFirstNameLayout;

  @NonNull
  public final AutoCompleteTextView registrationInfoGender;

  @NonNull
  public final CustomTextInputLayout registrationInfoGenderLayout;

  @NonNull
  public final TextView registrationInfoHeading;

  @NonNull
  public final TextInputEditText registrationInfoLastName;

  @NonNull
  public final CustomTextInputLayout registrationInfoLastNameLayout;

  @NonNull
  public final ImageView registrationInfoPartnerLogo;

  @NonNull
  public final ProgressIndicator registrationInfoProgressIndicator;

  @NonNull
  public final TextView registrationInfoSubheading;

  @NonNull
  public final TextInputEditText registrationInfoZipcode;

  @NonNull
  public final CustomTextInputLayout registrationInfoZipcodeLayout;

  /**
   * Stores the views exactly as bind found them and does no lookups or checks of its own, so the
   * non-null guarantee rests entirely on bind.
   */
  private RegistrationInfoFragmentBinding(@NonNull ScrollView rootView,
      @NonNull DateInputLayout registrationInfoBirthDate,
      @NonNull ConstraintLayout registrationInfoContent, @NonNull Button registrationInfoContinue,
      @NonNull TextInputEditText registrationInfoFirstName,
      @NonNull CustomTextInputLayout registrationInfoFirstNameLayout,
      @NonNull AutoCompleteTextView registrationInfoGender,
      @NonNull CustomTextInputLayout registrationInfoGenderLayout,
      @NonNull TextView registrationInfoHeading,
      @NonNull TextInputEditText registrationInfoLastName,
      @NonNull CustomTextInputLayout registrationInfoLastNameLayout,
      @NonNull ImageView registrationInfoPartnerLogo,
      @NonNull ProgressIndicator registrationInfoProgressIndicator,
      @NonNull TextView registrationInfoSubheading,
      @NonNull TextInputEditText registrationInfoZipcode,
      @NonNull CustomTextInputLayout registrationInfoZipcodeLayout) {
    this.rootView = rootView;
    this.registrationInfoBirthDate = registrationInfoBirthDate;
    this.registrationInfoContent = registrationInfoContent;
    this.registrationInfoContinue = registrationInfoContinue;
    this.registrationInfoFirstName = registrationInfoFirstName;
    this.registrationInfoFirstNameLayout = registrationInfoFirstNameLayout;
    this.registrationInfoGender = registrationInfoGender;
    this.registrationInfoGenderLayout = registrationInfoGenderLayout;
    this.registrationInfoHeading = registrationInfoHeading;
    this.registrationInfoLastName = registrationInfoLastName;
    this.registrationInfoLastNameLayout = registrationInfoLastNameLayout;
    this.registrationInfoPartnerLogo = registrationInfoPartnerLogo;
    this.registrationInfoProgressIndicator = registrationInfoProgressIndicator;
    this.registrationInfoSubheading = registrationInfoSubheading;
    this.registrationInfoZipcode = registrationInfoZipcode;
    this.registrationInfoZipcodeLayout = registrationInfoZipcodeLayout;
  }

  /**
   * Satisfies ViewBinding by returning the same ScrollView that bind received, so callers can
   * attach or return the whole tree.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, the root's layout
   * parameters from the XML are not applied against any container.
   */
  @NonNull
  public static RegistrationInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than the parent, and bind needs that root. A parent, when given, still supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.registration_info_fragment, parent, false);
    // Attaching is done by hand afterwards, so attachToParent true with a parent adds the root as
    // that parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any required ID fails at inflation time
    // rather than later at first use.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by ID in field order and returns a binding only if
   * every lookup succeeds. The labeled block missingId lets any failed lookup break straight past
   * the constructor call to the throw at the end, with id still holding the ID that failed.
   */
  @NonNull
  public static RegistrationInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: if registration_info_continue is absent, the first two lookups succeed and id is
    // set to R.id.registration_info_continue. Its lookup returns null, the break skips the
    // remaining twelve lookups, and the message names that ID. Only the first missing view is
    // reported, even when several are absent.
    missingId: {
      id = R.id.registration_info_birth_date;
      DateInputLayout registrationInfoBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoBirthDate == null) {
        break missingId;
      }

      id = R.id.registration_info_content;
      ConstraintLayout registrationInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoContent == null) {
        break missingId;
      }

      id = R.id.registration_info_continue;
      Button registrationInfoContinue = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoContinue == null) {
        break missingId;
      }

      id = R.id.registration_info_first_name;
      TextInputEditText registrationInfoFirstName = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoFirstName == null) {
        break missingId;
      }

      id = R.id.registration_info_first_name_layout;
      CustomTextInputLayout registrationInfoFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.registration_info_gender;
      AutoCompleteTextView registrationInfoGender = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoGender == null) {
        break missingId;
      }

      id = R.id.registration_info_gender_layout;
      CustomTextInputLayout registrationInfoGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoGenderLayout == null) {
        break missingId;
      }

      id = R.id.registration_info_heading;
      TextView registrationInfoHeading = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoHeading == null) {
        break missingId;
      }

      id = R.id.registration_info_last_name;
      TextInputEditText registrationInfoLastName = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoLastName == null) {
        break missingId;
      }

      id = R.id.registration_info_last_name_layout;
      CustomTextInputLayout registrationInfoLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoLastNameLayout == null) {
        break missingId;
      }

      id = R.id.registration_info_partner_logo;
      ImageView registrationInfoPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoPartnerLogo == null) {
        break missingId;
      }

      id = R.id.registration_info_progress_indicator;
      ProgressIndicator registrationInfoProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoProgressIndicator == null) {
        break missingId;
      }

      id = R.id.registration_info_subheading;
      TextView registrationInfoSubheading = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoSubheading == null) {
        break missingId;
      }

      id = R.id.registration_info_zipcode;
      TextInputEditText registrationInfoZipcode = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoZipcode == null) {
        break missingId;
      }

      id = R.id.registration_info_zipcode_layout;
      CustomTextInputLayout registrationInfoZipcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfoZipcodeLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a ScrollView, even though every child was found.
      return new RegistrationInfoFragmentBinding((ScrollView) rootView, registrationInfoBirthDate,
          registrationInfoContent, registrationInfoContinue, registrationInfoFirstName,
          registrationInfoFirstNameLayout, registrationInfoGender, registrationInfoGenderLayout,
          registrationInfoHeading, registrationInfoLastName, registrationInfoLastNameLayout,
          registrationInfoPartnerLogo, registrationInfoProgressIndicator,
          registrationInfoSubheading, registrationInfoZipcode, registrationInfoZipcodeLayout);
    }
    // Converts the numeric ID left in id into its full resource name, of the form
    // package:type/entry, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partially
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
