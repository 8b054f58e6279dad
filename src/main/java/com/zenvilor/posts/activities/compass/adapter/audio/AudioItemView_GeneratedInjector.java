package com.zenvilor.posts.activities.compass.adapter.audio;

/**
 * Hilt's view component implements this to inject a AudioItemView's fields.
 */
public interface AudioItemView_GeneratedInjector {
  void injectAudioItemView(AudioItemView audioItemView);
}
