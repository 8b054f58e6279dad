/*
 * Implemented by the fragment's component; Hilt_KindnessChainMapFragment casts to it to inject.
 */
package com.zenvilor.kindnesschain.view;

public interface KindnessChainMapFragment_GeneratedInjector {
  void injectKindnessChainMapFragment(KindnessChainMapFragment kindnessChainMapFragment);
}
