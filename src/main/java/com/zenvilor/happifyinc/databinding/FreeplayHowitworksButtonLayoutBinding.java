/*
 * Wraps the freeplay_howitworks_button_layout, whose root is itself the only referenced view, a
 * ResizableDrawableButton, so bind does no child lookups. The inflate overloads build that view
 * and pass it to bind, which checks for null and casts.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.common.widget.button.ResizableDrawableButton;
import com.zenvilor.happifyinc.R;

public final class FreeplayHowitworksButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ResizableDrawableButton rootView;

  private FreeplayHowitworksButtonLayoutBinding(@NonNull ResizableDrawableButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ResizableDrawableButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeplayHowitworksButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeplayHowitworksButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.freeplay_howitworks_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeplayHowitworksButtonLayoutBinding bind(@NonNull View rootView) {
    // Needed because nothing else dereferences rootView before the cast. Casting null would
    // succeed and leave the binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FreeplayHowitworksButtonLayoutBinding((ResizableDrawableButton) rootView);
  }
}
