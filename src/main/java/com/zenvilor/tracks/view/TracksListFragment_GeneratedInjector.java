/*
 * Declares the single method an injector uses to fill a TracksListFragment.
 */
package com.zenvilor.tracks.view;

public interface TracksListFragment_GeneratedInjector {
  void injectTracksListFragment(TracksListFragment tracksListFragment);
}
