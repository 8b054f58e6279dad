/*
 * Binds the tracks_explore_item layout: a ConstraintLayout holding an image, name and creator-name
 * texts, and three AppCompatTextView labels for a compass badge, premium status and recommended
 * status. The inflate overloads build the view and pass it to bind. bind looks up all six children
 * by ID and stops at the first missing one with a NullPointerException that names it. Calling
 * inflate with a parent and false gives the root layout params from that parent while leaving
 * attachment to the caller.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class TracksExploreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView name fields. The layout must use that
   * class or a subclass for this ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tracksExploreItemCompassBadge;

  @NonNull
  public final TextView tracksExploreItemCreatorName;

  @NonNull
  public final ImageView tracksExploreItemImage;

  @NonNull
  public final TextView tracksExploreItemName;

  /**
   * Also requires an AppCompatTextView in the layout; a plain TextView with this ID fails the
   * typed lookup in bind.
   */
  @NonNull
  public final AppCompatTextView tracksExploreItemPremiumLabel;

  @NonNull
  public final AppCompatTextView tracksExploreItemRecommendedLabel;

  private TracksExploreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tracksExploreItemCompassBadge,
      @NonNull TextView tracksExploreItemCreatorName, @NonNull ImageView tracksExploreItemImage,
      @NonNull TextView tracksExploreItemName,
      @NonNull AppCompatTextView tracksExploreItemPremiumLabel,
      @NonNull AppCompatTextView tracksExploreItemRecommendedLabel) {
    this.rootView = rootView;
    this.tracksExploreItemCompassBadge = tracksExploreItemCompassBadge;
    this.tracksExploreItemCreatorName = tracksExploreItemCreatorName;
    this.tracksExploreItemImage = tracksExploreItemImage;
    this.tracksExploreItemName = tracksExploreItemName;
    this.tracksExploreItemPremiumLabel = tracksExploreItemPremiumLabel;
    this.tracksExploreItemRecommendedLabel = tracksExploreItemRecommendedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TracksExploreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout width and height from the XML are not applied, since no
    // container generates layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracksExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards with addView, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.tracks_explore_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TracksExploreItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's ID. For
    // example, a missing image exits after two successful lookups with id equal to
    // R.id.tracks_explore_item_image.
    missingId: {
      id = R.id.tracks_explore_item_compass_badge;
      AppCompatTextView tracksExploreItemCompassBadge = ViewBindings.findChildViewById(rootView, id);
      if (tracksExploreItemCompassBadge == null) {
        break missingId;
      }

      id = R.id.tracks_explore_item_creator_name;
      TextView tracksExploreItemCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tracksExploreItemCreatorName == null) {
        break missingId;
      }

      id = R.id.tracks_explore_item_image;
      ImageView tracksExploreItemImage = ViewBindings.findChildViewById(rootView, id);
      if (tracksExploreItemImage == null) {
        break missingId;
      }

      id = R.id.tracks_explore_item_name;
      TextView tracksExploreItemName = ViewBindings.findChildViewById(rootView, id);
      if (tracksExploreItemName == null) {
        break missingId;
      }

      id = R.id.tracks_explore_item_premium_label;
      AppCompatTextView tracksExploreItemPremiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tracksExploreItemPremiumLabel == null) {
        break missingId;
      }

      id = R.id.tracks_explore_item_recommended_label;
      AppCompatTextView tracksExploreItemRecommendedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tracksExploreItemRecommendedLabel == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException even when all six children were found.
      return new TracksExploreItemBinding((ConstraintLayout) rootView,
          tracksExploreItemCompassBadge, tracksExploreItemCreatorName, tracksExploreItemImage,
          tracksExploreItemName, tracksExploreItemPremiumLabel, tracksExploreItemRecommendedLabel);
    }
    // Builds the message from the resource name of the ID that failed, so the exception shows
    // which of the six views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
