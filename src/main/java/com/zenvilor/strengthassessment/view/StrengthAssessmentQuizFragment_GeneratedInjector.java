package com.zenvilor.strengthassessment.view;

/**
 * Single hook through which StrengthAssessmentQuizFragment receives its injected fields.
 */
public interface StrengthAssessmentQuizFragment_GeneratedInjector {
  void injectStrengthAssessmentQuizFragment(StrengthAssessmentQuizFragment strengthAssessmentQuizFragment);
}
