/*
 * Wraps the dialog_multi_fragment layout, whose ConstraintLayout root holds a LinearLayout, a
 * Button, a TextView and a DialogHeaderText. Inflation goes through bind, which checks the four
 * children in declaration order. It either builds the binding from all of them or throws naming
 * the first absent id. Callers reach the views through the public final fields and the root
 * through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.labs.widget.DialogHeaderText;

public final class DialogMultiFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only this container is fetched; the binding holds no references to any views inside it.
   */
  @NonNull
  public final LinearLayout dialogMultiAnswers;

  @NonNull
  public final Button dialogMultiButton;

  @NonNull
  public final TextView dialogMultiEarnCash;

  @NonNull
  public final DialogHeaderText dialogMultiHeader;

  private DialogMultiFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogMultiAnswers, @NonNull Button dialogMultiButton,
      @NonNull TextView dialogMultiEarnCash, @NonNull DialogHeaderText dialogMultiHeader) {
    this.rootView = rootView;
    this.dialogMultiAnswers = dialogMultiAnswers;
    this.dialogMultiButton = dialogMultiButton;
    this.dialogMultiEarnCash = dialogMultiEarnCash;
    this.dialogMultiHeader = dialogMultiHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so inflation only borrows the parent's layout
    // params. The later addView requires parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.dialog_multi_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_multi_answers;
      LinearLayout dialogMultiAnswers = ViewBindings.findChildViewById(rootView, id);
      if (dialogMultiAnswers == null) {
        break missingId;
      }

      id = R.id.dialog_multi_button;
      Button dialogMultiButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogMultiButton == null) {
        break missingId;
      }

      id = R.id.dialog_multi_earn_cash;
      TextView dialogMultiEarnCash = ViewBindings.findChildViewById(rootView, id);
      if (dialogMultiEarnCash == null) {
        break missingId;
      }

      id = R.id.dialog_multi_header;
      DialogHeaderText dialogMultiHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogMultiHeader == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      return new DialogMultiFragmentBinding((ConstraintLayout) rootView, dialogMultiAnswers,
          dialogMultiButton, dialogMultiEarnCash, dialogMultiHeader);
    }
    // Example: if dialog_multi_answers and dialog_multi_button are both present but
    // dialog_multi_earn_cash is not, id equals R.id.dialog_multi_earn_cash here and the header
    // lookup was skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
