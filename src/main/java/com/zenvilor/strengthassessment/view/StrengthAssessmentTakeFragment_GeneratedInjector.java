package com.zenvilor.strengthassessment.view;

/**
 * Single hook through which StrengthAssessmentTakeFragment receives its injected fields.
 */
public interface StrengthAssessmentTakeFragment_GeneratedInjector {
  void injectStrengthAssessmentTakeFragment(StrengthAssessmentTakeFragment strengthAssessmentTakeFragment);
}
