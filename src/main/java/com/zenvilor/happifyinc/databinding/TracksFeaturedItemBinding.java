/*
 * Holds typed references to the views of the tracks_featured_item layout, so callers can fill a
 * featured track card without repeated id lookups. Either inflate overload builds the layout and
 * passes its root to bind. bind looks up nine child views in a fixed order and stops at the first
 * one that is missing. Because the constructor is private, instances come only from bind, so every
 * public field is set once and is non-null whenever an instance exists.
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

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;

public final class TracksFeaturedItemBinding implements ViewBinding {
  /**
   * The root is the layout's top-level view, not one of the looked-up children; bind casts the
   * given view to ConstraintLayout, so a root of any other class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tracksFeaturedItemActionLabel;

  /**
   * bind asks for this exact widget type, so the layout must declare the view at this id as
   * AvatarView or a subclass, or the assignment during lookup throws ClassCastException.
   */
  @NonNull
  public final AvatarView tracksFeaturedItemCreatorAvatar;

  @NonNull
  public final TextView tracksFeaturedItemCreatorName;

  @NonNull
  public final TextView tracksFeaturedItemCreatorShortBio;

  @NonNull
  public final ImageView tracksFeaturedItemImage;

  @NonNull
  public final View tracksFeaturedItemInfoBackground;

  @NonNull
  public final TextView tracksFeaturedItemName;

  @NonNull
  public final AppCompatTextView tracksFeaturedItemPremiumLabel;

  @NonNull
  public final View tracksFeaturedItemPremiumSidebar;

  /**
   * Private, so the only way in is through bind, which has already checked every looked-up
   * argument against null.
   */
  private TracksFeaturedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tracksFeaturedItemActionLabel,
      @NonNull AvatarView tracksFeaturedItemCreatorAvatar,
      @NonNull TextView tracksFeaturedItemCreatorName,
      @NonNull TextView tracksFeaturedItemCreatorShortBio, @NonNull ImageView tracksFeaturedItemImage,
      @NonNull View tracksFeaturedItemInfoBackground, @NonNull TextView tracksFeaturedItemName,
      @NonNull AppCompatTextView tracksFeaturedItemPremiumLabel,
      @NonNull View tracksFeaturedItemPremiumSidebar) {
    this.rootView = rootView;
    this.tracksFeaturedItemActionLabel = tracksFeaturedItemActionLabel;
    this.tracksFeaturedItemCreatorAvatar = tracksFeaturedItemCreatorAvatar;
    this.tracksFeaturedItemCreatorName = tracksFeaturedItemCreatorName;
    this.tracksFeaturedItemCreatorShortBio = tracksFeaturedItemCreatorShortBio;
    this.tracksFeaturedItemImage = tracksFeaturedItemImage;
    this.tracksFeaturedItemInfoBackground = tracksFeaturedItemInfoBackground;
    this.tracksFeaturedItemName = tracksFeaturedItemName;
    this.tracksFeaturedItemPremiumLabel = tracksFeaturedItemPremiumLabel;
    this.tracksFeaturedItemPremiumSidebar = tracksFeaturedItemPremiumSidebar;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to take layout params from, and the returned tree
   * is attached to nothing.
   */
  @NonNull
  public static TracksFeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracksFeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of the parent; the parent is
    // still given so that the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.tracks_featured_item, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all nine ids are found below rootView; otherwise it throws
   * NullPointerException naming the first id that was not found.
   */
  @NonNull
  public static TracksFeaturedItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id that
    // failed. For example, if the creator name lookup returns null, id is
    // R.id.tracks_featured_item_creator_name and the later lookups never run.
    missingId: {
      id = R.id.tracks_featured_item_action_label;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no match exists.
      TextView tracksFeaturedItemActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tracksFeaturedItemActionLabel == null) {
        break missingId;
      }

      id = R.id.tracks_featured_item_creator_avatar;
      AvatarView tracksFeaturedItemCreatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tracksFeaturedItemCreatorAvatar == null) {
        break missingId;
      }

      id = R.id.tracks_featured_item_creator_name;
      TextView tracksFeaturedItemCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tracksFeaturedItemCreatorName == null) {
        break missingId;
      }

      id = R.id.tracks_featured_item_creator_short_bio;
      TextView tracksFeaturedItemCreatorShortBio = ViewBindings.findChildViewById(rootView, id);
      if (tracksFeaturedItemCreatorShortBio == null) {
        break missingId;
      }

      id = R.id.tracks_featured_item_image;
      ImageView tracksFeaturedItemImage = ViewBindings.findChildViewById(rootView, id);
      if (tracksFeaturedItemImage == null) {
        break missingId;
      }

      id = R.id.tracks_featured_item_info_background;
      View tracksFeaturedItemInfoBackground = ViewBindings.findChildViewById(rootView, id);
      if (tracksFeaturedItemInfoBackground == null) {
        break missingId;
      }

      id = R.id.tracks_featured_item_name;
      TextView tracksFeaturedItemName = ViewBindings.findChildViewById(rootView, id);
      if (tracksFeaturedItemName == null) {
        break missingId;
      }

      id = R.id.tracks_featured_item_premium_label;
      AppCompatTextView tracksFeaturedItemPremiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tracksFeaturedItemPremiumLabel == null) {
        break missingId;
      }

      id = R.id.tracks_featured_item_premium_sidebar;
      View tracksFeaturedItemPremiumSidebar = ViewBindings.findChildViewById(rootView, id);
      if (tracksFeaturedItemPremiumSidebar == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so each constructor argument is non-null.
      return new TracksFeaturedItemBinding((ConstraintLayout) rootView,
          tracksFeaturedItemActionLabel, tracksFeaturedItemCreatorAvatar,
          tracksFeaturedItemCreatorName, tracksFeaturedItemCreatorShortBio,
          tracksFeaturedItemImage, tracksFeaturedItemInfoBackground, tracksFeaturedItemName,
          tracksFeaturedItemPremiumLabel, tracksFeaturedItemPremiumSidebar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
