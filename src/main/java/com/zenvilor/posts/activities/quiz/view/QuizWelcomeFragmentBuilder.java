/*
 * Hands the ActivityStatus to a QuizWelcomeFragment through the "activityModel" argument. The
 * fragment's onViewCreated reads the status's quiz and detail. activityModel is lateinit there, so
 * injectArguments has to set it before the view is built.
 */
package com.zenvilor.posts.activities.quiz.view;

import android.os.Bundle;
import com.zenvilor.common.entities.ActivityStatus;

/**
 * Builds QuizWelcomeFragment with its required arguments, as FragmentArgs generates it.
 */
public final class QuizWelcomeFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public QuizWelcomeFragmentBuilder(ActivityStatus activityModel) {
    mArguments.putSerializable("activityModel", activityModel);
  }

  public static QuizWelcomeFragment newQuizWelcomeFragment(ActivityStatus activityModel) {
    return new QuizWelcomeFragmentBuilder(activityModel).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(QuizWelcomeFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    if (!args.containsKey("activityModel"))
      throw new IllegalStateException("required argument activityModel is not set");
    fragment.activityModel = (ActivityStatus) args.getSerializable("activityModel");
  }

  public QuizWelcomeFragment build() {
    QuizWelcomeFragment fragment = new QuizWelcomeFragment();
    // The same Bundle object is attached to every fragment this builder builds, with no copy made.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
