/*
 * Gives typed access to the congratulations layout: a LinearLayout root with a text view and a
 * button. inflate creates the view tree detached, attaches it itself when asked, and hands the
 * root to bind. bind looks up the two children and builds the binding. The root is exposed twice,
 * through getRoot and through congratsPositiveRoot, and both hold the same object.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvilor.happifyinc.R;

/**
 * Binds congrats_positive_msg: the end-of-track congratulations over the screen, with its text and
 * button.
 */
public final class CongratsPositiveMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView congratsPositiveCongratsText;

  @NonNull
  public final Button congratsPositivePositiveButton;

  /**
   * This is the same object as rootView. bind takes it from the root by a cast, not by a lookup.
   */
  @NonNull
  public final LinearLayout congratsPositiveRoot;

  /**
   * The constructor is private, so each field is set once, by bind, and only after every lookup
   * has succeeded.
   */
  private CongratsPositiveMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView congratsPositiveCongratsText, @NonNull Button congratsPositivePositiveButton,
      @NonNull LinearLayout congratsPositiveRoot) {
    this.rootView = rootView;
    this.congratsPositiveCongratsText = congratsPositiveCongratsText;
    this.congratsPositivePositiveButton = congratsPositivePositiveButton;
    this.congratsPositiveRoot = congratsPositiveRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CongratsPositiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CongratsPositiveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the result is always the layout root.
    // That root is what bind needs for its casts.
    View root = inflater.inflate(R.layout.congrats_positive_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CongratsPositiveMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.congrats_positive_congrats_text;
      // These lookups use View.findViewById, which also checks the root view itself, not only its
      // descendants.
      TextView congratsPositiveCongratsText = rootView.findViewById(id);
      if (congratsPositiveCongratsText == null) {
        break missingId;
      }

      id = R.id.congrats_positive_positive_button;
      Button congratsPositivePositiveButton = rootView.findViewById(id);
      if (congratsPositivePositiveButton == null) {
        break missingId;
      }

      // The root is cast twice, here and in the constructor call. If the root is not a
      // LinearLayout, the first cast throws ClassCastException.
      LinearLayout congratsPositiveRoot = (LinearLayout) rootView;

      return new CongratsPositiveMsgBinding((LinearLayout) rootView, congratsPositiveCongratsText,
          congratsPositivePositiveButton, congratsPositiveRoot);
    }
    // getResourceName turns the ID that failed into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
