/*
 * Holds typed references to the views of the tracks_list_fragment layout: an empty-state message,
 * a nested tab binding, a shadow view and the RecyclerView of tracks. inflate builds the layout
 * and hands its root to bind. bind checks the four children in order and throws, naming the first
 * id it cannot find.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class TracksListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tracksListEmptyMessage;

  /**
   * Stored as a TracksTabLayoutBinding rather than a View, so callers reach the tab views through
   * that object.
   */
  @NonNull
  public final TracksTabLayoutBinding tracksListTabs;

  @NonNull
  public final View tracksListTabsShadow;

  @NonNull
  public final RecyclerView tracksListTrackRecyclerview;

  private TracksListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tracksListEmptyMessage, @NonNull TracksTabLayoutBinding tracksListTabs,
      @NonNull View tracksListTabsShadow, @NonNull RecyclerView tracksListTrackRecyclerview) {
    this.rootView = rootView;
    this.tracksListEmptyMessage = tracksListEmptyMessage;
    this.tracksListTabs = tracksListTabs;
    this.tracksListTabsShadow = tracksListTabsShadow;
    this.tracksListTrackRecyclerview = tracksListTrackRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TracksListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracksListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only supplies layout params, and
    // attaching, when asked for, happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tracks_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TracksListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tracks_list_empty_message;
      TextView tracksListEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tracksListEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tracks_list_tabs;
      View tracksListTabs = ViewBindings.findChildViewById(rootView, id);
      if (tracksListTabs == null) {
        break missingId;
      }
      // The nested bind runs as soon as the tab view is found, so if it throws, that happens
      // before the shadow and RecyclerView are checked.
      TracksTabLayoutBinding binding_tracksListTabs = TracksTabLayoutBinding.bind(tracksListTabs);

      id = R.id.tracks_list_tabs_shadow;
      View tracksListTabsShadow = ViewBindings.findChildViewById(rootView, id);
      if (tracksListTabsShadow == null) {
        break missingId;
      }

      id = R.id.tracks_list_track_recyclerview;
      RecyclerView tracksListTrackRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tracksListTrackRecyclerview == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Only the tab binding is passed on,
      // not the raw tab View.
      return new TracksListFragmentBinding((ConstraintLayout) rootView, tracksListEmptyMessage,
          binding_tracksListTabs, tracksListTabsShadow, tracksListTrackRecyclerview);
    }
    // Reached only through a break, with id holding the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
