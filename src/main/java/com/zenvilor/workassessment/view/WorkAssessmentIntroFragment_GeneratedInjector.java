package com.zenvilor.workassessment.view;

/**
 * Single hook through which WorkAssessmentIntroFragment receives its injected fields.
 */
public interface WorkAssessmentIntroFragment_GeneratedInjector {
  void injectWorkAssessmentIntroFragment(WorkAssessmentIntroFragment workAssessmentIntroFragment);
}
