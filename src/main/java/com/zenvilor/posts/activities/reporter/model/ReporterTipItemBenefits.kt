package com.zenvilor.posts.activities.reporter.model

import com.zenvilor.common.entities.SkillId

/** The benefits of the activity, shown after its tips. */
data class ReporterTipItemBenefits(
    val skillId: SkillId,
    val benefits: List<String?>
) : ReporterTipItem {
    override val tipId: String? = null
    override val type: ReporterTipItem.Type = ReporterTipItem.Type.BENEFITS
}
