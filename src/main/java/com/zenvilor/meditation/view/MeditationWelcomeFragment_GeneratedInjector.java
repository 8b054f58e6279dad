/*
 * Component contract the welcome fragment's Hilt base class uses to inject it.
 */
package com.zenvilor.meditation.view;

public interface MeditationWelcomeFragment_GeneratedInjector {
  void injectMeditationWelcomeFragment(MeditationWelcomeFragment meditationWelcomeFragment);
}
