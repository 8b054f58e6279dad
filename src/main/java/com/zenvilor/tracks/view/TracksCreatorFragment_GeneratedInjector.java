/*
 * Declares the single method through which a Dagger component injects a TracksCreatorFragment's
 * members.
 */
package com.zenvilor.tracks.view;

public interface TracksCreatorFragment_GeneratedInjector {
  void injectTracksCreatorFragment(TracksCreatorFragment tracksCreatorFragment);
}
