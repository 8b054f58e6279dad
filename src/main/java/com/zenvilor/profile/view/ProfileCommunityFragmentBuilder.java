/*
 * Packs a FollowMode and a user id into a Bundle under the keys mode and userId, and attaches it
 * as a new ProfileCommunityFragment's arguments. injectArguments later reads the same keys back
 * and sets them on the fragment, so the key strings written in the constructor and read there must
 * stay identical.
 */
package com.zenvilor.profile.view;

import android.os.Bundle;

import com.zenvilor.profile.model.FollowMode;

public final class ProfileCommunityFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ProfileCommunityFragmentBuilder(FollowMode mode, int userId) {
    mArguments.putSerializable("mode", mode);
    mArguments.putInt("userId", userId);
  }

  public static ProfileCommunityFragment newProfileCommunityFragment(FollowMode mode,
      int userId) {
    return new ProfileCommunityFragmentBuilder(mode, userId).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so the caller can change it without touching the builder's own bundle.
    return new Bundle(mArguments);
  }

  /**
   * Throws IllegalStateException if the arguments or either key are missing. mode is set before
   * userId is checked, so a bundle lacking only userId has already applied mode when the exception
   * is thrown.
   */
  public static final void injectArguments(ProfileCommunityFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)  {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("mode")) {
      throw new IllegalStateException("required argument mode is not set");
    }
    fragment.setMode((FollowMode) args.getSerializable("mode"));
    if (!args.containsKey("userId")) {
      throw new IllegalStateException("required argument userId is not set");
    }
    fragment.setUserId(args.getInt("userId"));
  }

  public ProfileCommunityFragment build() {
    ProfileCommunityFragment fragment = new ProfileCommunityFragment();
    // Passes the builder's own bundle rather than a copy as buildBundle does.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
