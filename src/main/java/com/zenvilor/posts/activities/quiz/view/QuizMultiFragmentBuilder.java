/*
 * Passes a status id to a QuizMultiFragment as the int argument "statusId". injectArguments sets
 * it back through setStatusId.
 */
package com.zenvilor.posts.activities.quiz.view;

import android.os.Bundle;

/**
 * Builds QuizMultiFragment with its required arguments, as FragmentArgs generates it.
 */
public final class QuizMultiFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public QuizMultiFragmentBuilder(int statusId) {
    mArguments.putInt("statusId", statusId);
  }

  public static QuizMultiFragment newQuizMultiFragment(int statusId) {
    return new QuizMultiFragmentBuilder(statusId).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(QuizMultiFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    // getInt would return 0 for a missing key, so this check is what separates an unset id from an
    // id of 0.
    if (!args.containsKey("statusId"))
      throw new IllegalStateException("required argument statusId is not set");
    fragment.setStatusId(args.getInt("statusId"));
  }

  public QuizMultiFragment build() {
    QuizMultiFragment fragment = new QuizMultiFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
