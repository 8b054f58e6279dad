/*
 * Declares the single method an injector uses to fill a TracksExploreLimitedFragment.
 */
package com.zenvilor.tracks.view;

public interface TracksExploreLimitedFragment_GeneratedInjector {
  void injectTracksExploreLimitedFragment(TracksExploreLimitedFragment tracksExploreLimitedFragment);
}
