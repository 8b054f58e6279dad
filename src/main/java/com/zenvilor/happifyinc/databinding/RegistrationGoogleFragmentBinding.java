/*
 * Wraps the registration_google_fragment layout, whose root is a ScrollView and which exposes no
 * child views, so the binding only keeps that root for getRoot.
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

@SuppressWarnings("all")
public final class RegistrationGoogleFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private RegistrationGoogleFragmentBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationGoogleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationGoogleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached even when a parent is given; addView below attaches it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.registration_google_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationGoogleFragmentBinding bind(@NonNull View rootView) {
    // With no children to look up, bind only checks for a null root and reports it as a
    // NullPointerException with the message rootView. A root that is not a ScrollView fails at the
    // cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RegistrationGoogleFragmentBinding((ScrollView) rootView);
  }
}
