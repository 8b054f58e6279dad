package com.zenvilor.profile.model

/**
 * Where the help resources page was opened from, as the backend's tracking names it.
 */
enum class TrackingSource(val value: String) {
    PROFILE("profile"),
    HAPPINESS_ASSESSMENT("happiness_assessment"),
    STATS("stats")
}
