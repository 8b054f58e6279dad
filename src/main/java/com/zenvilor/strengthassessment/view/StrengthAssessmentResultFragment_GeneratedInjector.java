package com.zenvilor.strengthassessment.view;

/**
 * Single hook through which StrengthAssessmentResultFragment receives its injected fields.
 */
public interface StrengthAssessmentResultFragment_GeneratedInjector {
  void injectStrengthAssessmentResultFragment(StrengthAssessmentResultFragment strengthAssessmentResultFragment);
}
