package com.zenvilor.posts.view;

/**
 * Member-injection entry point for PosterLauncherActivity.
 */
public interface PosterLauncherActivity_GeneratedInjector {
  void injectPosterLauncherActivity(PosterLauncherActivity posterLauncherActivity);
}
