/*
 * Binds the all_date_input_layout layout, a ConstraintLayout holding a Material TextInputLayout, a
 * TextInputEditText and a separate error TextView. The inflate overloads create the tree and hand
 * it to bind. Bind resolves the three views by ID in order and constructs the holder only when all
 * are found, otherwise throwing with the name of the first missing ID.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvilor.happifyinc.R;

public final class AllDateInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout allDateInput;

  @NonNull
  public final TextInputEditText allDateInputEdittext;

  @NonNull
  public final TextView allDateInputError;

  private AllDateInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout allDateInput, @NonNull TextInputEditText allDateInputEdittext,
      @NonNull TextView allDateInputError) {
    this.rootView = rootView;
    this.allDateInput = allDateInput;
    this.allDateInputEdittext = allDateInputEdittext;
    this.allDateInputError = allDateInputError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllDateInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllDateInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated ConstraintLayout rather than parent because attachToRoot is false; the
    // cast in bind depends on that.
    View root = inflater.inflate(R.layout.all_date_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllDateInputLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Each of the three lookups searches beneath rootView; the first null fixes id and skips the
      // rest, so if both the edit text and the error view are absent, only all_date_input_edittext
      // is reported.
      TextInputLayout allDateInput = ViewBindings.findChildViewById(rootView, R.id.all_date_input);
      if (allDateInput == null) {
        id = R.id.all_date_input;
        break missingId;
      }
      TextInputEditText allDateInputEdittext = ViewBindings.findChildViewById(rootView, R.id.all_date_input_edittext);
      if (allDateInputEdittext == null) {
        id = R.id.all_date_input_edittext;
        break missingId;
      }
      TextView allDateInputError = ViewBindings.findChildViewById(rootView, R.id.all_date_input_error);
      if (allDateInputError == null) {
        id = R.id.all_date_input_error;
        break missingId;
      }
      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout, even when all three children were found.
      return new AllDateInputLayoutBinding((ConstraintLayout) rootView, allDateInput,
          allDateInputEdittext, allDateInputError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
