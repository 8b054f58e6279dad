package com.zenvilor.posts.activities.quiz.view;

/**
 * Member-injection entry point for QuizSingleFragment.
 */
public interface QuizSingleFragment_GeneratedInjector {
  void injectQuizSingleFragment(QuizSingleFragment quizSingleFragment);
}
