/*
 * Holds typed references to the views of the home_fragment layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds each required child by ID and returns a binding holding all of them, or throws naming the
 * first ID it could not find. Every field is set once in the private constructor and never
 * reassigned, so a binding stays tied to the one view tree it was built from.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.congrats.EndOfTrackMessage;
import com.zenvilor.congrats.HYCongratsMedal;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.happifyinc.R;

public final class HomeFragmentBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts whatever root it receives to FrameLayout, so a root of another
   * type fails with ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EndOfTrackMessage homeEndOfTrackMsg;

  @NonNull
  public final HYCongratsMedal homeMedalDialog;

  @NonNull
  public final HYFloater homeMedalFloater;

  @NonNull
  public final ProgressIndicator homeProgressIndicator;

  @NonNull
  public final NestedScrollView homeScrollview;

  @NonNull
  public final LinearLayout homeScrollviewContainer;

  private HomeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EndOfTrackMessage homeEndOfTrackMsg, @NonNull HYCongratsMedal homeMedalDialog,
      @NonNull HYFloater homeMedalFloater, @NonNull ProgressIndicator homeProgressIndicator,
      @NonNull NestedScrollView homeScrollview, @NonNull LinearLayout homeScrollviewContainer) {
    this.rootView = rootView;
    this.homeEndOfTrackMsg = homeEndOfTrackMsg;
    this.homeMedalDialog = homeMedalDialog;
    this.homeMedalFloater = homeMedalFloater;
    this.homeProgressIndicator = homeProgressIndicator;
    this.homeScrollview = homeScrollview;
    this.homeScrollviewContainer = homeScrollviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but with false, so the inflater can build layout params from parent yet
    // still return the layout's own root instead of parent, which is what bind must receive;
    // attaching is done by hand below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out past the constructor call and leaves id at the ID that failed.
    // For example, if the end-of-track message and medal dialog are found but the floater is not,
    // id holds home_medal_floater.
    missingId: {
      id = R.id.home_end_of_track_msg;
      EndOfTrackMessage homeEndOfTrackMsg = ViewBindings.findChildViewById(rootView, id);
      if (homeEndOfTrackMsg == null) {
        break missingId;
      }

      id = R.id.home_medal_dialog;
      HYCongratsMedal homeMedalDialog = ViewBindings.findChildViewById(rootView, id);
      if (homeMedalDialog == null) {
        break missingId;
      }

      id = R.id.home_medal_floater;
      HYFloater homeMedalFloater = ViewBindings.findChildViewById(rootView, id);
      if (homeMedalFloater == null) {
        break missingId;
      }

      id = R.id.home_progress_indicator;
      ProgressIndicator homeProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressIndicator == null) {
        break missingId;
      }

      id = R.id.home_scrollview;
      NestedScrollView homeScrollview = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollview == null) {
        break missingId;
      }

      id = R.id.home_scrollview_container;
      LinearLayout homeScrollviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollviewContainer == null) {
        break missingId;
      }

      return new HomeFragmentBinding((FrameLayout) rootView, homeEndOfTrackMsg, homeMedalDialog,
          homeMedalFloater, homeProgressIndicator, homeScrollview, homeScrollviewContainer);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
