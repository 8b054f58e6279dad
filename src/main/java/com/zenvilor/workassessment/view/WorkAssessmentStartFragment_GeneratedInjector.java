package com.zenvilor.workassessment.view;

/**
 * Single hook through which WorkAssessmentStartFragment receives its injected fields.
 */
public interface WorkAssessmentStartFragment_GeneratedInjector {
  void injectWorkAssessmentStartFragment(WorkAssessmentStartFragment workAssessmentStartFragment);
}
