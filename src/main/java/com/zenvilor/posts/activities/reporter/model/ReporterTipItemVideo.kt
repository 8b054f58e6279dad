package com.zenvilor.posts.activities.reporter.model

import com.zenvilor.common.entities.SkillId

/**
 * A tip shown as a video (its own file or an external page). A media instruction is a tip whose
 * video is the activity itself.
 */
data class ReporterTipItemVideo(
    val id: String,
    val skillId: SkillId,
    val name: String,
    val description: String,
    val howItWorks: String?,
    val transcript: Boolean,
    val videoUrl: String?,
    val externalUrl: String?,
    val coverImage: String?,
    val favorites: Boolean,
    val isMediaInstruction: Boolean
) : ReporterTipItem {
    override val tipId: String = id
    override val type: ReporterTipItem.Type = ReporterTipItem.Type.VIDEO
}
