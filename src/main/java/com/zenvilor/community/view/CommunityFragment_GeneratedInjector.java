/*
 * Lets the Hilt component inject dependencies into a CommunityFragment.
 */
package com.zenvilor.community.view;

public interface CommunityFragment_GeneratedInjector {
  void injectCommunityFragment(CommunityFragment communityFragment);
}
