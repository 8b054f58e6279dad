/*
 * Stores the required retaking flag in a Bundle that build attaches to a new
 * StrengthAssessmentResultFragment. injectArguments copies it back into the fragment through
 * setRetaking, and it throws if the fragment has no arguments or the key is absent.
 */
package com.zenvilor.strengthassessment.view;

import android.os.Bundle;

/**
 * Builds StrengthAssessmentResultFragment with its required arguments, as FragmentArgs generates it.
 */
public final class StrengthAssessmentResultFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public StrengthAssessmentResultFragmentBuilder(boolean retaking) {
    mArguments.putBoolean("retaking", retaking);
  }

  public static StrengthAssessmentResultFragment newStrengthAssessmentResultFragment(boolean retaking) {
    return new StrengthAssessmentResultFragmentBuilder(retaking).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(StrengthAssessmentResultFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    // A stored false passes this check, since only the key's presence is tested.
    if (!args.containsKey("retaking"))
      throw new IllegalStateException("required argument retaking is not set");
    fragment.setRetaking(args.getBoolean("retaking"));
  }

  /**
   * The builder's own Bundle is attached, not a copy; buildBundle is the way to get a separate
   * one.
   */
  public StrengthAssessmentResultFragment build() {
    StrengthAssessmentResultFragment fragment = new StrengthAssessmentResultFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
