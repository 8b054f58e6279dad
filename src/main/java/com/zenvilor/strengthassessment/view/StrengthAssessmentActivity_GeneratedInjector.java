package com.zenvilor.strengthassessment.view;

/**
 * Single hook through which StrengthAssessmentActivity receives its injected fields.
 */
public interface StrengthAssessmentActivity_GeneratedInjector {
  void injectStrengthAssessmentActivity(StrengthAssessmentActivity strengthAssessmentActivity);
}
