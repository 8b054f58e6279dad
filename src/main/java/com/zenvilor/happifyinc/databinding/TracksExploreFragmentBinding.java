/*
 * Holds typed references to the tracks_explore_fragment layout under a FrameLayout root. The
 * layout has four sections (categories, featured, free and recommended), each a heading TextView
 * plus a RecyclerView. It also has a NestedScrollView, an EndOfTrackMessage and a DelayedButton.
 * The inflate overloads build the tree and hand it to bind, which looks up eleven children by ID
 * and throws if any is absent. tracksExploreFrameContainer is never searched for: it is the root
 * itself, so it and getRoot return the same FrameLayout.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.congrats.EndOfTrackMessage;
import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.DelayedButton;

public final class TracksExploreFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tracksExploreCategoriesHeading;

  @NonNull
  public final RecyclerView tracksExploreCategoriesRecyclerview;

  @NonNull
  public final EndOfTrackMessage tracksExploreEndOfTrackMsg;

  @NonNull
  public final TextView tracksExploreFeaturedHeading;

  @NonNull
  public final RecyclerView tracksExploreFeaturedRecyclerview;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final FrameLayout tracksExploreFrameContainer;

  @NonNull
  public final TextView tracksExploreFreeHeading;

  @NonNull
  public final RecyclerView tracksExploreFreeRecyclerview;

  @NonNull
  public final DelayedButton tracksExploreHelpMePickOne;

  @NonNull
  public final TextView tracksExploreRecommendedHeading;

  @NonNull
  public final RecyclerView tracksExploreRecommendedRecyclerview;

  @NonNull
  public final NestedScrollView tracksExploreScrollview;

  private TracksExploreFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tracksExploreCategoriesHeading,
      @NonNull RecyclerView tracksExploreCategoriesRecyclerview,
      @NonNull EndOfTrackMessage tracksExploreEndOfTrackMsg,
      @NonNull TextView tracksExploreFeaturedHeading,
      @NonNull RecyclerView tracksExploreFeaturedRecyclerview,
      @NonNull FrameLayout tracksExploreFrameContainer,
      @NonNull TextView tracksExploreFreeHeading,
      @NonNull RecyclerView tracksExploreFreeRecyclerview,
      @NonNull DelayedButton tracksExploreHelpMePickOne,
      @NonNull TextView tracksExploreRecommendedHeading,
      @NonNull RecyclerView tracksExploreRecommendedRecyclerview,
      @NonNull NestedScrollView tracksExploreScrollview) {
    this.rootView = rootView;
    this.tracksExploreCategoriesHeading = tracksExploreCategoriesHeading;
    this.tracksExploreCategoriesRecyclerview = tracksExploreCategoriesRecyclerview;
    this.tracksExploreEndOfTrackMsg = tracksExploreEndOfTrackMsg;
    this.tracksExploreFeaturedHeading = tracksExploreFeaturedHeading;
    this.tracksExploreFeaturedRecyclerview = tracksExploreFeaturedRecyclerview;
    this.tracksExploreFrameContainer = tracksExploreFrameContainer;
    this.tracksExploreFreeHeading = tracksExploreFreeHeading;
    this.tracksExploreFreeRecyclerview = tracksExploreFreeRecyclerview;
    this.tracksExploreHelpMePickOne = tracksExploreHelpMePickOne;
    this.tracksExploreRecommendedHeading = tracksExploreRecommendedHeading;
    this.tracksExploreRecommendedRecyclerview = tracksExploreRecommendedRecyclerview;
    this.tracksExploreScrollview = tracksExploreScrollview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TracksExploreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the XML root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracksExploreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off during inflation and done with addView instead. A true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.tracks_explore_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TracksExploreFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of their IDs and stop at the first miss. For example, if
    // both the free heading and the scroll view are absent, the exception names only
    // tracks_explore_free_heading.
    missingId: {
      id = R.id.tracks_explore_categories_heading;
      TextView tracksExploreCategoriesHeading = ViewBindings.findChildViewById(rootView, id);
      if (tracksExploreCategoriesHeading == null) {
        break missingId;
      }

      id = R.id.tracks_explore_categories_recyclerview;
      RecyclerView tracksExploreCategoriesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tracksExploreCategoriesRecyclerview == null) {
        break missingId;
      }

      id = R.id.tracks_explore_end_of_track_msg;
      EndOfTrackMessage tracksExploreEndOfTrackMsg = ViewBindings.findChildViewById(rootView, id);
      if (tracksExploreEndOfTrackMsg == null) {
        break missingId;
      }

      id = R.id.tracks_explore_featured_heading;
      TextView tracksExploreFeaturedHeading = ViewBindings.findChildViewById(rootView, id);
      if (tracksExploreFeaturedHeading == null) {
        break missingId;
      }

      id = R.id.tracks_explore_featured_recyclerview;
      RecyclerView tracksExploreFeaturedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tracksExploreFeaturedRecyclerview == null) {
        break missingId;
      }

      // The frame container is the root, so it is cast rather than searched and needs no null
      // check. A root that is not a FrameLayout throws ClassCastException here, before the
      // remaining lookups run.
      FrameLayout tracksExploreFrameContainer = (FrameLayout) rootView;

      id = R.id.tracks_explore_free_heading;
      TextView tracksExploreFreeHeading = ViewBindings.findChildViewById(rootView, id);
      if (tracksExploreFreeHeading == null) {
        break missingId;
      }

      id = R.id.tracks_explore_free_recyclerview;
      RecyclerView tracksExploreFreeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tracksExploreFreeRecyclerview == null) {
        break missingId;
      }

      id = R.id.tracks_explore_help_me_pick_one;
      // findChildViewById returns whatever type the variable expects. A view with this ID that is
      // not a DelayedButton therefore fails with ClassCastException on this assignment rather than
      // with the missing-view error.
      DelayedButton tracksExploreHelpMePickOne = ViewBindings.findChildViewById(rootView, id);
      if (tracksExploreHelpMePickOne == null) {
        break missingId;
      }

      id = R.id.tracks_explore_recommended_heading;
      TextView tracksExploreRecommendedHeading = ViewBindings.findChildViewById(rootView, id);
      if (tracksExploreRecommendedHeading == null) {
        break missingId;
      }

      id = R.id.tracks_explore_recommended_recyclerview;
      RecyclerView tracksExploreRecommendedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tracksExploreRecommendedRecyclerview == null) {
        break missingId;
      }

      id = R.id.tracks_explore_scrollview;
      NestedScrollView tracksExploreScrollview = ViewBindings.findChildViewById(rootView, id);
      if (tracksExploreScrollview == null) {
        break missingId;
      }

      // The root is cast again here, yielding the same object already held as
      // tracksExploreFrameContainer.
      return new TracksExploreFragmentBinding((FrameLayout) rootView,
          tracksExploreCategoriesHeading, tracksExploreCategoriesRecyclerview,
          tracksExploreEndOfTrackMsg, tracksExploreFeaturedHeading,
          tracksExploreFeaturedRecyclerview, tracksExploreFrameContainer, tracksExploreFreeHeading,
          tracksExploreFreeRecyclerview, tracksExploreHelpMePickOne, tracksExploreRecommendedHeading,
          tracksExploreRecommendedRecyclerview, tracksExploreScrollview);
    }
    // Reports the name of the last ID tried, which is the one that failed; getResourceName throws
    // Resources.NotFoundException for an ID with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
