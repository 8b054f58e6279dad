/*
 * Declares a single method that receives the TracksSubcategoryFragment instance to inject into.
 */
package com.zenvilor.tracks.view;

public interface TracksSubcategoryFragment_GeneratedInjector {
  void injectTracksSubcategoryFragment(TracksSubcategoryFragment tracksSubcategoryFragment);
}
