/*
 * Hilt component method that fills KindnessChainReviewFragment's injected members.
 */
package com.zenvilor.kindnesschain.view;

public interface KindnessChainReviewFragment_GeneratedInjector {
  void injectKindnessChainReviewFragment(KindnessChainReviewFragment kindnessChainReviewFragment);
}
