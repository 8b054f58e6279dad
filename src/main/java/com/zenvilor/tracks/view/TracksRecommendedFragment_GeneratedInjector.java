package com.zenvilor.tracks.view;

/**
 * Single hook through which TracksRecommendedFragment receives its injected fields.
 */
public interface TracksRecommendedFragment_GeneratedInjector {
  void injectTracksRecommendedFragment(TracksRecommendedFragment tracksRecommendedFragment);
}
