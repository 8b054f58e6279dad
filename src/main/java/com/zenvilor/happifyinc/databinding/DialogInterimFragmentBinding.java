/*
 * Gives typed access to the dialog_interim_fragment layout: a ConstraintLayout root with two
 * Buttons, two TextViews and a DialogHeaderText. The inflate overloads create the view tree and
 * pass it to bind, which resolves the five children in a fixed order. bind calls the private
 * constructor only once every one of them is present. A binding is therefore either complete or
 * never created, and its fields stay tied to the views found at that moment.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.labs.widget.DialogHeaderText;

public final class DialogInterimFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogInterimButton;

  @NonNull
  public final Button dialogInterimDeclineButton;

  @NonNull
  public final TextView dialogInterimDescription;

  @NonNull
  public final TextView dialogInterimEarnCash;

  @NonNull
  public final DialogHeaderText dialogInterimHeader;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private DialogInterimFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogInterimButton, @NonNull Button dialogInterimDeclineButton,
      @NonNull TextView dialogInterimDescription, @NonNull TextView dialogInterimEarnCash,
      @NonNull DialogHeaderText dialogInterimHeader) {
    this.rootView = rootView;
    this.dialogInterimButton = dialogInterimButton;
    this.dialogInterimDeclineButton = dialogInterimDeclineButton;
    this.dialogInterimDescription = dialogInterimDescription;
    this.dialogInterimEarnCash = dialogInterimEarnCash;
    this.dialogInterimHeader = dialogInterimHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterimFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based layout params and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterimFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the layout is inflated detached and
    // attached afterwards, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_interim_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterimFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Leaving this block with break skips the constructor and falls through to the error path;
    // completing every lookup returns from inside it.
    missingId: {
      id = R.id.dialog_interim_button;
      Button dialogInterimButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogInterimButton == null) {
        break missingId;
      }

      id = R.id.dialog_interim_decline_button;
      Button dialogInterimDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogInterimDeclineButton == null) {
        break missingId;
      }

      id = R.id.dialog_interim_description;
      TextView dialogInterimDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogInterimDescription == null) {
        break missingId;
      }

      id = R.id.dialog_interim_earn_cash;
      TextView dialogInterimEarnCash = ViewBindings.findChildViewById(rootView, id);
      if (dialogInterimEarnCash == null) {
        break missingId;
      }

      id = R.id.dialog_interim_header;
      DialogHeaderText dialogInterimHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogInterimHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogInterimFragmentBinding((ConstraintLayout) rootView, dialogInterimButton,
          dialogInterimDeclineButton, dialogInterimDescription, dialogInterimEarnCash,
          dialogInterimHeader);
    }
    // Because id is reassigned before each lookup, it names the first missing child. A layout
    // without the decline button reports dialog_interim_decline_button, and the three later
    // lookups are not attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
