/*
 * Binds the six views of the dialog_activity layout under a ConstraintLayout root: a disclaimer
 * view, a FrameLayout container, a page indicator, a second FrameLayout holding progress, a
 * progress indicator and a text page indicator. Callers go through inflate, which always ends in
 * bind, or call bind on a root they already have. bind checks every view in field order and throws
 * for the first one missing, so an instance only exists when all six were found.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.assessment.widget.AssessmentDisclaimerView;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;
import com.zenvilor.labs.widget.DialogPageIndicator;
import com.zenvilor.labs.widget.DialogTextPageIndicator;

/**
 * All references are set once in the constructor and never change, so the holder is only valid for
 * the view tree it was bound to.
 */
public final class DialogActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AssessmentDisclaimerView dialogConfidence;

  @NonNull
  public final FrameLayout dialogFragmentContainer;

  @NonNull
  public final DialogPageIndicator dialogProgress;

  @NonNull
  public final FrameLayout dialogProgressContainer;

  @NonNull
  public final ProgressIndicator dialogProgressIndicator;

  @NonNull
  public final DialogTextPageIndicator dialogTextProgress;

  /**
   * Private; bind passes views it has already null-checked, so no checks are repeated here.
   */
  private DialogActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AssessmentDisclaimerView dialogConfidence,
      @NonNull FrameLayout dialogFragmentContainer, @NonNull DialogPageIndicator dialogProgress,
      @NonNull FrameLayout dialogProgressContainer,
      @NonNull ProgressIndicator dialogProgressIndicator,
      @NonNull DialogTextPageIndicator dialogTextProgress) {
    this.rootView = rootView;
    this.dialogConfidence = dialogConfidence;
    this.dialogFragmentContainer = dialogFragmentContainer;
    this.dialogProgress = dialogProgress;
    this.dialogProgressContainer = dialogProgressContainer;
    this.dialogProgressIndicator = dialogProgressIndicator;
    this.dialogTextProgress = dialogTextProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, then added by hand, so
    // bind always receives the dialog_activity root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so the first null result breaks out with id naming exactly
    // that view; for example, if dialog_progress is missing, the later progress lookups never run
    // and the message names dialog_progress.
    missingId: {
      id = R.id.dialog_confidence;
      AssessmentDisclaimerView dialogConfidence = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfidence == null) {
        break missingId;
      }

      id = R.id.dialog_fragment_container;
      FrameLayout dialogFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_progress;
      DialogPageIndicator dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.dialog_progress_container;
      FrameLayout dialogProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressContainer == null) {
        break missingId;
      }

      id = R.id.dialog_progress_indicator;
      ProgressIndicator dialogProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressIndicator == null) {
        break missingId;
      }

      id = R.id.dialog_text_progress;
      DialogTextPageIndicator dialogTextProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextProgress == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogActivityBinding((ConstraintLayout) rootView, dialogConfidence,
          dialogFragmentContainer, dialogProgress, dialogProgressContainer, dialogProgressIndicator,
          dialogTextProgress);
    }
    // Converts the last looked-up id into its package:type/entry resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
