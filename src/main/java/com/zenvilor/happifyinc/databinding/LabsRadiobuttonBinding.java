/*
 * Wraps the labs_radiobutton layout, whose root is itself a RadioButton. rootView and
 * allQuizRadiobutton are therefore the same object. bind checks for null and casts, with no search
 * by id.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.happifyinc.R;

public final class LabsRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Identical reference to rootView, since both come from the single cast in bind.
   */
  @NonNull
  public final RadioButton allQuizRadiobutton;

  private LabsRadiobuttonBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton allQuizRadiobutton) {
    this.rootView = rootView;
    this.allQuizRadiobutton = allQuizRadiobutton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LabsRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabsRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the RadioButton itself, so it is the view that bind casts.
    View root = inflater.inflate(R.layout.labs_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabsRadiobuttonBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is the only thing stopping a binding whose views
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The id of the view is never checked. Any RadioButton binds, and any other class throws
    // ClassCastException.
    RadioButton radioButton = (RadioButton) rootView;

    return new LabsRadiobuttonBinding((RadioButton) rootView, radioButton);
  }
}
