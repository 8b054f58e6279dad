package com.zenvilor.workassessment.model

import java.io.Serializable

/** One of the four scores of the work assessment, with its name and explanation. */
data class TypedScore(
    val type: Type,
    val name: String,
    val score: Int,
    val description: String
) : Serializable {
    enum class Type {
        SOCIAL, OPTIMISM, ENGAGEMENT, EFFECTIVENESS
    }
}
