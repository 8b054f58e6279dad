/*
 * Declares the single injection entry point for a MedalViewGroup.
 */
package com.zenvilor.user.view;

public interface MedalViewGroup_GeneratedInjector {
  void injectMedalViewGroup(MedalViewGroup medalViewGroup);
}
