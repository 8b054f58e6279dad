/*
 * Packs the fragment's type and explanation text into an argument bundle when the fragment is
 * made. build, or the static shortcut, attaches that bundle to a new fragment, and injectArguments
 * later reads both values back into the fragment's fields. It throws when the bundle or either key
 * is missing, so a fragment made without this builder fails loudly.
 */
package com.zenvilor.freeplay.view;

import android.os.Bundle;

/**
 * Builds FreePlayWhyItWorksFragment with its required arguments, as FragmentArgs generates it.
 */
public final class FreePlayWhyItWorksFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public FreePlayWhyItWorksFragmentBuilder(FreePlayWhyItWorksFragment.ActivityType type, String whyItWorks) {
    mArguments.putSerializable("type", type);
    mArguments.putString("whyItWorks", whyItWorks);
  }

  public static FreePlayWhyItWorksFragment newFreePlayWhyItWorksFragment(FreePlayWhyItWorksFragment.ActivityType type, String whyItWorks) {
    return new FreePlayWhyItWorksFragmentBuilder(type, whyItWorks).build();
  }

  /**
   * Returns a copy, so later changes to it don't reach this builder's arguments.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(FreePlayWhyItWorksFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    if (!args.containsKey("type"))
      throw new IllegalStateException("required argument type is not set");
    fragment.type = (FreePlayWhyItWorksFragment.ActivityType) args.getSerializable("type");

    if (!args.containsKey("whyItWorks"))
      throw new IllegalStateException("required argument whyItWorks is not set");
    fragment.whyItWorks = args.getString("whyItWorks");
  }

  public FreePlayWhyItWorksFragment build() {
    FreePlayWhyItWorksFragment fragment = new FreePlayWhyItWorksFragment();
    // Attaches the builder's own bundle rather than a copy, so building twice shares one bundle
    // between fragments.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
