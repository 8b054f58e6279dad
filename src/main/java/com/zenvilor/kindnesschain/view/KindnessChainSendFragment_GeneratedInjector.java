/*
 * Hilt component method that fills KindnessChainSendFragment's injected members.
 */
package com.zenvilor.kindnesschain.view;

public interface KindnessChainSendFragment_GeneratedInjector {
  void injectKindnessChainSendFragment(KindnessChainSendFragment kindnessChainSendFragment);
}
