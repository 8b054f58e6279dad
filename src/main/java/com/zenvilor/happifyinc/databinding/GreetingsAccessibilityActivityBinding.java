/*
 * Gives typed access to a greeting screen's layout: a FrameLayout root that holds a fragment
 * container, an included toolbar and a ProgressIndicator. The toolbar is not exposed as a view.
 * bind wraps the included view in its own AllToolbarBinding, so callers reach the toolbar's
 * children through that nested binding. bind checks the three children in order, and the
 * constructor runs only once all of them are found.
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

/** Typed references to the views of greetings_accessibility_activity, rooted in a FrameLayout. */
@SuppressWarnings("all")
public final class GreetingsAccessibilityActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout greetingFragmentContainer;

  /**
   * This field holds a nested binding, not a view. Its views are reached through
   * AllToolbarBinding's own fields.
   */
  @NonNull
  public final AllToolbarBinding greetingHeader;

  @NonNull
  public final ProgressIndicator greetingProgressIndicator;

  private GreetingsAccessibilityActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout greetingFragmentContainer, @NonNull AllToolbarBinding greetingHeader, @NonNull ProgressIndicator greetingProgressIndicator) {
    this.rootView = rootView;
    this.greetingFragmentContainer = greetingFragmentContainer;
    this.greetingHeader = greetingHeader;
    this.greetingProgressIndicator = greetingProgressIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreetingsAccessibilityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetingsAccessibilityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so the result is the FrameLayout root that bind casts.
    // Attaching happens only through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.greetings_accessibility_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreetingsAccessibilityActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.greeting_fragment_container;
      FrameLayout greetingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (greetingFragmentContainer == null) {
        break missingId;
      }

      id = R.id.greeting_header;
      // The include's root is found as a plain View. AllToolbarBinding.bind then works out its
      // children.
      View greetingHeader = ViewBindings.findChildViewById(rootView, id);
      if (greetingHeader == null) {
        break missingId;
      }
      // The nested bind runs before the progress indicator is checked. Anything it throws is not
      // caught here and leaves this method as it is.
      AllToolbarBinding binding_greetingHeader = AllToolbarBinding.bind(greetingHeader);

      id = R.id.greeting_progress_indicator;
      ProgressIndicator greetingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (greetingProgressIndicator == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, after all three lookups, so a wrong root type shows
      // up as ClassCastException rather than as a missing-ID message.
      return new GreetingsAccessibilityActivityBinding((FrameLayout) rootView, greetingFragmentContainer, binding_greetingHeader, greetingProgressIndicator);
    }
    // getResourceName turns the failed ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
