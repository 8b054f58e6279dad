/*
 * Binds the point item layout, whose root is itself the only named view, so bind needs no child
 * lookups. inflate builds the view and hands it to bind, which casts the root to
 * LeadingDrawableTextView and stores that same object in both the root field and the public field.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.common.widget.textview.LeadingDrawableTextView;
import com.zenvilor.happifyinc.R;

public final class GreetingAccessibilityPointItemBinding implements ViewBinding {
  @NonNull
  private final LeadingDrawableTextView rootView;

  @NonNull
  public final LeadingDrawableTextView greetingAccessibilityPointItem;

  private GreetingAccessibilityPointItemBinding(@NonNull LeadingDrawableTextView rootView,
      @NonNull LeadingDrawableTextView greetingAccessibilityPointItem) {
    this.rootView = rootView;
    this.greetingAccessibilityPointItem = greetingAccessibilityPointItem;
  }

  @Override
  @NonNull
  public LeadingDrawableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GreetingAccessibilityPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetingAccessibilityPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.greeting_accessibility_point_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreetingAccessibilityPointItemBinding bind(@NonNull View rootView) {
    // The non-null annotation enforces nothing at run time, so this explicit check fails with a
    // message naming rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LeadingDrawableTextView.
    LeadingDrawableTextView greetingAccessibilityPointItem = (LeadingDrawableTextView) rootView;

    return new GreetingAccessibilityPointItemBinding(
        (LeadingDrawableTextView) rootView, greetingAccessibilityPointItem);
  }
}
