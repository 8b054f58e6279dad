/*
 * A Hilt component implements this single method; calling it with a fragment fills that fragment's
 * @Inject fields.
 */
package com.zenvilor.posts.completed.view;

/**
 * Member-injection entry point for PosterActivityCompletedFragment.
 */
public interface PosterActivityCompletedFragment_GeneratedInjector {
  void injectPosterActivityCompletedFragment(PosterActivityCompletedFragment posterActivityCompletedFragment);
}
