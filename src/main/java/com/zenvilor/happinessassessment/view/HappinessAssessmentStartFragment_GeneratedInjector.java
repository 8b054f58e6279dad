package com.zenvilor.happinessassessment.view;

/**
 * Single hook through which HappinessAssessmentStartFragment receives its injected fields.
 */
public interface HappinessAssessmentStartFragment_GeneratedInjector {
  void injectHappinessAssessmentStartFragment(HappinessAssessmentStartFragment happinessAssessmentStartFragment);
}
