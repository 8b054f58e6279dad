/*
 * Provides typed views for the dialog_single_fragment layout: a ConstraintLayout root containing a
 * Button, a LinearLayout, a TextView and a DialogHeaderText. Either inflate overload produces the
 * tree and hands it to bind. bind alone calls the private constructor, and only after all four
 * lookups succeed. The resulting object holds fixed references, so re-inflating the layout needs a
 * new binding.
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

public final class DialogSingleFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; held as ConstraintLayout since bind casts the root before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogSingleButton;

  @NonNull
  public final LinearLayout dialogSingleContainer;

  @NonNull
  public final TextView dialogSingleEarnCash;

  @NonNull
  public final DialogHeaderText dialogSingleQuestion;

  private DialogSingleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogSingleButton, @NonNull LinearLayout dialogSingleContainer,
      @NonNull TextView dialogSingleEarnCash, @NonNull DialogHeaderText dialogSingleQuestion) {
    this.rootView = rootView;
    this.dialogSingleButton = dialogSingleButton;
    this.dialogSingleContainer = dialogSingleContainer;
    this.dialogSingleEarnCash = dialogSingleEarnCash;
    this.dialogSingleQuestion = dialogSingleQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attachToParent is honoured by addView below, which
    // throws if it is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_single_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_single_button;
      Button dialogSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSingleButton == null) {
        break missingId;
      }

      id = R.id.dialog_single_container;
      // Only the container itself is bound; whatever it holds is not reachable through fields of
      // this class.
      LinearLayout dialogSingleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogSingleContainer == null) {
        break missingId;
      }

      id = R.id.dialog_single_earn_cash;
      TextView dialogSingleEarnCash = ViewBindings.findChildViewById(rootView, id);
      if (dialogSingleEarnCash == null) {
        break missingId;
      }

      id = R.id.dialog_single_question;
      DialogHeaderText dialogSingleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (dialogSingleQuestion == null) {
        break missingId;
      }

      // A non-ConstraintLayout root passes every child lookup and then fails here with
      // ClassCastException.
      return new DialogSingleFragmentBinding((ConstraintLayout) rootView, dialogSingleButton,
          dialogSingleContainer, dialogSingleEarnCash, dialogSingleQuestion);
    }
    // For a root missing only dialog_single_question, all three earlier lookups pass and id is
    // R.id.dialog_single_question. getResourceName turns that id into the full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
