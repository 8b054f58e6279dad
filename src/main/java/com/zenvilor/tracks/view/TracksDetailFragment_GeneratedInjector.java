package com.zenvilor.tracks.view;

/**
 * Single hook through which TracksDetailFragment receives its injected fields.
 */
public interface TracksDetailFragment_GeneratedInjector {
  void injectTracksDetailFragment(TracksDetailFragment tracksDetailFragment);
}
