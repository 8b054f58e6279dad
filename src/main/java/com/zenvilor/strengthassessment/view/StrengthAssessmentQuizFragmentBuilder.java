/*
 * Puts the required retake flag into a Bundle that build attaches to a new
 * StrengthAssessmentQuizFragment. injectArguments later reads it back from the fragment's
 * arguments and passes it to setRetake, so the "retake" key must match in both places.
 */
package com.zenvilor.strengthassessment.view;

import android.os.Bundle;

/**
 * Builds StrengthAssessmentQuizFragment with its required arguments, as FragmentArgs generates it.
 */
public final class StrengthAssessmentQuizFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public StrengthAssessmentQuizFragmentBuilder(boolean retake) {
    mArguments.putBoolean("retake", retake);
  }

  public static StrengthAssessmentQuizFragment newStrengthAssessmentQuizFragment(boolean retake) {
    return new StrengthAssessmentQuizFragmentBuilder(retake).build();
  }

  /**
   * Returns a new Bundle holding the same entries, so changing it does not change what build
   * attaches.
   */
  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(StrengthAssessmentQuizFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    // Presence is checked rather than value, so a stored false still counts as set.
    if (!args.containsKey("retake"))
      throw new IllegalStateException("required argument retake is not set");
    fragment.setRetake(args.getBoolean("retake"));
  }

  public StrengthAssessmentQuizFragment build() {
    StrengthAssessmentQuizFragment fragment = new StrengthAssessmentQuizFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
