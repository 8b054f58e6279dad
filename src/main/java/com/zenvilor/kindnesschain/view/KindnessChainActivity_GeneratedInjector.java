/*
 * Implemented by the activity's component; Hilt_KindnessChainActivity casts to it to inject.
 */
package com.zenvilor.kindnesschain.view;

public interface KindnessChainActivity_GeneratedInjector {
  void injectKindnessChainActivity(KindnessChainActivity kindnessChainActivity);
}
