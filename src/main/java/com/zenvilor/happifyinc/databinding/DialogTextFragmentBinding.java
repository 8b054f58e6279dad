/*
 * Binds the dialog_text_fragment layout, a ConstraintLayout root holding a Button, two TextViews,
 * a DialogHeaderText and an EditText. The inflate overloads produce the view tree and delegate to
 * bind, which looks up the five children in a fixed order. The binding is built only when all five
 * are found. The fields are final, so they always refer to the views present when bind ran, even
 * if the tree is later changed.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.labs.widget.DialogHeaderText;

public final class DialogTextFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogTextButton;

  @NonNull
  public final TextView dialogTextEarnCash;

  @NonNull
  public final TextView dialogTextError;

  @NonNull
  public final DialogHeaderText dialogTextHeader;

  @NonNull
  public final EditText dialogTextInput;

  /**
   * Private, so bind is the single way to obtain an instance, and each argument has already been
   * null-checked.
   */
  private DialogTextFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogTextButton, @NonNull TextView dialogTextEarnCash,
      @NonNull TextView dialogTextError, @NonNull DialogHeaderText dialogTextHeader,
      @NonNull EditText dialogTextInput) {
    this.rootView = rootView;
    this.dialogTextButton = dialogTextButton;
    this.dialogTextEarnCash = dialogTextEarnCash;
    this.dialogTextError = dialogTextError;
    this.dialogTextHeader = dialogTextHeader;
    this.dialogTextInput = dialogTextInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent is only used for layout params. addView below
    // attaches when requested, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_text_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from this labelled block jumps straight to the error path with id still set; only
    // the final return leaves it normally.
    missingId: {
      id = R.id.dialog_text_button;
      Button dialogTextButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextButton == null) {
        break missingId;
      }

      id = R.id.dialog_text_earn_cash;
      TextView dialogTextEarnCash = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextEarnCash == null) {
        break missingId;
      }

      id = R.id.dialog_text_error;
      TextView dialogTextError = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextError == null) {
        break missingId;
      }

      id = R.id.dialog_text_header;
      DialogHeaderText dialogTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextHeader == null) {
        break missingId;
      }

      id = R.id.dialog_text_input;
      EditText dialogTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextInput == null) {
        break missingId;
      }

      // The unchecked cast raises ClassCastException if the root is some other view type.
      return new DialogTextFragmentBinding((ConstraintLayout) rootView, dialogTextButton,
          dialogTextEarnCash, dialogTextError, dialogTextHeader, dialogTextInput);
    }
    // If the input field alone is missing, the four earlier lookups succeed and id ends as
    // R.id.dialog_text_input. The exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
