package com.zenvilor.posts.activities.poll.view;

/**
 * Member-injection entry point for PollFragment.
 */
public interface PollFragment_GeneratedInjector {
  void injectPollFragment(PollFragment pollFragment);
}
