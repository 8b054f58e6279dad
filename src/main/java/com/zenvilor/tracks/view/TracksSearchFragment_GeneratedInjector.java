package com.zenvilor.tracks.view;

/**
 * Single hook through which TracksSearchFragment receives its injected fields.
 */
public interface TracksSearchFragment_GeneratedInjector {
  void injectTracksSearchFragment(TracksSearchFragment tracksSearchFragment);
}
