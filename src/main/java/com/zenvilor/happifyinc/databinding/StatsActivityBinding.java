/*
 * Binds the stats screen's CoordinatorLayout root and its two required children, a FrameLayout
 * container and a ProgressIndicator, into final fields. inflate builds R.layout.stats_activity and
 * passes the root to bind. bind fails with the resource name of the first child it cannot find.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

public final class StatsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout statsFragmentContainer;

  @NonNull
  public final ProgressIndicator statsProgressIndicator;

  private StatsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout statsFragmentContainer,
      @NonNull ProgressIndicator statsProgressIndicator) {
    this.rootView = rootView;
    this.statsFragmentContainer = statsFragmentContainer;
    this.statsProgressIndicator = statsProgressIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so a true attachToParent needs a non-null parent; with
    // false, the caller places the root itself.
    View root = inflater.inflate(R.layout.stats_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsActivityBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The container is looked up before the progress indicator, so if both are absent only
      // stats_fragment_container is named in the error.
      id = R.id.stats_fragment_container;
      FrameLayout statsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.stats_progress_indicator;
      ProgressIndicator statsProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statsProgressIndicator == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout, or the cast throws ClassCastException
      // before any binding is returned.
      return new StatsActivityBinding((CoordinatorLayout) rootView, statsFragmentContainer,
          statsProgressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
