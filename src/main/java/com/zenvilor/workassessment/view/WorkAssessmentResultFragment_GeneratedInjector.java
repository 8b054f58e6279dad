package com.zenvilor.workassessment.view;

/**
 * Single hook through which WorkAssessmentResultFragment receives its injected fields.
 */
public interface WorkAssessmentResultFragment_GeneratedInjector {
  void injectWorkAssessmentResultFragment(WorkAssessmentResultFragment workAssessmentResultFragment);
}
