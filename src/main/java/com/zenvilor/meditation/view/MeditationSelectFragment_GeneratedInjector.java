/*
 * Component contract the select fragment's Hilt base class uses to inject it.
 */
package com.zenvilor.meditation.view;

public interface MeditationSelectFragment_GeneratedInjector {
  void injectMeditationSelectFragment(MeditationSelectFragment meditationSelectFragment);
}
