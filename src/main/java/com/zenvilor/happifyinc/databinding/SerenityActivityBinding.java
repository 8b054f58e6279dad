/*
 * Binds the serenity activity layout, whose root is a FrameLayout, to an object exposing fourteen
 * required child views. These are header text views, a start button, tab and list widgets, a
 * player, a floater, a modal and three container layouts. Because the root is a FrameLayout,
 * getRoot and the cast in bind use that type. inflate reads R.layout.serenity_activity and passes
 * the root to bind, which finds each view by ID in a fixed order and either builds the binding or
 * throws, naming the first missing ID. Fields are final and set once, so the object only mirrors
 * the tree it was bound to.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenvilor.congrats.HYCongratsModalBig;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.games.meditation.widgets.GoalListView;
import com.zenvilor.games.meditation.widgets.HYMeditationPlayer;
import com.zenvilor.games.meditation.widgets.SceneListView;
import com.zenvilor.games.meditation.widgets.TimeListView;
import com.zenvilor.happifyinc.R;

/**
 * Holds references only. If a view is replaced or removed in the tree after bind, the matching
 * field still points at the old view.
 */
public final class SerenityActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnStartVideo;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView headerTime;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final HYFloater meditationFloater;

  @NonNull
  public final LinearLayout meditationFooter;

  @NonNull
  public final GoalListView meditationGoals;

  @NonNull
  public final HYCongratsModalBig meditationModal;

  @NonNull
  public final HYMeditationPlayer meditationPlayer;

  @NonNull
  public final SceneListView meditationScenes;

  @NonNull
  public final TabLayout meditationTabs;

  @NonNull
  public final TimeListView meditationTimes;

  @NonNull
  public final LinearLayout meditationTop;

  @NonNull
  public final RelativeLayout serenityHeader;

  /**
   * Private, so instances come only from bind, which passes each view after checking that it is
   * non-null.
   */
  private SerenityActivityBinding(@NonNull FrameLayout rootView, @NonNull Button btnStartVideo,
      @NonNull TextView headerText, @NonNull TextView headerTime, @NonNull TextView headerTitle,
      @NonNull HYFloater meditationFloater, @NonNull LinearLayout meditationFooter,
      @NonNull GoalListView meditationGoals, @NonNull HYCongratsModalBig meditationModal,
      @NonNull HYMeditationPlayer meditationPlayer, @NonNull SceneListView meditationScenes,
      @NonNull TabLayout meditationTabs, @NonNull TimeListView meditationTimes,
      @NonNull LinearLayout meditationTop, @NonNull RelativeLayout serenityHeader) {
    this.rootView = rootView;
    this.btnStartVideo = btnStartVideo;
    this.headerText = headerText;
    this.headerTime = headerTime;
    this.headerTitle = headerTitle;
    this.meditationFloater = meditationFloater;
    this.meditationFooter = meditationFooter;
    this.meditationGoals = meditationGoals;
    this.meditationModal = meditationModal;
    this.meditationPlayer = meditationPlayer;
    this.meditationScenes = meditationScenes;
    this.meditationTabs = meditationTabs;
    this.meditationTimes = meditationTimes;
    this.meditationTop = meditationTop;
    this.serenityHeader = serenityHeader;
  }

  /**
   * Returns the FrameLayout root; the covariant return type lets callers use it as a FrameLayout
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attachment, so the caller
   * must place getRoot in a view hierarchy itself.
   */
  @NonNull
  public static SerenityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerenityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so the returned view is the layout
    // root, which bind must receive. Passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.serenity_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared, and that order decides which ID the
   * exception names when more than one view is absent.
   */
  @NonNull
  public static SerenityActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: with both meditation_player and meditation_tabs missing, the first eight lookups
    // succeed and id becomes R.id.meditation_player. Its lookup returns null and the break jumps
    // to the throw, so only meditation_player is reported and meditation_tabs is never checked.
    missingId: {
      id = R.id.btn_start_video;
      Button btnStartVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnStartVideo == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.header_time;
      TextView headerTime = ViewBindings.findChildViewById(rootView, id);
      if (headerTime == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.meditation_floater;
      HYFloater meditationFloater = ViewBindings.findChildViewById(rootView, id);
      if (meditationFloater == null) {
        break missingId;
      }

      id = R.id.meditation_footer;
      LinearLayout meditationFooter = ViewBindings.findChildViewById(rootView, id);
      if (meditationFooter == null) {
        break missingId;
      }

      id = R.id.meditation_goals;
      GoalListView meditationGoals = ViewBindings.findChildViewById(rootView, id);
      if (meditationGoals == null) {
        break missingId;
      }

      id = R.id.meditation_modal;
      HYCongratsModalBig meditationModal = ViewBindings.findChildViewById(rootView, id);
      if (meditationModal == null) {
        break missingId;
      }

      id = R.id.meditation_player;
      HYMeditationPlayer meditationPlayer = ViewBindings.findChildViewById(rootView, id);
      if (meditationPlayer == null) {
        break missingId;
      }

      id = R.id.meditation_scenes;
      SceneListView meditationScenes = ViewBindings.findChildViewById(rootView, id);
      if (meditationScenes == null) {
        break missingId;
      }

      id = R.id.meditation_tabs;
      TabLayout meditationTabs = ViewBindings.findChildViewById(rootView, id);
      if (meditationTabs == null) {
        break missingId;
      }

      id = R.id.meditation_times;
      TimeListView meditationTimes = ViewBindings.findChildViewById(rootView, id);
      if (meditationTimes == null) {
        break missingId;
      }

      id = R.id.meditation_top;
      LinearLayout meditationTop = ViewBindings.findChildViewById(rootView, id);
      if (meditationTop == null) {
        break missingId;
      }

      id = R.id.serenity_header;
      RelativeLayout serenityHeader = ViewBindings.findChildViewById(rootView, id);
      if (serenityHeader == null) {
        break missingId;
      }

      // All fourteen views were found. Casting rootView to FrameLayout still fails with
      // ClassCastException if the layout root has another type.
      return new SerenityActivityBinding((FrameLayout) rootView, btnStartVideo, headerText,
          headerTime, headerTitle, meditationFloater, meditationFooter, meditationGoals,
          meditationModal, meditationPlayer, meditationScenes, meditationTabs, meditationTimes,
          meditationTop, serenityHeader);
    }
    // getResourceName turns the integer left in id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
