/*
 * Resolves the search screen's views and exposes them as final fields beside the ConstraintLayout
 * root. These are two lists with their headings and counters, an empty message, a scroll view, a
 * shadow view, a Group and a tab bar. Both inflate overloads end in bind, which checks each id in
 * a fixed order and stops at the first one it cannot find. The tab bar is not stored as a raw
 * view: bind passes it to TracksTabLayoutBinding.bind and keeps that binding, so callers reach the
 * tab layout through tracksSearchTabs.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.recyclerview.HYRecyclerView;
import com.zenvilor.happifyinc.R;

public final class TracksSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tracksSearchCreatorsCounter;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references;
   * it does not contain them.
   */
  @NonNull
  public final Group tracksSearchCreatorsGroup;

  @NonNull
  public final TextView tracksSearchCreatorsHeading;

  @NonNull
  public final HYRecyclerView tracksSearchCreatorsList;

  @NonNull
  public final TextView tracksSearchEmptyMessage;

  @NonNull
  public final NestedScrollView tracksSearchScrollView;

  /**
   * Nested binding for the tab bar; its root is the view found under tracks_search_tabs, which
   * must be a TrackTabLayout.
   */
  @NonNull
  public final TracksTabLayoutBinding tracksSearchTabs;

  @NonNull
  public final View tracksSearchTabsShadow;

  @NonNull
  public final TextView tracksSearchTracksCounter;

  @NonNull
  public final TextView tracksSearchTracksHeading;

  @NonNull
  public final HYRecyclerView tracksSearchTracksList;

  /**
   * Private, so every instance comes from bind with all eleven child references already confirmed
   * non-null.
   */
  private TracksSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tracksSearchCreatorsCounter, @NonNull Group tracksSearchCreatorsGroup,
      @NonNull TextView tracksSearchCreatorsHeading,
      @NonNull HYRecyclerView tracksSearchCreatorsList, @NonNull TextView tracksSearchEmptyMessage,
      @NonNull NestedScrollView tracksSearchScrollView, @NonNull TracksTabLayoutBinding tracksSearchTabs,
      @NonNull View tracksSearchTabsShadow, @NonNull TextView tracksSearchTracksCounter,
      @NonNull TextView tracksSearchTracksHeading, @NonNull HYRecyclerView tracksSearchTracksList) {
    this.rootView = rootView;
    this.tracksSearchCreatorsCounter = tracksSearchCreatorsCounter;
    this.tracksSearchCreatorsGroup = tracksSearchCreatorsGroup;
    this.tracksSearchCreatorsHeading = tracksSearchCreatorsHeading;
    this.tracksSearchCreatorsList = tracksSearchCreatorsList;
    this.tracksSearchEmptyMessage = tracksSearchEmptyMessage;
    this.tracksSearchScrollView = tracksSearchScrollView;
    this.tracksSearchTabs = tracksSearchTabs;
    this.tracksSearchTabsShadow = tracksSearchTabsShadow;
    this.tracksSearchTracksCounter = tracksSearchTracksCounter;
    this.tracksSearchTracksHeading = tracksSearchTracksHeading;
    this.tracksSearchTracksList = tracksSearchTracksList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TracksSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracksSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is what bind receives; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.tracks_search_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TracksSearchFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Order matters only for the error: id keeps the last id tried, so the message names the
      // earliest missing view in this sequence.
      id = R.id.tracks_search_creators_counter;
      TextView tracksSearchCreatorsCounter = ViewBindings.findChildViewById(rootView, id);
      if (tracksSearchCreatorsCounter == null) {
        break missingId;
      }

      id = R.id.tracks_search_creators_group;
      Group tracksSearchCreatorsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tracksSearchCreatorsGroup == null) {
        break missingId;
      }

      id = R.id.tracks_search_creators_heading;
      TextView tracksSearchCreatorsHeading = ViewBindings.findChildViewById(rootView, id);
      if (tracksSearchCreatorsHeading == null) {
        break missingId;
      }

      id = R.id.tracks_search_creators_list;
      HYRecyclerView tracksSearchCreatorsList = ViewBindings.findChildViewById(rootView, id);
      if (tracksSearchCreatorsList == null) {
        break missingId;
      }

      id = R.id.tracks_search_empty_message;
      TextView tracksSearchEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tracksSearchEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tracks_search_scroll_view;
      NestedScrollView tracksSearchScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tracksSearchScrollView == null) {
        break missingId;
      }

      id = R.id.tracks_search_tabs;
      // Fetched as a plain View because it is immediately wrapped in its own binding rather than
      // stored directly.
      View tracksSearchTabs = ViewBindings.findChildViewById(rootView, id);
      if (tracksSearchTabs == null) {
        break missingId;
      }
      // Binding the tabs here, before the shadow lookup, means a tab view of the wrong type throws
      // ClassCastException before any later missing id is reported.
      TracksTabLayoutBinding binding_tracksSearchTabs = TracksTabLayoutBinding.bind(tracksSearchTabs);

      id = R.id.tracks_search_tabs_shadow;
      View tracksSearchTabsShadow = ViewBindings.findChildViewById(rootView, id);
      if (tracksSearchTabsShadow == null) {
        break missingId;
      }

      id = R.id.tracks_search_tracks_counter;
      TextView tracksSearchTracksCounter = ViewBindings.findChildViewById(rootView, id);
      if (tracksSearchTracksCounter == null) {
        break missingId;
      }

      id = R.id.tracks_search_tracks_heading;
      TextView tracksSearchTracksHeading = ViewBindings.findChildViewById(rootView, id);
      if (tracksSearchTracksHeading == null) {
        break missingId;
      }

      id = R.id.tracks_search_tracks_list;
      HYRecyclerView tracksSearchTracksList = ViewBindings.findChildViewById(rootView, id);
      if (tracksSearchTracksList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout. The
      // nested tab binding is passed instead of the raw tabs view.
      return new TracksSearchFragmentBinding((ConstraintLayout) rootView,
          tracksSearchCreatorsCounter, tracksSearchCreatorsGroup, tracksSearchCreatorsHeading,
          tracksSearchCreatorsList, tracksSearchEmptyMessage, tracksSearchScrollView,
          binding_tracksSearchTabs, tracksSearchTabsShadow, tracksSearchTracksCounter,
          tracksSearchTracksHeading, tracksSearchTracksList);
    }
    // Converts the failing numeric id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
