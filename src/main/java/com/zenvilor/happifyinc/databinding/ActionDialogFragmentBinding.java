/*
 * Gives typed access to the action dialog layout's root card and its buttons container. inflate()
 * inflates the layout and passes the root to bind(), which looks up the buttons container by id
 * and throws if the layout lacks it. The private constructor leaves bind() as the only way to
 * build one.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenvilor.happifyinc.R;

/**
 * View binding of action_dialog_fragment, written by hand in the shape the view binding compiler
 * makes: a MaterialCardView holding the buttons' LinearLayout.
 */
public final class ActionDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  private ActionDialogFragmentBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout buttonsLayout) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added by hand, so the returned root is the
    // inflated view rather than the parent. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.action_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionDialogFragmentBinding bind(@NonNull View rootView) {
    // A layout without this id throws below, naming the id's resource, instead of handing out a
    // null field.
    LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, R.id.buttons_layout);
    if (buttonsLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.buttons_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast expects the layout's root to be a MaterialCardView; any other root type throws
    // ClassCastException.
    return new ActionDialogFragmentBinding((MaterialCardView) rootView, buttonsLayout);
  }
}
