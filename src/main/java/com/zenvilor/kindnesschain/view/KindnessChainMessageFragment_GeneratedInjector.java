/*
 * Hilt component method that fills KindnessChainMessageFragment's injected members.
 */
package com.zenvilor.kindnesschain.view;

public interface KindnessChainMessageFragment_GeneratedInjector {
  void injectKindnessChainMessageFragment(KindnessChainMessageFragment kindnessChainMessageFragment);
}
