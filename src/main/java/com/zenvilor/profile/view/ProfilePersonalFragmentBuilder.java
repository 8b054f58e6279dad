/*
 * Carries the fromOther flag into a new ProfilePersonalFragment through its arguments Bundle.
 * injectArguments restores it by calling setFromOther.
 */
package com.zenvilor.profile.view;

import android.os.Bundle;

public final class ProfilePersonalFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ProfilePersonalFragmentBuilder(boolean fromOther) {
    mArguments.putBoolean("fromOther", fromOther);
  }

  public static ProfilePersonalFragment newProfilePersonalFragment(boolean fromOther) {
    return new ProfilePersonalFragmentBuilder(fromOther).build();
  }

  /**
   * Returns a copy, whereas build() attaches the builder's own bundle.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(ProfilePersonalFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)  {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The explicit key check matters because getBoolean returns false for a missing key, which
    // would look the same as a stored false.
    if (!args.containsKey("fromOther")) {
      throw new IllegalStateException("required argument fromOther is not set");
    }
    fragment.setFromOther(args.getBoolean("fromOther"));
  }

  public ProfilePersonalFragment build() {
    ProfilePersonalFragment fragment = new ProfilePersonalFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
