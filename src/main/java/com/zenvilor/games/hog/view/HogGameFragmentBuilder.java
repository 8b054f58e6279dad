/*
 * Packs the three HogGameFragment arguments into a Bundle and copies them back onto the fragment's
 * fields. newHogGameFragment or build attach the Bundle as fragment arguments; injectArguments,
 * called on the fragment later, reads the same keys the constructor writes and throws on any that
 * is absent.
 */
package com.zenvilor.games.hog.view;

import android.os.Bundle;

public final class HogGameFragmentBuilder {
  /**
   * build attaches this same Bundle object, so fragments built from one builder share it;
   * buildBundle returns a copy instead.
   */
  private final Bundle mArguments = new Bundle();

  public HogGameFragmentBuilder(String activityStatus, boolean isFromTrack, String sceneData) {
    mArguments.putString("activityStatus", activityStatus);
    mArguments.putBoolean("isFromTrack", isFromTrack);
    mArguments.putString("sceneData", sceneData);
  }

  public static final void injectArguments(HogGameFragment mFragment) {
    Bundle args = mFragment.getArguments();
    if (args == null) throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    // containsKey is true for a key put with a null String, so a null activityStatus or sceneData
    // passes this check and is stored as null.
    if (!args.containsKey("activityStatus")) throw new IllegalStateException("required argument activityStatus is not set");
    mFragment.activityStatus = args.getString("activityStatus");
    if (!args.containsKey("isFromTrack")) throw new IllegalStateException("required argument isFromTrack is not set");
    mFragment.isFromTrack = args.getBoolean("isFromTrack");
    if (!args.containsKey("sceneData")) throw new IllegalStateException("required argument sceneData is not set");
    mFragment.sceneData = args.getString("sceneData");
  }

  public static HogGameFragment newHogGameFragment(String activityStatus, boolean isFromTrack, String sceneData) {
    return new HogGameFragmentBuilder(activityStatus, isFromTrack, sceneData).build();
  }

  public HogGameFragment build() {
    HogGameFragment mFragment = new HogGameFragment();
    mFragment.setArguments(mArguments);
    return mFragment;
  }

  public <F extends HogGameFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }
}
