/*
 * Packs a creator id into an argument Bundle for a TracksCreatorFragment and reads it back: build
 * attaches the Bundle to a new fragment, and injectArguments copies the id into the fragment
 * through setCreatorId. Both sides must use the key creatorId.
 */
package com.zenvilor.tracks.view;

import android.os.Bundle;

public final class TracksCreatorFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * putInt unboxes creatorId, so a null id throws NullPointerException here.
   */
  public TracksCreatorFragmentBuilder(Integer creatorId) {
    mArguments.putInt("creatorId", creatorId);
  }

  public static final void injectArguments(TracksCreatorFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("creatorId")) {
      throw new IllegalStateException("required argument creatorId is not set");
    }
    fragment.setCreatorId(args.getInt("creatorId"));
  }

  public TracksCreatorFragment build() {
    TracksCreatorFragment fragment = new TracksCreatorFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static TracksCreatorFragment newTracksCreatorFragment(Integer creatorId) {
    return new TracksCreatorFragmentBuilder(creatorId).build();
  }

  /**
   * Returns a copy, so changes to the returned Bundle leave this builder's arguments untouched.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }
}
