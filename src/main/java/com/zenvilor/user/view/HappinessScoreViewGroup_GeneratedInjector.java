/*
 * Lets the Hilt base class inject a HappinessScoreViewGroup's fields.
 */
package com.zenvilor.user.view;

public interface HappinessScoreViewGroup_GeneratedInjector {
  void injectHappinessScoreViewGroup(HappinessScoreViewGroup happinessScoreViewGroup);
}
