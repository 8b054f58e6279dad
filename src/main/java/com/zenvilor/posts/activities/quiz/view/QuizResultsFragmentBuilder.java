/*
 * Packs the chosen answer id, the last-question and multi-quiz flags and the QuizQuestion into a
 * QuizResultsFragment's arguments, and injectArguments copies them back in that order.
 * onViewCreated reads all four. answerId is compared with the question's correct answer id.
 * lastQuestion and multiQuiz choose the button's text and action. For example, lastQuestion true
 * with multiQuiz false shows the zenvilor-it text.
 */
package com.zenvilor.posts.activities.quiz.view;

import android.os.Bundle;
import com.zenvilor.common.entities.poster.QuizQuestion;

/**
 * Builds QuizResultsFragment with its required arguments, as FragmentArgs generates it.
 */
public final class QuizResultsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public QuizResultsFragmentBuilder(int answerId, boolean lastQuestion, boolean multiQuiz, QuizQuestion question) {
    mArguments.putInt("answerId", answerId);
    mArguments.putBoolean("lastQuestion", lastQuestion);
    mArguments.putBoolean("multiQuiz", multiQuiz);
    mArguments.putSerializable("question", question);
  }

  public static QuizResultsFragment newQuizResultsFragment(int answerId, boolean lastQuestion, boolean multiQuiz, QuizQuestion question) {
    return new QuizResultsFragmentBuilder(answerId, lastQuestion, multiQuiz, question).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(QuizResultsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null)
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");

    // Each key is checked first because getInt and getBoolean give 0 and false for an absent key,
    // both valid values here.
    if (!args.containsKey("answerId"))
      throw new IllegalStateException("required argument answerId is not set");
    fragment.setAnswerId(args.getInt("answerId"));

    if (!args.containsKey("lastQuestion"))
      throw new IllegalStateException("required argument lastQuestion is not set");
    fragment.setLastQuestion(args.getBoolean("lastQuestion"));

    if (!args.containsKey("multiQuiz"))
      throw new IllegalStateException("required argument multiQuiz is not set");
    fragment.setMultiQuiz(args.getBoolean("multiQuiz"));

    if (!args.containsKey("question"))
      throw new IllegalStateException("required argument question is not set");
    // question is lateinit in the fragment, so without this line onViewCreated would throw on its
    // first access.
    fragment.question = (QuizQuestion) args.getSerializable("question");
  }

  public QuizResultsFragment build() {
    QuizResultsFragment fragment = new QuizResultsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
