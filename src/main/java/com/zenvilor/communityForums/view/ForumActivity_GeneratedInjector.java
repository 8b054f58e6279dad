/*
 * Gives a component one call that injects a ForumActivity's members.
 */
package com.zenvilor.communityForums.view;

public interface ForumActivity_GeneratedInjector {
  void injectForumActivity(ForumActivity forumActivity);
}
