/*
 * Wraps the all_quiz_button layout, a lone Button exposed as allQuizButton and returned by
 * getRoot. Both inflate overloads hand the new view to bind, which rejects null and casts.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.happifyinc.R;

public final class AllQuizButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * Same reference as rootView.
   */
  @NonNull
  public final Button allQuizButton;

  private AllQuizButtonBinding(@NonNull Button rootView, @NonNull Button allQuizButton) {
    this.rootView = rootView;
    this.allQuizButton = allQuizButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static AllQuizButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllQuizButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout params only; adding to parent happens in the next step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.all_quiz_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllQuizButtonBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java and would otherwise produce a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button allQuizButton = (Button) rootView;

    return new AllQuizButtonBinding((Button) rootView, allQuizButton);
  }
}
