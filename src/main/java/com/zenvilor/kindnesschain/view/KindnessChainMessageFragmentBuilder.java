/*
 * Passes the compliment and design choices into KindnessChainMessageFragment through its arguments
 * Bundle. The constructor fills the bundle and build() attaches it to a new fragment.
 * injectArguments later reads both ints back into the fragment's fields. So a fragment must come
 * from build() or newKindnessChainMessageFragment before it is injected.
 */
package com.zenvilor.kindnesschain.view;

import android.os.Bundle;

/** Builds KindnessChainMessageFragment with its arguments, and copies them back into the fragment (FragmentArgs' shape). */
public final class KindnessChainMessageFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KindnessChainMessageFragmentBuilder(int complimentType, int designType) {
    mArguments.putInt("complimentType", complimentType);
    mArguments.putInt("designType", designType);
  }

  public static KindnessChainMessageFragment newKindnessChainMessageFragment(int complimentType, int designType) {
    return new KindnessChainMessageFragmentBuilder(complimentType, designType).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so later changes to the returned bundle do not reach mArguments.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(final KindnessChainMessageFragment mFragment) {
    Bundle mArguments = mFragment.getArguments();
    if (mArguments == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The key is checked first because getInt would quietly return 0 for a missing key and hide
    // the error.
    if (!mArguments.containsKey("complimentType")) {
      throw new IllegalStateException("required argument complimentType is not set");
    }
    mFragment.complimentType = mArguments.getInt("complimentType");
    if (!mArguments.containsKey("designType")) {
      throw new IllegalStateException("required argument designType is not set");
    }
    mFragment.designType = mArguments.getInt("designType");
  }

  public KindnessChainMessageFragment build() {
    KindnessChainMessageFragment mFragment = new KindnessChainMessageFragment();
    // Attaches mArguments itself, not a copy as buildBundle makes.
    mFragment.setArguments(mArguments);
    return mFragment;
  }
}
