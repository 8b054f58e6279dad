/*
 * Component contract the listen fragment's Hilt base class uses to inject it.
 */
package com.zenvilor.meditation.view;

public interface MeditationListenFragment_GeneratedInjector {
  void injectMeditationListenFragment(MeditationListenFragment meditationListenFragment);
}
