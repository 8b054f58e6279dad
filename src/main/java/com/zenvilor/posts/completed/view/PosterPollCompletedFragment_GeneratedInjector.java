/*
 * A Hilt component implements this method to fill a PosterPollCompletedFragment's @Inject fields.
 */
package com.zenvilor.posts.completed.view;

/**
 * Member-injection entry point for PosterPollCompletedFragment.
 */
public interface PosterPollCompletedFragment_GeneratedInjector {
  void injectPosterPollCompletedFragment(PosterPollCompletedFragment posterPollCompletedFragment);
}
