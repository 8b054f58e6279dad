/*
 * Wraps the all_menu_action layout, whose root is a Button exposed as menuItemButton. Callers
 * inflate it, optionally into a parent, or bind an existing Button; either way, bind produces the
 * holder and getRoot returns that button.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.happifyinc.R;

public final class AllMenuActionBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * Identical reference to rootView.
   */
  @NonNull
  public final Button menuItemButton;

  private AllMenuActionBinding(@NonNull Button rootView, @NonNull Button menuItemButton) {
    this.rootView = rootView;
    this.menuItemButton = menuItemButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static AllMenuActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllMenuActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the Button itself instead of parent, so the cast in bind
    // succeeds; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.all_menu_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllMenuActionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button menuItemButton = (Button) rootView;

    return new AllMenuActionBinding((Button) rootView, menuItemButton);
  }
}
