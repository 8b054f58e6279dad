/*
 * Carries the six choices of the earlier steps into KindnessChainReviewFragment through an
 * arguments Bundle. The constructor writes each choice under a fixed string key, and build()
 * attaches that bundle to a new fragment. injectArguments reads every key back into the fragment's
 * package-visible fields, checking presence first. The key strings must match in both halves. A
 * key renamed in only one half shows up only at injection, as an IllegalStateException.
 */
package com.zenvilor.kindnesschain.view;

import android.os.Bundle;
import java.util.ArrayList;

/** Builds KindnessChainReviewFragment with its arguments, and copies them back into the fragment (FragmentArgs' shape). */
public final class KindnessChainReviewFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KindnessChainReviewFragmentBuilder(CharSequence complimentMessage, int complimentType, int designType, boolean noMessage, ArrayList<CharSequence> placeholders, boolean useCustomMessage) {
    // A null complimentMessage is still stored under its key. containsKey then passes later and
    // the field is set to null instead of throwing.
    mArguments.putCharSequence("complimentMessage", complimentMessage);
    mArguments.putInt("complimentType", complimentType);
    mArguments.putInt("designType", designType);
    mArguments.putBoolean("noMessage", noMessage);
    // A null list is likewise kept as a present key holding null.
    mArguments.putCharSequenceArrayList("placeholders", placeholders);
    mArguments.putBoolean("useCustomMessage", useCustomMessage);
  }

  public static KindnessChainReviewFragment newKindnessChainReviewFragment(CharSequence complimentMessage, int complimentType, int designType, boolean noMessage, ArrayList<CharSequence> placeholders, boolean useCustomMessage) {
    return new KindnessChainReviewFragmentBuilder(complimentMessage, complimentType, designType, noMessage, placeholders, useCustomMessage).build();
  }

  public Bundle buildBundle() {
    // A copy, so callers can change the result without touching the builder's bundle.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(final KindnessChainReviewFragment mFragment) {
    Bundle mArguments = mFragment.getArguments();
    if (mArguments == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Each containsKey check comes before the read because getInt and getBoolean return 0 or false
    // for an absent key, which would pass unnoticed. The fields are filled in constructor order,
    // so the first missing key stops injection with the fields before it already set.
    if (!mArguments.containsKey("complimentMessage")) {
      throw new IllegalStateException("required argument complimentMessage is not set");
    }
    mFragment.complimentMessage = mArguments.getCharSequence("complimentMessage");
    if (!mArguments.containsKey("complimentType")) {
      throw new IllegalStateException("required argument complimentType is not set");
    }
    mFragment.complimentType = mArguments.getInt("complimentType");
    if (!mArguments.containsKey("designType")) {
      throw new IllegalStateException("required argument designType is not set");
    }
    mFragment.designType = mArguments.getInt("designType");
    if (!mArguments.containsKey("noMessage")) {
      throw new IllegalStateException("required argument noMessage is not set");
    }
    mFragment.noMessage = mArguments.getBoolean("noMessage");
    if (!mArguments.containsKey("placeholders")) {
      throw new IllegalStateException("required argument placeholders is not set");
    }
    mFragment.placeholders = mArguments.getCharSequenceArrayList("placeholders");
    if (!mArguments.containsKey("useCustomMessage")) {
      throw new IllegalStateException("required argument useCustomMessage is not set");
    }
    mFragment.useCustomMessage = mArguments.getBoolean("useCustomMessage");
  }

  public KindnessChainReviewFragment build() {
    KindnessChainReviewFragment mFragment = new KindnessChainReviewFragment();
    // The builder's own bundle is attached, not the copy buildBundle returns.
    mFragment.setArguments(mArguments);
    return mFragment;
  }
}
