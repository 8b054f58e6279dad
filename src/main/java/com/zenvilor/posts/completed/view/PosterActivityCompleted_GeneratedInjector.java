package com.zenvilor.posts.completed.view;

/**
 * Member-injection entry point for PosterActivityCompleted.
 */
public interface PosterActivityCompleted_GeneratedInjector {
  void injectPosterActivityCompleted(PosterActivityCompleted posterActivityCompleted);
}
