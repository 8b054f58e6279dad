/*
 * Sends a status id to a QuizSingleFragment in its argument Bundle under "statusId".
 * injectArguments hands it back through setStatusId and refuses to run without it.
 */
package com.zenvilor.posts.activities.quiz.view;

import android.os.Bundle;

/**
 * Builds QuizSingleFragment with its required arguments, as FragmentArgs generates it.
 */
public final class QuizSingleFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public QuizSingleFragmentBuilder(int statusId) {
    mArguments.putInt("statusId", statusId);
  }

  public static QuizSingleFragment newQuizSingleFragment(int statusId) {
    return new QuizSingleFragmentBuilder(statusId).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(QuizSingleFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    // Needed because an absent int key reads as 0, which setStatusId would accept as a real id.
    if (!args.containsKey("statusId"))
      throw new IllegalStateException("required argument statusId is not set");
    fragment.setStatusId(args.getInt("statusId"));
  }

  public QuizSingleFragment build() {
    QuizSingleFragment fragment = new QuizSingleFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
