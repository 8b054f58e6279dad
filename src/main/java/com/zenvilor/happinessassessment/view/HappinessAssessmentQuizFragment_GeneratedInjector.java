/*
 * Hilt entry point through which the component injects fields into the quiz fragment.
 */
package com.zenvilor.happinessassessment.view;

public interface HappinessAssessmentQuizFragment_GeneratedInjector {
  void injectHappinessAssessmentQuizFragment(
      HappinessAssessmentQuizFragment happinessAssessmentQuizFragment);
}
