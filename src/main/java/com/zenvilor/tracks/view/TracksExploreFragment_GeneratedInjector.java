package com.zenvilor.tracks.view;

/**
 * Single hook through which TracksExploreFragment receives its injected fields.
 */
public interface TracksExploreFragment_GeneratedInjector {
  void injectTracksExploreFragment(TracksExploreFragment tracksExploreFragment);
}
