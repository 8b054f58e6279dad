/*
 * Binds one community list item layout: a FollowButton, an AvatarView and two TextViews for
 * location and username, all under a ConstraintLayout root. inflate only produces the view tree
 * for bind. bind resolves the four children in a fixed order and builds the binding only once all
 * of them are found. With attachToParent false, as in the one-argument inflate, the item stays
 * unattached and the caller decides where the root goes.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.profile.widget.FollowButton;

@SuppressWarnings("all")
public final class ProfileCommunityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FollowButton profileCommunityItemAction;

  @NonNull
  public final AvatarView profileCommunityItemAvatar;

  @NonNull
  public final TextView profileCommunityItemLocation;

  @NonNull
  public final TextView profileCommunityItemUsername;

  private ProfileCommunityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FollowButton profileCommunityItemAction,
      @NonNull AvatarView profileCommunityItemAvatar,
      @NonNull TextView profileCommunityItemLocation,
      @NonNull TextView profileCommunityItemUsername) {
    this.rootView = rootView;
    this.profileCommunityItemAction = profileCommunityItemAction;
    this.profileCommunityItemAvatar = profileCommunityItemAvatar;
    this.profileCommunityItemLocation = profileCommunityItemLocation;
    this.profileCommunityItemUsername = profileCommunityItemUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag stays false, so this call returns the item root itself. A parent passed here only
    // shapes the root's layout params and does not attach it.
    View root = inflater.inflate(R.layout.profile_community_item, parent, false);
    // A null parent is allowed only while attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCommunityItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in field order, and the first null result ends the block. A layout
    // lacking both location and username therefore reports only the location id.
    missingId: {
      id = R.id.profile_community_item_action;
      FollowButton profileCommunityItemAction = ViewBindings.findChildViewById(rootView, id);
      if (profileCommunityItemAction == null) {
        break missingId;
      }

      id = R.id.profile_community_item_avatar;
      AvatarView profileCommunityItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileCommunityItemAvatar == null) {
        break missingId;
      }

      id = R.id.profile_community_item_location;
      TextView profileCommunityItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (profileCommunityItemLocation == null) {
        break missingId;
      }

      id = R.id.profile_community_item_username;
      TextView profileCommunityItemUsername = ViewBindings.findChildViewById(rootView, id);
      if (profileCommunityItemUsername == null) {
        break missingId;
      }

      // Each argument was checked for null above, which keeps the @NonNull promise on the public
      // fields.
      return new ProfileCommunityItemBinding((ConstraintLayout) rootView,
          profileCommunityItemAction, profileCommunityItemAvatar, profileCommunityItemLocation,
          profileCommunityItemUsername);
    }
    // Example: if the avatar is absent, id equals R.id.profile_community_item_avatar and the
    // thrown message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
