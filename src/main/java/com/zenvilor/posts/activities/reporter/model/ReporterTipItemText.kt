/*
 * A text tip. tipId is always its own non-null id, unlike the benefits item's, and its type is
 * TEXT.
 */
package com.zenvilor.posts.activities.reporter.model

import com.zenvilor.common.entities.SkillId

/** A tip told in words. */
data class ReporterTipItemText(
    val id: String,
    val skillId: SkillId,
    val name: String,
    val description: String,
    val howItWorks: String?
) : ReporterTipItem {
    override val tipId: String = id
    override val type: ReporterTipItem.Type = ReporterTipItem.Type.TEXT
}
