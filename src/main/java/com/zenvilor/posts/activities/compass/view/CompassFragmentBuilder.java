/*
 * Packs a CompassData into a Bundle under the "compassData" key, hands that Bundle to a new
 * CompassFragment, and later reads it back into the fragment through injectArguments. The
 * constructor stores the value and build or newCompassFragment attaches it. injectArguments must
 * run only after arguments are set; otherwise it throws.
 */
package com.zenvilor.posts.activities.compass.view;

import android.os.Bundle;

import com.zenvilor.posts.activities.compass.model.CompassData;

/**
 * Builds CompassFragment with its required arguments, as FragmentArgs generates it.
 */
public final class CompassFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public CompassFragmentBuilder(CompassData compassData) {
    // CompassData goes in as a Serializable; a null value is still stored under the key, so it
    // passes the containsKey check in injectArguments.
    mArguments.putSerializable("compassData", compassData);
  }

  public static CompassFragment newCompassFragment(CompassData compassData) {
    return new CompassFragmentBuilder(compassData).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so changes to the returned Bundle don't reach mArguments.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(CompassFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    if (!args.containsKey("compassData"))
      throw new IllegalStateException("required argument compassData is not set");
    fragment.setCompassData((CompassData) args.getSerializable("compassData"));
  }

  public CompassFragment build() {
    CompassFragment fragment = new CompassFragment();
    // Unlike buildBundle, this hands over the builder's own Bundle, so fragments built from one
    // builder share it.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
