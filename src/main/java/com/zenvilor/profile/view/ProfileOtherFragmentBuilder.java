/*
 * Stores a user id in a Bundle under the key userId and sets it as a new ProfileOtherFragment's
 * arguments. injectArguments reads it back and calls setUserId.
 */
package com.zenvilor.profile.view;

import android.os.Bundle;

public final class ProfileOtherFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ProfileOtherFragmentBuilder(int userId) {
    mArguments.putInt("userId", userId);
  }

  public static ProfileOtherFragment newProfileOtherFragment(int userId) {
    return new ProfileOtherFragmentBuilder(userId).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Throws IllegalStateException when there are no arguments or no userId key. containsKey is
   * checked because getInt returns 0 for a missing key, which could pass for a real id.
   */
  public static final void injectArguments(ProfileOtherFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)  {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("userId")) {
      throw new IllegalStateException("required argument userId is not set");
    }
    fragment.setUserId(args.getInt("userId"));
  }

  public ProfileOtherFragment build() {
    ProfileOtherFragment fragment = new ProfileOtherFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
