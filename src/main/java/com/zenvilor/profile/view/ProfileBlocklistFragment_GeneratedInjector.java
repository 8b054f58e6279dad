/*
 * Hilt's injection entry for ProfileBlocklistFragment, called by its base class.
 */
package com.zenvilor.profile.view;

public interface ProfileBlocklistFragment_GeneratedInjector {
  void injectProfileBlocklistFragment(ProfileBlocklistFragment profileBlocklistFragment);
}
