package com.zenvilor.posts.activities.compass.view;

/**
 * Member-injection entry point for TestDialogsActivity.
 */
public interface TestDialogsActivity_GeneratedInjector {
  void injectTestDialogsActivity(TestDialogsActivity testDialogsActivity);
}
