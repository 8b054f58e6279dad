/*
 * Gives typed access to the instructions screen: its LinearLayout root, an included toolbar
 * wrapped as a nested AllToolbarBinding, and the text view with the instructions. inflate creates
 * the tree detached and passes the root to bind. bind finds the toolbar first, binds it, then
 * finds the text. If either view is missing, bind throws a NullPointerException that names that
 * view's ID.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

/**
 * Binding for R.layout.instructions_for_use_activity, written by hand in the shape view binding
 * generates: the LinearLayout root, the included toolbar and the instructions' text.
 */
public final class InstructionsForUseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a nested binding over the included toolbar layout, not a view itself.
   */
  @NonNull
  public final AllToolbarBinding instructionsToolbar;

  @NonNull
  public final TextView instructionsText;

  private InstructionsForUseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AllToolbarBinding instructionsToolbar, @NonNull TextView instructionsText) {
    this.rootView = rootView;
    this.instructionsToolbar = instructionsToolbar;
    this.instructionsText = instructionsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionsForUseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionsForUseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so bind receives the layout root. The parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.instructions_for_use_activity, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionsForUseActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.instructions_toolbar;
      // The include's root is looked up as a plain View. Its inner views are resolved by
      // AllToolbarBinding.bind.
      View instructionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (instructionsToolbar == null) {
        break missingId;
      }
      // This runs before the text lookup. Anything the nested bind throws is not caught, so a
      // toolbar problem is reported ahead of a missing text view.
      AllToolbarBinding binding_instructionsToolbar = AllToolbarBinding.bind(instructionsToolbar);

      id = R.id.instructions_text;
      TextView instructionsText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed. A root of another type
      // throws ClassCastException.
      return new InstructionsForUseActivityBinding((LinearLayout) rootView,
          binding_instructionsToolbar, instructionsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
