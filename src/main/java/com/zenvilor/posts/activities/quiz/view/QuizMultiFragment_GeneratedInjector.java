package com.zenvilor.posts.activities.quiz.view;

/**
 * Member-injection entry point for QuizMultiFragment.
 */
public interface QuizMultiFragment_GeneratedInjector {
  void injectQuizMultiFragment(QuizMultiFragment quizMultiFragment);
}
