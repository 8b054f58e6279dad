/*
 * Packs the design fragment's two arguments into a Bundle and, on the fragment side, reads them
 * back into its fields, failing when one is missing.
 */
package com.zenvilor.kindnesschain.view;

import android.os.Bundle;

/** Builds KindnessChainDesignFragment with its arguments, and copies them back into the fragment (FragmentArgs' shape). */
public final class KindnessChainDesignFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KindnessChainDesignFragmentBuilder(int complimentType, boolean userNavigation) {
    mArguments.putInt("complimentType", complimentType);
    mArguments.putBoolean("userNavigation", userNavigation);
  }

  public static KindnessChainDesignFragment newKindnessChainDesignFragment(int complimentType, boolean userNavigation) {
    return new KindnessChainDesignFragmentBuilder(complimentType, userNavigation).build();
  }

  /**
   * Returns a copy, so edits to it do not reach the builder's bundle or any fragment built from
   * it.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Throws IllegalStateException when the bundle or a key is missing; keys are checked in order,
   * so a bundle holding only complimentType sets that field and then throws on userNavigation.
   */
  public static final void injectArguments(final KindnessChainDesignFragment mFragment) {
    Bundle mArguments = mFragment.getArguments();
    if (mArguments == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!mArguments.containsKey("complimentType")) {
      throw new IllegalStateException("required argument complimentType is not set");
    }
    mFragment.complimentType = mArguments.getInt("complimentType");
    if (!mArguments.containsKey("userNavigation")) {
      throw new IllegalStateException("required argument userNavigation is not set");
    }
    mFragment.userNavigation = mArguments.getBoolean("userNavigation");
  }

  public KindnessChainDesignFragment build() {
    KindnessChainDesignFragment mFragment = new KindnessChainDesignFragment();
    // The fragment receives the builder's own bundle rather than a copy.
    mFragment.setArguments(mArguments);
    return mFragment;
  }
}
