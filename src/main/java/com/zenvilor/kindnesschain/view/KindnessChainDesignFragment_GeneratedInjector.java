/*
 * Implemented by the fragment's component; Hilt_KindnessChainDesignFragment casts to it to inject.
 */
package com.zenvilor.kindnesschain.view;

public interface KindnessChainDesignFragment_GeneratedInjector {
  void injectKindnessChainDesignFragment(KindnessChainDesignFragment kindnessChainDesignFragment);
}
