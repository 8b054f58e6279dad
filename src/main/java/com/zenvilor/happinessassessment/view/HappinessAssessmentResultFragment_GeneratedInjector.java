package com.zenvilor.happinessassessment.view;

/**
 * Single hook through which HappinessAssessmentResultFragment receives its injected fields.
 */
public interface HappinessAssessmentResultFragment_GeneratedInjector {
  void injectHappinessAssessmentResultFragment(HappinessAssessmentResultFragment happinessAssessmentResultFragment);
}
