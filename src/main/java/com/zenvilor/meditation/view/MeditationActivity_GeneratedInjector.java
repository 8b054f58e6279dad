/*
 * Contract the Hilt activity component fulfils to inject MeditationActivity.
 */
package com.zenvilor.meditation.view;

public interface MeditationActivity_GeneratedInjector {
  void injectMeditationActivity(MeditationActivity meditationActivity);
}
