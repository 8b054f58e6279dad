/*
 * Holds typed references to the views of one recommended-track item layout so callers need not
 * look them up by id each time. Both inflate overloads end in bind, and bind can also be called on
 * a view that was inflated elsewhere. bind resolves five children, and the private constructor
 * stores them with the root. The fields are final, so a binding always reflects the view tree it
 * was built from and must be rebuilt if that tree is replaced.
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

public final class TracksRecommendedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tracksRecommendedItemActionLabel;

  @NonNull
  public final ImageView tracksRecommendedItemImage;

  @NonNull
  public final TextView tracksRecommendedItemName;

  @NonNull
  public final AppCompatTextView tracksRecommendedItemPremiumLabel;

  @NonNull
  public final View tracksRecommendedItemPremiumSidebar;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private TracksRecommendedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tracksRecommendedItemActionLabel, @NonNull ImageView tracksRecommendedItemImage,
      @NonNull TextView tracksRecommendedItemName, @NonNull AppCompatTextView tracksRecommendedItemPremiumLabel,
      @NonNull View tracksRecommendedItemPremiumSidebar) {
    this.rootView = rootView;
    this.tracksRecommendedItemActionLabel = tracksRecommendedItemActionLabel;
    this.tracksRecommendedItemImage = tracksRecommendedItemImage;
    this.tracksRecommendedItemName = tracksRecommendedItemName;
    this.tracksRecommendedItemPremiumLabel = tracksRecommendedItemPremiumLabel;
    this.tracksRecommendedItemPremiumSidebar = tracksRecommendedItemPremiumSidebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed more narrowly than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static TracksRecommendedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracksRecommendedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout params; attaching
    // separately below keeps the returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.tracks_recommended_item, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TracksRecommendedItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, and id always holds the last id tried, so the error names the
      // first missing child and later children are never checked.
      id = R.id.tracks_recommended_item_action_label;
      TextView tracksRecommendedItemActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tracksRecommendedItemActionLabel == null) {
        break missingId;
      }

      id = R.id.tracks_recommended_item_image;
      ImageView tracksRecommendedItemImage = ViewBindings.findChildViewById(rootView, id);
      if (tracksRecommendedItemImage == null) {
        break missingId;
      }

      id = R.id.tracks_recommended_item_name;
      TextView tracksRecommendedItemName = ViewBindings.findChildViewById(rootView, id);
      if (tracksRecommendedItemName == null) {
        break missingId;
      }

      id = R.id.tracks_recommended_item_premium_label;
      AppCompatTextView tracksRecommendedItemPremiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tracksRecommendedItemPremiumLabel == null) {
        break missingId;
      }

      id = R.id.tracks_recommended_item_premium_sidebar;
      View tracksRecommendedItemPremiumSidebar = ViewBindings.findChildViewById(rootView, id);
      if (tracksRecommendedItemPremiumSidebar == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of a missing-view error.
      return new TracksRecommendedItemBinding((ConstraintLayout) rootView,
          tracksRecommendedItemActionLabel, tracksRecommendedItemImage, tracksRecommendedItemName,
          tracksRecommendedItemPremiumLabel, tracksRecommendedItemPremiumSidebar);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable. For example, a missing image child gives a message ending in
    // tracks_recommended_item_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
