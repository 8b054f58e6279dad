package com.zenvilor.strengthassessment.view;

/**
 * Single hook through which StrengthAssessmentReportFragment receives its injected fields.
 */
public interface StrengthAssessmentReportFragment_GeneratedInjector {
  void injectStrengthAssessmentReportFragment(StrengthAssessmentReportFragment strengthAssessmentReportFragment);
}
