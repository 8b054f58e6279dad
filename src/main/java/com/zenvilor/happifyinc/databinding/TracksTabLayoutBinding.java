/*
 * Wraps a layout whose root is itself a TrackTabLayout, so there are no children to look up. bind
 * casts the given view and stores the same object as both root and tracksTabLayout. The search and
 * subcategory bindings call bind on their tab views to reuse this wrapper.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.happifyinc.R;
import com.zenvilor.tracks.widget.TrackTabLayout;

public final class TracksTabLayoutBinding implements ViewBinding {
  @NonNull
  private final TrackTabLayout rootView;

  @NonNull
  public final TrackTabLayout tracksTabLayout;

  private TracksTabLayoutBinding(@NonNull TrackTabLayout rootView,
      @NonNull TrackTabLayout tracksTabLayout) {
    this.rootView = rootView;
    this.tracksTabLayout = tracksTabLayout;
  }

  @Override
  @NonNull
  public TrackTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TracksTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracksTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tracks_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TracksTabLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a null root out of the
    // binding; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view that is not a TrackTabLayout throws ClassCastException here.
    TrackTabLayout tracksTabLayout = (TrackTabLayout) rootView;

    // Both arguments are the same instance, so getRoot and tracksTabLayout always refer to one
    // view.
    return new TracksTabLayoutBinding((TrackTabLayout) rootView, tracksTabLayout);
  }
}
