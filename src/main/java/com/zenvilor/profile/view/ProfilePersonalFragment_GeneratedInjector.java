/*
 * Hilt's injection entry for ProfilePersonalFragment, called by its base class.
 */
package com.zenvilor.profile.view;

public interface ProfilePersonalFragment_GeneratedInjector {
  void injectProfilePersonalFragment(ProfilePersonalFragment profilePersonalFragment);
}
