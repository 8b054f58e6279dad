package com.zenvilor.workassessment.view;

/**
 * Single hook through which WorkAssessmentActivity2 receives its injected fields.
 */
public interface WorkAssessmentActivity2_GeneratedInjector {
  void injectWorkAssessmentActivity2(WorkAssessmentActivity2 workAssessmentActivity2);
}
