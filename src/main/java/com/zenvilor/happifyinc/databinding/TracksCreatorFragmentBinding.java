/*
 * Inflates or binds the tracks_creator_fragment layout, a NestedScrollView holding a
 * tracks-counter TextView, a heading TextView and an HYRecyclerView list. Both inflate overloads
 * end in bind. bind looks up the three views by ID, and then the private constructor stores them
 * with the root.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.recyclerview.HYRecyclerView;
import com.zenvilor.happifyinc.R;

public final class TracksCreatorFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tracksCreatorTracksCounter;

  @NonNull
  public final TextView tracksCreatorTracksHeading;

  @NonNull
  public final HYRecyclerView tracksCreatorTracksList;

  private TracksCreatorFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tracksCreatorTracksCounter,
      @NonNull TextView tracksCreatorTracksHeading,
      @NonNull HYRecyclerView tracksCreatorTracksList) {
    this.rootView = rootView;
    this.tracksCreatorTracksCounter = tracksCreatorTracksCounter;
    this.tracksCreatorTracksHeading = tracksCreatorTracksHeading;
    this.tracksCreatorTracksList = tracksCreatorTracksList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TracksCreatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root then has no LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracksCreatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tracks_creator_fragment, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added only after inflating
    // so that the returned root is the NestedScrollView itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TracksCreatorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it identifies the first absent view.
    // Example: with the heading missing, the counter is found, id becomes
    // R.id.tracks_creator_tracks_heading, and the list is never looked up.
    missingId: {
      id = R.id.tracks_creator_tracks_counter;
      TextView tracksCreatorTracksCounter = ViewBindings.findChildViewById(rootView, id);
      if (tracksCreatorTracksCounter == null) {
        break missingId;
      }

      id = R.id.tracks_creator_tracks_heading;
      TextView tracksCreatorTracksHeading = ViewBindings.findChildViewById(rootView, id);
      if (tracksCreatorTracksHeading == null) {
        break missingId;
      }

      id = R.id.tracks_creator_tracks_list;
      HYRecyclerView tracksCreatorTracksList = ViewBindings.findChildViewById(rootView, id);
      if (tracksCreatorTracksList == null) {
        break missingId;
      }

      return new TracksCreatorFragmentBinding((NestedScrollView) rootView,
          tracksCreatorTracksCounter, tracksCreatorTracksHeading, tracksCreatorTracksList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
