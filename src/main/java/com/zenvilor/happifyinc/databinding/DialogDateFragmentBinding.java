/*
 * Binds the eight views of the dialog_date_fragment layout under a ConstraintLayout root: a
 * button, a header, and three CustomTextInputLayout views, each with its own TextInputEditText
 * field. Inflating through either inflate method or calling bind directly ends in the same checks:
 * every view is looked up by id in field order, the first missing one raises a
 * NullPointerException naming it, and only a complete set reaches the private constructor. The
 * result keeps fixed references and no other state.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvilor.common.widget.input.CustomTextInputLayout;
import com.zenvilor.happifyinc.R;
import com.zenvilor.labs.widget.DialogHeaderText;

/**
 * Each input layout and its edit text are separate fields found by separate ids, so a caller reads
 * or sets text through the edit-text fields and uses the layout fields for the surrounding input
 * frame.
 */
public final class DialogDateFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogDateButton;

  @NonNull
  public final CustomTextInputLayout dialogDateDay;

  @NonNull
  public final TextInputEditText dialogDateDayText;

  @NonNull
  public final DialogHeaderText dialogDateHeader;

  @NonNull
  public final CustomTextInputLayout dialogDateMonth;

  @NonNull
  public final TextInputEditText dialogDateMonthText;

  @NonNull
  public final CustomTextInputLayout dialogDateYear;

  @NonNull
  public final TextInputEditText dialogDateYearText;

  /**
   * Private, and reached only from bind once all eight views were found; it stores them without
   * further checks.
   */
  private DialogDateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogDateButton, @NonNull CustomTextInputLayout dialogDateDay,
      @NonNull TextInputEditText dialogDateDayText, @NonNull DialogHeaderText dialogDateHeader,
      @NonNull CustomTextInputLayout dialogDateMonth,
      @NonNull TextInputEditText dialogDateMonthText,
      @NonNull CustomTextInputLayout dialogDateYear,
      @NonNull TextInputEditText dialogDateYearText) {
    this.rootView = rootView;
    this.dialogDateButton = dialogDateButton;
    this.dialogDateDay = dialogDateDay;
    this.dialogDateDayText = dialogDateDayText;
    this.dialogDateHeader = dialogDateHeader;
    this.dialogDateMonth = dialogDateMonth;
    this.dialogDateMonthText = dialogDateMonthText;
    this.dialogDateYear = dialogDateYear;
    this.dialogDateYearText = dialogDateYearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself when asked, so parent only supplies
    // layout parameters and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one failure exit: a null result breaks out with id still set to the
    // view just searched, and the block's only normal end is its return.
    missingId: {
      id = R.id.dialog_date_button;
      Button dialogDateButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateButton == null) {
        break missingId;
      }

      id = R.id.dialog_date_day;
      CustomTextInputLayout dialogDateDay = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateDay == null) {
        break missingId;
      }

      // The edit text is looked up from rootView like every other view, not from the day layout
      // found just before, so each id must be present somewhere under the root.
      id = R.id.dialog_date_day_text;
      TextInputEditText dialogDateDayText = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateDayText == null) {
        break missingId;
      }

      id = R.id.dialog_date_header;
      DialogHeaderText dialogDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateHeader == null) {
        break missingId;
      }

      id = R.id.dialog_date_month;
      CustomTextInputLayout dialogDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateMonth == null) {
        break missingId;
      }

      id = R.id.dialog_date_month_text;
      TextInputEditText dialogDateMonthText = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateMonthText == null) {
        break missingId;
      }

      id = R.id.dialog_date_year;
      CustomTextInputLayout dialogDateYear = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateYear == null) {
        break missingId;
      }

      id = R.id.dialog_date_year_text;
      TextInputEditText dialogDateYearText = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateYearText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here even
      // when all eight views were found.
      return new DialogDateFragmentBinding((ConstraintLayout) rootView, dialogDateButton,
          dialogDateDay, dialogDateDayText, dialogDateHeader, dialogDateMonth, dialogDateMonthText,
          dialogDateYear, dialogDateYearText);
    }
    // Turns the id of the missing view into its package:type/entry name, so the message says which
    // view the layout lacks, for example the year edit text when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
