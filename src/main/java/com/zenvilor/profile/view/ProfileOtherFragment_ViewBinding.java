/*
 * Connects a ProfileOtherFragment to its layout. The constructor looks up the username text,
 * avatar, post list and three buttons under the given root view and assigns them to the fragment's
 * fields. Clicks on the follow, followers and following buttons go to onFollowClick,
 * onFollowersClick and onFollowingClick. The three clickable views are also kept in view7f0a0783,
 * view7f0a0784 and view7f0a0785 so that unbind() can detach their listeners. unbind() may run
 * once; it clears the fields first, then the listeners.
 */
package com.zenvilor.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.profile.widget.FollowButton;
import com.zenvilor.user.view.UserPostListViewGroup;

public final class ProfileOtherFragment_ViewBinding implements Unbinder {
  private ProfileOtherFragment target;

  /**
   * Follow button view, kept so unbind() can remove its click listener.
   */
  private View view7f0a0783;

  /**
   * Followers button view, kept for the same reason.
   */
  private View view7f0a0784;

  /**
   * Following button view, kept for the same reason.
   */
  private View view7f0a0785;

  public ProfileOtherFragment_ViewBinding(final ProfileOtherFragment target, View source) {
    this.target = target;

    target.username = Utils.findRequiredViewAsType(source, R.id.profile_other_username, "field 'username'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.profile_other_avatar, "field 'avatarView'", AvatarView.class);
    target.postsList = Utils.findRequiredViewAsType(source, R.id.profile_other_posts, "field 'postsList'", UserPostListViewGroup.class);
    View view;
    // Lookup and cast are separate steps because the uncast view is needed again, for the listener
    // and for view7f0a0783.
    view = Utils.findRequiredView(source, R.id.profile_other_follow_button, "field 'followButton' and method 'onFollowClick'");
    target.followButton = Utils.castView(view, R.id.profile_other_follow_button, "field 'followButton'", FollowButton.class);
    view7f0a0783 = view;
    // DebouncingOnClickListener ignores further clicks until the pending one is handled, so a
    // quick double tap triggers onFollowClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFollowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_other_followers, "field 'followersButton' and method 'onFollowersClick'");
    target.followersButton = Utils.castView(view, R.id.profile_other_followers, "field 'followersButton'", Button.class);
    view7f0a0784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFollowersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_other_following, "field 'followingButton' and method 'onFollowingClick'");
    target.followingButton = Utils.castView(view, R.id.profile_other_following, "field 'followingButton'", Button.class);
    view7f0a0785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFollowingClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileOtherFragment target = this.target;
    // target is already null after a first unbind(), so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.avatarView = null;
    target.postsList = null;
    target.followButton = null;
    target.followersButton = null;
    target.followingButton = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    view7f0a0783.setOnClickListener(null);
    view7f0a0783 = null;
    view7f0a0784.setOnClickListener(null);
    view7f0a0784 = null;
    view7f0a0785.setOnClickListener(null);
    view7f0a0785 = null;
  }
}
