/*
 * Wraps a layout whose root is a ScrollView and exposes no child views. bind only checks that the
 * root is non-null and casts it, and both inflate overloads build the tree and delegate to bind.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.happifyinc.R;

import java.util.Objects;

public final class RegistrationMicrosoftFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private RegistrationMicrosoftFragmentBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationMicrosoftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationMicrosoftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.registration_microsoft_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationMicrosoftFragmentBinding bind(@NonNull View rootView) {
    // With no child IDs to report, a null root gets this plain check with the message rootView. A
    // root of another type fails on the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new RegistrationMicrosoftFragmentBinding((ScrollView) rootView);
  }
}
