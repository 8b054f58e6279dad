/*
 * Lets the Hilt component inject dependencies into a CommunityPostsFragment.
 */
package com.zenvilor.community.posts.view;

public interface CommunityPostsFragment_GeneratedInjector {
  void injectCommunityPostsFragment(CommunityPostsFragment communityPostsFragment);
}
