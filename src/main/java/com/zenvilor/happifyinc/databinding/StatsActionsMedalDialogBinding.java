/*
 * Binds the medal dialog layout, a FrameLayout root with a DelayedButton, one ImageView and four
 * TextView children, into final fields. inflate builds R.layout.stats_actions_medal_dialog and
 * passes the root to bind. bind resolves the six ids one after another and returns a new binding
 * only when all six are found; otherwise it throws with the name of the first missing one. getRoot
 * hands back the same FrameLayout that was bound, so the content view and the fields always belong
 * to one tree.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.view.general.DelayedButton;

public final class StatsActionsMedalDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout must declare DelayedButton or a subclass for this id, because the generic lookup
   * result is assigned to a DelayedButton variable and any other view class fails with
   * ClassCastException.
   */
  @NonNull
  public final DelayedButton statsActionsMedalDialogCloseButton;

  @NonNull
  public final TextView statsActionsMedalDialogDate;

  @NonNull
  public final ImageView statsActionsMedalDialogImage;

  @NonNull
  public final TextView statsActionsMedalDialogTitle;

  @NonNull
  public final TextView statsActionsMedalDialogTrackName;

  @NonNull
  public final TextView statsActionsMedalDialogTrackPart;

  private StatsActionsMedalDialogBinding(@NonNull FrameLayout rootView,
      @NonNull DelayedButton statsActionsMedalDialogCloseButton,
      @NonNull TextView statsActionsMedalDialogDate,
      @NonNull ImageView statsActionsMedalDialogImage,
      @NonNull TextView statsActionsMedalDialogTitle,
      @NonNull TextView statsActionsMedalDialogTrackName,
      @NonNull TextView statsActionsMedalDialogTrackPart) {
    this.rootView = rootView;
    this.statsActionsMedalDialogCloseButton = statsActionsMedalDialogCloseButton;
    this.statsActionsMedalDialogDate = statsActionsMedalDialogDate;
    this.statsActionsMedalDialogImage = statsActionsMedalDialogImage;
    this.statsActionsMedalDialogTitle = statsActionsMedalDialogTitle;
    this.statsActionsMedalDialogTrackName = statsActionsMedalDialogTrackName;
    this.statsActionsMedalDialogTrackPart = statsActionsMedalDialogTrackPart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsActionsMedalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent layout
    // params and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsActionsMedalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that when asked, so attachToParent true with
    // a null parent cannot work.
    View root = inflater.inflate(R.layout.stats_actions_medal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsActionsMedalDialogBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The ids are tried in alphabetical order, from close_button to track_part, and that order
      // decides which single id is named when several views are missing.
      id = R.id.stats_actions_medal_dialog_close_button;
      DelayedButton statsActionsMedalDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsMedalDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.stats_actions_medal_dialog_date;
      TextView statsActionsMedalDialogDate = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsMedalDialogDate == null) {
        break missingId;
      }

      id = R.id.stats_actions_medal_dialog_image;
      ImageView statsActionsMedalDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsMedalDialogImage == null) {
        break missingId;
      }

      id = R.id.stats_actions_medal_dialog_title;
      TextView statsActionsMedalDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsMedalDialogTitle == null) {
        break missingId;
      }

      id = R.id.stats_actions_medal_dialog_track_name;
      TextView statsActionsMedalDialogTrackName = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsMedalDialogTrackName == null) {
        break missingId;
      }

      id = R.id.stats_actions_medal_dialog_track_part;
      TextView statsActionsMedalDialogTrackPart = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsMedalDialogTrackPart == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, and the arguments follow the
      // constructor's parameter order. Four of them are TextViews, so swapping two of them would
      // still compile but would bind the wrong view.
      return new StatsActionsMedalDialogBinding((FrameLayout) rootView,
          statsActionsMedalDialogCloseButton, statsActionsMedalDialogDate,
          statsActionsMedalDialogImage, statsActionsMedalDialogTitle,
          statsActionsMedalDialogTrackName, statsActionsMedalDialogTrackPart);
    }
    // The message carries the full resource name, e.g.
    // com.zenvilor.happifyinc:id/stats_actions_medal_dialog_date, so the layout lacking the view
    // can be traced.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing view even though no null reference was used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
