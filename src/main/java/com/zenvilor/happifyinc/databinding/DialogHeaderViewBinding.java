/*
 * Builds a typed handle on the dialog_header_view layout: a ConstraintLayout root holding two
 * ImageViews and two AppCompatTextViews. Both inflate overloads end in bind, which finds every
 * child by id once and hands them all to the private constructor. A caller therefore gets either a
 * complete instance or an exception, never one with null fields. The fields keep the views found
 * at bind time and are never looked up again.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class DialogHeaderViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its type is ConstraintLayout because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogHeaderNext;

  @NonNull
  public final AppCompatTextView dialogHeaderTitleScrollable;

  @NonNull
  public final AppCompatTextView dialogHeaderTitleText;

  @NonNull
  public final ImageView dialogHeaderUndo;

  private DialogHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogHeaderNext, @NonNull AppCompatTextView dialogHeaderTitleScrollable,
      @NonNull AppCompatTextView dialogHeaderTitleText, @NonNull ImageView dialogHeaderUndo) {
    this.rootView = rootView;
    this.dialogHeaderNext = dialogHeaderNext;
    this.dialogHeaderTitleScrollable = dialogHeaderTitleScrollable;
    this.dialogHeaderTitleText = dialogHeaderTitleText;
    this.dialogHeaderUndo = dialogHeaderUndo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_header_next;
      ImageView dialogHeaderNext = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderNext == null) {
        break missingId;
      }

      id = R.id.dialog_header_title_scrollable;
      AppCompatTextView dialogHeaderTitleScrollable = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderTitleScrollable == null) {
        break missingId;
      }

      id = R.id.dialog_header_title_text;
      AppCompatTextView dialogHeaderTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderTitleText == null) {
        break missingId;
      }

      id = R.id.dialog_header_undo;
      ImageView dialogHeaderUndo = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderUndo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // four children were found.
      return new DialogHeaderViewBinding((ConstraintLayout) rootView, dialogHeaderNext,
          dialogHeaderTitleScrollable, dialogHeaderTitleText, dialogHeaderUndo);
    }
    // id still holds the id whose lookup returned null. If only the title text is missing, the
    // message names dialog_header_title_text and the undo lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
