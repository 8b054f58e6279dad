/*
 * Wraps the inflated home_track_activity_item layout so callers get typed references to its
 * details view and three icons instead of repeated ID lookups. Both inflate overloads build the
 * view tree and pass it to bind, and bind is the only caller of the private constructor. bind
 * checks the four children in a fixed order and stops at the first one it cannot find. The root
 * must be a ConstraintLayout because bind casts it to one.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.home.widget.ActivityItemDetailsView;

public final class HomeTrackActivityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActivityItemDetailsView homeTrackActivityDetails;

  @NonNull
  public final ImageView homeTrackActivityInProgressIcon;

  @NonNull
  public final ImageView homeTrackActivityStatusIcon;

  @NonNull
  public final ImageView homeTrackActivityStatusSwap;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private HomeTrackActivityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityItemDetailsView homeTrackActivityDetails,
      @NonNull ImageView homeTrackActivityInProgressIcon,
      @NonNull ImageView homeTrackActivityStatusIcon, @NonNull ImageView homeTrackActivityStatusSwap) {
    this.rootView = rootView;
    this.homeTrackActivityDetails = homeTrackActivityDetails;
    this.homeTrackActivityInProgressIcon = homeTrackActivityInProgressIcon;
    this.homeTrackActivityStatusIcon = homeTrackActivityStatusIcon;
    this.homeTrackActivityStatusSwap = homeTrackActivityStatusSwap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTrackActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view gets no parent-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTrackActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params of the parent's type;
    // attaching happens in the next step, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_track_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTrackActivityItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was tried.
    // For example, if the status icon is absent, id is R.id.home_track_activity_status_icon and
    // the swap icon is never looked up.
    missingId: {
      id = R.id.home_track_activity_details;
      ActivityItemDetailsView homeTrackActivityDetails = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackActivityDetails == null) {
        break missingId;
      }

      id = R.id.home_track_activity_in_progress_icon;
      ImageView homeTrackActivityInProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackActivityInProgressIcon == null) {
        break missingId;
      }

      id = R.id.home_track_activity_status_icon;
      ImageView homeTrackActivityStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackActivityStatusIcon == null) {
        break missingId;
      }

      id = R.id.home_track_activity_status_swap;
      ImageView homeTrackActivityStatusSwap = ViewBindings.findChildViewById(rootView, id);
      if (homeTrackActivityStatusSwap == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new HomeTrackActivityItemBinding((ConstraintLayout) rootView,
          homeTrackActivityDetails, homeTrackActivityInProgressIcon, homeTrackActivityStatusIcon,
          homeTrackActivityStatusSwap);
    }
    // This is reached only through a break, so its resource name identifies the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
