/*
 * Declares the single injection entry point for a UserPostListViewGroup.
 */
package com.zenvilor.user.view;

public interface UserPostListViewGroup_GeneratedInjector {
  void injectUserPostListViewGroup(UserPostListViewGroup userPostListViewGroup);
}
