/*
 * Hilt component method that fills KindnessChainWelcomeFragment's injected members.
 */
package com.zenvilor.kindnesschain.view;

public interface KindnessChainWelcomeFragment_GeneratedInjector {
  void injectKindnessChainWelcomeFragment(KindnessChainWelcomeFragment kindnessChainWelcomeFragment);
}
