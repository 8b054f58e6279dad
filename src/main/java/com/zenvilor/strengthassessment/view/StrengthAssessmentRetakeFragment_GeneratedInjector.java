package com.zenvilor.strengthassessment.view;

/**
 * Single hook through which StrengthAssessmentRetakeFragment receives its injected fields.
 */
public interface StrengthAssessmentRetakeFragment_GeneratedInjector {
  void injectStrengthAssessmentRetakeFragment(StrengthAssessmentRetakeFragment strengthAssessmentRetakeFragment);
}
