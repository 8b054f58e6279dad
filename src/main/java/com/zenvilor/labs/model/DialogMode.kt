package com.zenvilor.labs.model

/**
 * Why a dialog is run; the value is sent to the server with the start of the dialog.
 */
enum class DialogMode(val value: String) {
    SCHEDULED_ASSESSMENT("scheduled_assessment"),
    ONBOARDING_ASSESSMENT("onboarding_assessment"),
    TRACK_BRANCHING("track_branching"),
    TRACK_RECOMMENDER_ASSESSMENT("track_recommender_assessment"),
    PRE_ACTIVITY_ASSESSMENT("pre_activity_assessment"),
    POST_ACTIVITY_ASSESSMENT("post_activity_assessment"),
    COMPASS_ACTIVITY("compass_activity"),
    ADMIN_ASSESSMENT("admin_assessment"),
    ADMIN_COMPASS("admin_compass");

    companion object {
        /** The mode of a value, or null for a null or unknown value. */
        @JvmStatic
        fun getValue(value: String?): DialogMode? = values().firstOrNull { it.value == value }
    }
}
