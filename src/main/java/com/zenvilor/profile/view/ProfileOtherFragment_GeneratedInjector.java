/*
 * Hilt's injection entry for ProfileOtherFragment, called by its base class.
 */
package com.zenvilor.profile.view;

public interface ProfileOtherFragment_GeneratedInjector {
  void injectProfileOtherFragment(ProfileOtherFragment profileOtherFragment);
}
