package com.zenvilor.happinessassessment.model

/** The assessment types that the happiness assessment screen runs. */
object HappinessAssessmentUtil {
    const val HAPPINESS = "happiness_assessment"
    const val SLEEP = "insomnia_sleep_assessment"
    const val HCP = "phq9_gad7_assessment"

    @JvmStatic
    fun isHappinessAssessment(assessmentType: String?): Boolean =
        assessmentType == HAPPINESS || assessmentType == SLEEP || assessmentType == HCP
}
