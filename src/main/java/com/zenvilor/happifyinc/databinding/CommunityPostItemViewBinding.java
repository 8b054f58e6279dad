/*
 * Binds the community_post_item_view layout, rooted in a LinearLayout, and exposes a PostItemView,
 * a second LinearLayout, an AvatarView and a username TextView. The inflate overloads build the
 * tree detached, add it to a parent only when asked, and then bind it. bind searches below the
 * root for the four ids in a set order. It builds the holder when all four are found and otherwise
 * throws a NullPointerException naming the first id that was missing.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.user.widget.PostItemView;

public final class CommunityPostItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PostItemView communityPostItemView;

  /**
   * This is a LinearLayout found by id below the root, separate from the root LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout communityPostItemViewUser;

  @NonNull
  public final AvatarView communityPostItemViewUserPhoto;

  @NonNull
  public final TextView communityPostItemViewUsername;

  private CommunityPostItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull PostItemView communityPostItemView,
      @NonNull LinearLayout communityPostItemViewUser,
      @NonNull AvatarView communityPostItemViewUserPhoto,
      @NonNull TextView communityPostItemViewUsername) {
    this.rootView = rootView;
    this.communityPostItemView = communityPostItemView;
    this.communityPostItemViewUser = communityPostItemViewUser;
    this.communityPostItemViewUserPhoto = communityPostItemViewUserPhoto;
    this.communityPostItemViewUsername = communityPostItemViewUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPostItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPostItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's LinearLayout root rather than the
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.community_post_item_view, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. A true flag with a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPostItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The checks run from the post view to the username. For example, a layout lacking only
    // community_post_item_view_user_photo fails with that id, after the first two lookups succeed.
    missingId: {
      id = R.id.community_post_item_view;
      PostItemView communityPostItemView = ViewBindings.findChildViewById(rootView, id);
      if (communityPostItemView == null) {
        break missingId;
      }

      id = R.id.community_post_item_view_user;
      LinearLayout communityPostItemViewUser = ViewBindings.findChildViewById(rootView, id);
      if (communityPostItemViewUser == null) {
        break missingId;
      }

      id = R.id.community_post_item_view_user_photo;
      // findChildViewById casts to the declared type, so a non-AvatarView at this id ends bind
      // with a ClassCastException rather than the missing-view message.
      AvatarView communityPostItemViewUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (communityPostItemViewUserPhoto == null) {
        break missingId;
      }

      id = R.id.community_post_item_view_username;
      TextView communityPostItemViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (communityPostItemViewUsername == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found; a root of another class
      // throws a ClassCastException here.
      return new CommunityPostItemViewBinding((LinearLayout) rootView, communityPostItemView,
          communityPostItemViewUser, communityPostItemViewUserPhoto, communityPostItemViewUsername);
    }
    // getResourceName gives the package:type/entry name of the id still held in id, and the
    // message is built from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
