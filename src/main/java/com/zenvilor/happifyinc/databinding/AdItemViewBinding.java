/*
 * Wraps the ad_item_view layout, whose root is a FrameLayout exposed as adItemRoot. The inflate
 * overloads build the view and defer to bind, which does no child lookups and only casts the root.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.happifyinc.R;

public final class AdItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; the binding tracks no views below it.
   */
  @NonNull
  public final FrameLayout adItemRoot;

  private AdItemViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adItemRoot) {
    this.rootView = rootView;
    this.adItemRoot = adItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the binding would hold null fields;
    // instead it throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout adItemRoot = (FrameLayout) rootView;

    return new AdItemViewBinding((FrameLayout) rootView, adItemRoot);
  }
}
