package com.zenvilor.navigation;

/**
 * Member-injection entry point for HYAddComment.
 */
public interface HYAddComment_GeneratedInjector {
  void injectHYAddComment(HYAddComment hYAddComment);
}
