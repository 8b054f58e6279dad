/*
 * Holds a triage score with optional title and description text.
 */
package com.zenvilor.triage.view

data class TriageResult(
    val score: Float,
    val title: String?,
    val description: String?,
)
