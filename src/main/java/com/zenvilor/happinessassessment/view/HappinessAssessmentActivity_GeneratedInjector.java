package com.zenvilor.happinessassessment.view;

/**
 * Single hook through which HappinessAssessmentActivity receives its injected fields.
 */
public interface HappinessAssessmentActivity_GeneratedInjector {
  void injectHappinessAssessmentActivity(HappinessAssessmentActivity happinessAssessmentActivity);
}
