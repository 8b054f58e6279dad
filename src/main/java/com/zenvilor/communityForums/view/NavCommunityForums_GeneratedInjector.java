/*
 * One method that fills the injected fields of a NavCommunityForums through Hilt.
 */
package com.zenvilor.communityForums.view;

public interface NavCommunityForums_GeneratedInjector {
  void injectNavCommunityForums(NavCommunityForums navCommunityForums);
}
