/*
 * Declares the one method an injection component implements to fill a
 * PosterQuizCompletedFragment's injected fields.
 */
package com.zenvilor.posts.completed.view;

/**
 * Member-injection entry point for PosterQuizCompletedFragment.
 */
public interface PosterQuizCompletedFragment_GeneratedInjector {
  void injectPosterQuizCompletedFragment(PosterQuizCompletedFragment posterQuizCompletedFragment);
}
