/*
 * Declares the one injection entry point that fills an EligibilityDialogActivity's dependencies.
 */
package com.zenvilor.common.dialog;

public interface EligibilityDialogActivity_GeneratedInjector {
  void injectEligibilityDialogActivity(EligibilityDialogActivity eligibilityDialogActivity);
}
