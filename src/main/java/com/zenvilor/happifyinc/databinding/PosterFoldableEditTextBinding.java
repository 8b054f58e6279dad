/*
 * Binds the poster_foldable_edit_text layout, whose root is a CustomTextInputLayout holding a
 * TextInputEditText. bind finds the edit text by id and throws a NullPointerException naming that
 * id when it is absent. It then records the root under two fields.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvilor.common.widget.input.CustomTextInputLayout;
import com.zenvilor.happifyinc.R;

public final class PosterFoldableEditTextBinding implements ViewBinding {
  /**
   * Same object as foldableEditTextShortLayout; one is reached through getRoot, the other as a
   * public field.
   */
  @NonNull
  private final CustomTextInputLayout rootView;

  @NonNull
  public final TextInputEditText foldableEditText;

  @NonNull
  public final CustomTextInputLayout foldableEditTextShortLayout;

  private PosterFoldableEditTextBinding(@NonNull CustomTextInputLayout rootView,
      @NonNull TextInputEditText foldableEditText,
      @NonNull CustomTextInputLayout foldableEditTextShortLayout) {
    this.rootView = rootView;
    this.foldableEditText = foldableEditText;
    this.foldableEditTextShortLayout = foldableEditTextShortLayout;
  }

  @Override
  @NonNull
  public CustomTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterFoldableEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterFoldableEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must be non-null,
    // because the view is added to it with addView after inflation.
    View root = inflater.inflate(R.layout.poster_foldable_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterFoldableEditTextBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    // Only one lookup runs. If it fails, id still holds R.id.foldable_edit_text, and the message
    // below names that resource.
    missingId: {
      id = R.id.foldable_edit_text;
      TextInputEditText foldableEditText = ViewBindings.findChildViewById(rootView, id);
      if (foldableEditText == null) {
        break missingId;
      }

      // No lookup happens here, because the layout's root serves as this view. It can never be
      // reported missing, but a root of another type throws ClassCastException.
      CustomTextInputLayout foldableEditTextShortLayout = (CustomTextInputLayout) rootView;

      return new PosterFoldableEditTextBinding((CustomTextInputLayout) rootView, foldableEditText,
          foldableEditTextShortLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
