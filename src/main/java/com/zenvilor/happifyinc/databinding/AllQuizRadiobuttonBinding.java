/*
 * Wraps the all_quiz_radiobutton layout, whose root is a RadioButton exposed as
 * allQuizRadiobutton. Inflating goes through bind, which checks for null and casts the root; no
 * views below it are looked up.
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

public final class AllQuizRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Same reference as rootView; both are set from the one cast view in bind.
   */
  @NonNull
  public final RadioButton allQuizRadiobutton;

  private AllQuizRadiobuttonBinding(@NonNull RadioButton rootView,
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
  public static AllQuizRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllQuizRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the RadioButton itself because attachToRoot is false, which the cast in bind
    // requires.
    View root = inflater.inflate(R.layout.all_quiz_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllQuizRadiobuttonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type, such as a plain Button, throws ClassCastException here.
    RadioButton allQuizRadiobutton = (RadioButton) rootView;

    return new AllQuizRadiobuttonBinding((RadioButton) rootView, allQuizRadiobutton);
  }
}
