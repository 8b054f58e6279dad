/*
 * Fills the avatar, follow action, username and location fields of a ProfileCommunityItemView from
 * views found under source. The constructor throws if any ID is missing or its view has the wrong
 * type. unbind later sets the fields back to null. None of these views gets a click listener, so
 * no view references are kept beyond target.
 */
package com.zenvilor.profile.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;

public final class ProfileCommunityItemView_ViewBinding implements Unbinder {
  private ProfileCommunityItemView target;

  /**
   * Used when the item view holds its own children: it is both the object whose fields are set and
   * the root that is searched.
   */
  public ProfileCommunityItemView_ViewBinding(ProfileCommunityItemView target) {
    this(target, target);
  }

  public ProfileCommunityItemView_ViewBinding(ProfileCommunityItemView target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.profile_community_item_avatar, "field 'avatar'", AvatarView.class);
    // The action view must be a FollowButton; FollowButton_ViewBinding handles that widget's inner
    // views.
    target.action = Utils.findRequiredViewAsType(source, R.id.profile_community_item_action, "field 'action'", FollowButton.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.profile_community_item_username, "field 'username'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.profile_community_item_location, "field 'locationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileCommunityItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.action = null;
    target.username = null;
    target.locationTextView = null;
  }
}
