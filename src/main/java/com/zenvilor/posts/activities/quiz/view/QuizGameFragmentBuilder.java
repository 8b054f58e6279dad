/*
 * Carries an ActivityStatus and a multiQuiz flag to a QuizGameFragment through its argument
 * Bundle. injectArguments restores both, checking keys in order, so a missing activityModel is
 * reported before a missing multiQuiz. The status is written to the field and the flag goes
 * through setMultiQuiz.
 */
package com.zenvilor.posts.activities.quiz.view;

import android.os.Bundle;
import com.zenvilor.common.entities.ActivityStatus;

/**
 * Builds QuizGameFragment with its required arguments, as FragmentArgs generates it.
 */
public final class QuizGameFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public QuizGameFragmentBuilder(ActivityStatus activityModel, boolean multiQuiz) {
    mArguments.putSerializable("activityModel", activityModel);
    mArguments.putBoolean("multiQuiz", multiQuiz);
  }

  public static QuizGameFragment newQuizGameFragment(ActivityStatus activityModel, boolean multiQuiz) {
    return new QuizGameFragmentBuilder(activityModel, multiQuiz).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(QuizGameFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    if (!args.containsKey("activityModel"))
      throw new IllegalStateException("required argument activityModel is not set");
    fragment.activityModel = (ActivityStatus) args.getSerializable("activityModel");

    // The presence check matters because getBoolean yields false for an absent key, which could
    // not be told apart from a real false.
    if (!args.containsKey("multiQuiz"))
      throw new IllegalStateException("required argument multiQuiz is not set");
    fragment.setMultiQuiz(args.getBoolean("multiQuiz"));
  }

  public QuizGameFragment build() {
    QuizGameFragment fragment = new QuizGameFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
