/*
 * Inflates or wraps the serenity_time_item layout, one selectable session length, and exposes its
 * FrameLayout root and the TextView showing the length. Each inflate path ends in bind, which
 * requires that text view by id.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvilor.happifyinc.R;

/**
 * Binds serenity_time_item: one length of session.
 */
public final class SerenityTimeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView serenityTimeItemText;

  private SerenityTimeItemBinding(@NonNull FrameLayout rootView, @NonNull TextView serenityTimeItemText) {
    this.rootView = rootView;
    this.serenityTimeItemText = serenityTimeItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerenityTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerenityTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from the parent; the manual addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.serenity_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerenityTimeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.serenity_time_item_text;
      TextView serenityTimeItemText = rootView.findViewById(id);
      if (serenityTimeItemText == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with ClassCastException if the layout's root type differs.
      return new SerenityTimeItemBinding((FrameLayout) rootView, serenityTimeItemText);
    }
    // Reached only through the break, so id is the text view's id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
