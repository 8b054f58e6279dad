package com.zenvilor.triage.model

/**
 * The kinds of care triage offers, in the order the select screen lists them.
 */
enum class TriageType {
    /** Self-guided: the app's own tracks. */
    SELF,
    /** A specialist online. */
    ONLINE,
    /** A specialist near the user. */
    OFFLINE
}
