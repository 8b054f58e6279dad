package com.zenvilor.posts.activities.compass.adapter.video;

/**
 * Hilt's view component implements this to inject a VideoItemView's fields.
 */
public interface VideoItemView_GeneratedInjector {
  void injectVideoItemView(VideoItemView videoItemView);
}
