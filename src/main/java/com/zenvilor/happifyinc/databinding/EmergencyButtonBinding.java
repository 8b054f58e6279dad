/*
 * Binds the emergency_button layout, whose root is itself the single ImageView, so getRoot and
 * emergencyButton return the same object. Inflation goes through bind, which performs no child
 * lookup.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.happifyinc.R;

public final class EmergencyButtonBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView emergencyButton;

  private EmergencyButtonBinding(@NonNull ImageView rootView, @NonNull ImageView emergencyButton) {
    this.rootView = rootView;
    this.emergencyButton = emergencyButton;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.emergency_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyButtonBinding bind(@NonNull View rootView) {
    // Fails fast with a named NullPointerException instead of returning a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so a root that is not an ImageView throws
    // ClassCastException.
    ImageView emergencyButton = (ImageView) rootView;

    return new EmergencyButtonBinding((ImageView) rootView, emergencyButton);
  }
}
