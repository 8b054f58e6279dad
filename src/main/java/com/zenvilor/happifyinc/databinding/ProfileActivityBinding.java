/*
 * Turns the profile screen layout into an object with typed view references: inflate builds the
 * view tree, bind looks up a FrameLayout container and a ProgressIndicator beneath the root, and
 * the private constructor stores them. Binding is all-or-nothing, so an instance never carries a
 * null view field.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

@SuppressWarnings("all")
public final class ProfileActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout profileFragmentContainer;

  @NonNull
  public final ProgressIndicator profileProgressIndicator;

  private ProfileActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout profileFragmentContainer,
      @NonNull ProgressIndicator profileProgressIndicator) {
    this.rootView = rootView;
    this.profileFragmentContainer = profileFragmentContainer;
    this.profileProgressIndicator = profileProgressIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. A non-null parent only supplies layout
    // params here, and addView below does the attaching. Passing true would make inflate return
    // the parent, so bind would search the wrong view.
    View root = inflater.inflate(R.layout.profile_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the throw, and id still names the view that was
    // missing.
    missingId: {
      id = R.id.profile_fragment_container;
      FrameLayout profileFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileFragmentContainer == null) {
        break missingId;
      }

      id = R.id.profile_progress_indicator;
      ProgressIndicator profileProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressIndicator == null) {
        break missingId;
      }

      return new ProfileActivityBinding((FrameLayout) rootView, profileFragmentContainer,
          profileProgressIndicator);
    }
    // Example: if the container is found but the progress indicator is absent, id holds
    // R.id.profile_progress_indicator and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
