/*
 * Wraps the settings_a11y_info_item_view layout, whose root is itself the item's TextView, so no
 * child lookup is done and both getRoot and settingsA11yInfoItemText give the same view.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.happifyinc.R;

/**
 * Binding for R.layout.settings_a11y_info_item_view, written by hand in the shape view binding
 * generates: the root is the item's text.
 */
public final class SettingsA11yInfoItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView settingsA11yInfoItemText;

  private SettingsA11yInfoItemViewBinding(@NonNull TextView rootView,
      @NonNull TextView settingsA11yInfoItemText) {
    this.rootView = rootView;
    this.settingsA11yInfoItemText = settingsA11yInfoItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsA11yInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsA11yInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.settings_a11y_info_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsA11yInfoItemViewBinding bind(@NonNull View rootView) {
    // An explicit null check, since there is no id lookup here that would catch a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself is the text; a root that is not a TextView throws ClassCastException here,
    // and both fields end up referring to this one object.
    TextView settingsA11yInfoItemText = (TextView) rootView;
    return new SettingsA11yInfoItemViewBinding((TextView) rootView, settingsA11yInfoItemText);
  }
}
