/*
 * Stores an ActivityStatus and a quiz flag in an arguments Bundle and builds the fragment with it.
 * Later, injectArguments reads both values back into the fragment's fields and checks each key in
 * turn.
 */
package com.zenvilor.posts.completed.view;

import android.os.Bundle;
import com.zenvilor.common.entities.ActivityStatus;

/**
 * Builds PosterQuizCompletedFragment with its required arguments, as FragmentArgs generates it.
 */
public final class PosterQuizCompletedFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * isActivityQuiz is unboxed for putBoolean, so passing null throws a NullPointerException here.
   */
  public PosterQuizCompletedFragmentBuilder(ActivityStatus activity, Boolean isActivityQuiz) {
    mArguments.putSerializable("activity", activity);
    mArguments.putBoolean("isActivityQuiz", isActivityQuiz);
  }

  public static PosterQuizCompletedFragment newPosterQuizCompletedFragment(ActivityStatus activity, Boolean isActivityQuiz) {
    return new PosterQuizCompletedFragmentBuilder(activity, isActivityQuiz).build();
  }

  public Bundle buildBundle() {
    // A copy is returned; editing it leaves the builder's arguments unchanged.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(PosterQuizCompletedFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    if (!args.containsKey("activity"))
      throw new IllegalStateException("required argument activity is not set");
    fragment.activity = (ActivityStatus) args.getSerializable("activity");

    // Each key is checked on its own, so the message names the one that is missing; activity is
    // checked first.
    if (!args.containsKey("isActivityQuiz"))
      throw new IllegalStateException("required argument isActivityQuiz is not set");
    // The key is known to exist here, so getBoolean's default of false is never what comes back.
    fragment.isActivityQuiz = args.getBoolean("isActivityQuiz");
  }

  public PosterQuizCompletedFragment build() {
    PosterQuizCompletedFragment fragment = new PosterQuizCompletedFragment();
    // The builder's Bundle itself becomes the arguments, so it is shared if build is called twice.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
