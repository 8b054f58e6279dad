/*
 * Binds home_track_thumbnail_item, whose whole layout is a single ImageView, so no child lookups
 * are made. bind casts the given view to ImageView and stores it as both the root and
 * homeTrackThumbnail, so the two fields refer to the same object.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.happifyinc.R;

public final class HomeTrackThumbnailItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView homeTrackThumbnail;

  private HomeTrackThumbnailItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView homeTrackThumbnail) {
    this.rootView = rootView;
    this.homeTrackThumbnail = homeTrackThumbnail;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTrackThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTrackThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to parent next, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_track_thumbnail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTrackThumbnailItemBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView homeTrackThumbnail = (ImageView) rootView;

    return new HomeTrackThumbnailItemBinding((ImageView) rootView, homeTrackThumbnail);
  }
}
