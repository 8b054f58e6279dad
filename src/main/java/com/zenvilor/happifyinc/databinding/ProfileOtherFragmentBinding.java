/*
 * Binds the profile_other_fragment layout to six typed views under a ConstraintLayout root: an
 * AvatarView, a FollowButton, two DelayedButtons, a UserPostListViewGroup and a username TextView.
 * inflate builds the tree and always delegates to bind. bind checks the six ids one after another
 * and either returns a fully populated binding or throws NullPointerException naming the first
 * missing id. The fields are public and final, so callers read the views directly and the
 * references never change after construction.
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
import com.zenvilor.user.view.UserPostListViewGroup;
import com.zenvilor.view.general.DelayedButton;

@SuppressWarnings("all")
public final class ProfileOtherFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView profileOtherAvatar;

  @NonNull
  public final FollowButton profileOtherFollowButton;

  /**
   * Followers and following share the DelayedButton type, so only the resource id each was found
   * under tells them apart.
   */
  @NonNull
  public final DelayedButton profileOtherFollowers;

  @NonNull
  public final DelayedButton profileOtherFollowing;

  @NonNull
  public final UserPostListViewGroup profileOtherPosts;

  @NonNull
  public final TextView profileOtherUsername;

  private ProfileOtherFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView profileOtherAvatar, @NonNull FollowButton profileOtherFollowButton,
      @NonNull DelayedButton profileOtherFollowers, @NonNull DelayedButton profileOtherFollowing,
      @NonNull UserPostListViewGroup profileOtherPosts, @NonNull TextView profileOtherUsername) {
    this.rootView = rootView;
    this.profileOtherAvatar = profileOtherAvatar;
    this.profileOtherFollowButton = profileOtherFollowButton;
    this.profileOtherFollowers = profileOtherFollowers;
    this.profileOtherFollowing = profileOtherFollowing;
    this.profileOtherPosts = profileOtherPosts;
    this.profileOtherUsername = profileOtherUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileOtherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes null and false, so the attachment branch below is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOtherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater not to attach keeps its return value as the layout root. When attachment
    // is wanted, the addView call does it.
    View root = inflater.inflate(R.layout.profile_other_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileOtherFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all six lookups one exit: break skips the constructor call and lands
    // on the throw, with id set to the lookup that failed.
    missingId: {
      id = R.id.profile_other_avatar;
      AvatarView profileOtherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileOtherAvatar == null) {
        break missingId;
      }

      id = R.id.profile_other_follow_button;
      FollowButton profileOtherFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (profileOtherFollowButton == null) {
        break missingId;
      }

      id = R.id.profile_other_followers;
      DelayedButton profileOtherFollowers = ViewBindings.findChildViewById(rootView, id);
      if (profileOtherFollowers == null) {
        break missingId;
      }

      id = R.id.profile_other_following;
      DelayedButton profileOtherFollowing = ViewBindings.findChildViewById(rootView, id);
      if (profileOtherFollowing == null) {
        break missingId;
      }

      // The posts group is searched only after both buttons are found, so a missing button is
      // reported even when the posts group is also absent.
      id = R.id.profile_other_posts;
      UserPostListViewGroup profileOtherPosts = ViewBindings.findChildViewById(rootView, id);
      if (profileOtherPosts == null) {
        break missingId;
      }

      id = R.id.profile_other_username;
      TextView profileOtherUsername = ViewBindings.findChildViewById(rootView, id);
      if (profileOtherUsername == null) {
        break missingId;
      }

      return new ProfileOtherFragmentBinding((ConstraintLayout) rootView, profileOtherAvatar,
          profileOtherFollowButton, profileOtherFollowers, profileOtherFollowing, profileOtherPosts,
          profileOtherUsername);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. For example, the entry is profile_other_username when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
