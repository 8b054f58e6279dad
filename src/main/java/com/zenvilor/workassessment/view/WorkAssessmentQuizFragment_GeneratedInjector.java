package com.zenvilor.workassessment.view;

/**
 * Single hook through which WorkAssessmentQuizFragment receives its injected fields.
 */
public interface WorkAssessmentQuizFragment_GeneratedInjector {
  void injectWorkAssessmentQuizFragment(WorkAssessmentQuizFragment workAssessmentQuizFragment);
}
