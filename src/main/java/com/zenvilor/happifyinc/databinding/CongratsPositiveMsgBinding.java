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
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

/**
 * References to congrats_positive_msg (the end-of-track message): its LinearLayout root, the
 * congratulations text and the button. All are required.
 */
public final class CongratsPositiveMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout congratsPositiveRoot;

  @NonNull
  public final TextView congratsPositiveCongratsText;

  @NonNull
  public final Button congratsPositivePositiveButton;

  private CongratsPositiveMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout congratsPositiveRoot, @NonNull TextView congratsPositiveCongratsText,
      @NonNull Button congratsPositivePositiveButton) {
    this.rootView = rootView;
    this.congratsPositiveRoot = congratsPositiveRoot;
    this.congratsPositiveCongratsText = congratsPositiveCongratsText;
    this.congratsPositivePositiveButton = congratsPositivePositiveButton;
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
      LinearLayout congratsPositiveRoot = (LinearLayout) rootView;

      id = R.id.congrats_positive_congrats_text;
      TextView congratsPositiveCongratsText = ViewBindings.findChildViewById(rootView, id);
      if (congratsPositiveCongratsText == null) {
        break missingId;
      }

      id = R.id.congrats_positive_positive_button;
      Button congratsPositivePositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (congratsPositivePositiveButton == null) {
        break missingId;
      }

      return new CongratsPositiveMsgBinding((LinearLayout) rootView, congratsPositiveRoot,
          congratsPositiveCongratsText, congratsPositivePositiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
