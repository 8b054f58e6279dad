/*
 * Interface declaring one void method, injectHomeSkillsViewImpl, taking a HomeSkillsViewImpl.
 */
package com.zenvilor.home.view;

public interface HomeSkillsViewImpl_GeneratedInjector {
  void injectHomeSkillsViewImpl(HomeSkillsViewImpl homeSkillsViewImpl);
}
