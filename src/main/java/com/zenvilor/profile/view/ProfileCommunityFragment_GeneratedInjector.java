/*
 * Declares the hook through which the injection component fills the fields of a
 * ProfileCommunityFragment.
 */
package com.zenvilor.profile.view;

public interface ProfileCommunityFragment_GeneratedInjector {
  void injectProfileCommunityFragment(ProfileCommunityFragment profileCommunityFragment);
}
