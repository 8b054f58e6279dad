package com.zenvilor.posts.activities.compass.view;

/**
 * Member-injection entry point for CompassFragment.
 */
public interface CompassFragment_GeneratedInjector {
  void injectCompassFragment(CompassFragment compassFragment);
}
