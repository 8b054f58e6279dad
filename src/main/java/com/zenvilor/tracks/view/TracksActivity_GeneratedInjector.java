/*
 * Declares the single method through which a Dagger component injects a TracksActivity's members.
 */
package com.zenvilor.tracks.view;

public interface TracksActivity_GeneratedInjector {
  void injectTracksActivity(TracksActivity tracksActivity);
}
