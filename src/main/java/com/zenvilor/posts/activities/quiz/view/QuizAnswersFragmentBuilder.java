/*
 * Stores one QuizQuestion under "question" in an argument Bundle and attaches it to a new
 * QuizAnswersFragment. The fragment gets it back with injectArguments, which throws
 * IllegalStateException when no Bundle was set or the key is missing.
 */
package com.zenvilor.posts.activities.quiz.view;

import android.os.Bundle;
import com.zenvilor.common.entities.poster.QuizQuestion;

/**
 * Builds QuizAnswersFragment with its required arguments, as FragmentArgs generates it.
 */
public final class QuizAnswersFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public QuizAnswersFragmentBuilder(QuizQuestion question) {
    mArguments.putSerializable("question", question);
  }

  public static QuizAnswersFragment newQuizAnswersFragment(QuizQuestion question) {
    return new QuizAnswersFragmentBuilder(question).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(QuizAnswersFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    if (!args.containsKey("question"))
      throw new IllegalStateException("required argument question is not set");
    fragment.question = (QuizQuestion) args.getSerializable("question");
  }

  public QuizAnswersFragment build() {
    QuizAnswersFragment fragment = new QuizAnswersFragment();
    // Attaches mArguments itself, not a copy, so two fragments built from one builder share the
    // same Bundle.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
