/*
 * Wraps the labs_checkbox layout, whose root is itself a CheckBox. The binding holds that single
 * view twice, as rootView and as allQuizCheckbox. bind does no id lookup, only a null check and a
 * cast.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.happifyinc.R;

public final class LabsCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * The same object as rootView, since bind assigns both from the one cast.
   */
  @NonNull
  public final CheckBox allQuizCheckbox;

  private LabsCheckboxBinding(@NonNull CheckBox rootView, @NonNull CheckBox allQuizCheckbox) {
    this.rootView = rootView;
    this.allQuizCheckbox = allQuizCheckbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static LabsCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabsCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.labs_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabsCheckboxBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds in Java. Without it, a binding holding
    // null views would be returned instead of an exception with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any CheckBox is accepted whatever its id. A view of another class fails here with
    // ClassCastException.
    CheckBox checkBox = (CheckBox) rootView;

    return new LabsCheckboxBinding((CheckBox) rootView, checkBox);
  }
}
