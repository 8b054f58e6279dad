/*
 * Holds what a congratulations step needs after an activity finishes, combining the activity's own
 * details with the status response from completing it. create picks the skill, name, benefits,
 * reward, earned flag, level-up flag, level and progress values and passes them through unchanged.
 * Score fields default to -1.
 */
package com.zenvilor.congrats

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityStatusResponse
import com.zenvilor.common.entities.Reward
import com.zenvilor.common.entities.SkillId

data class CongratsData @JvmOverloads constructor(
    val activityStatus: ActivityStatus,
    val skillId: SkillId,
    val activityName: String,
    val benefits: List<String>?,
    val reward: Reward?,
    val cashRewardEarned: Boolean?,
    val levelUp: Boolean,
    val levelSequence: Int?,
    val oldProgressPercent: Int?,
    val currentProgressPercent: Int?,
    val gameScore: Int= -1,
    val maxGameScore: Int=-1
) {
    companion object {

        @JvmStatic
        @JvmOverloads
        fun create(
            activityStatus: ActivityStatus,
            statusResponse: ActivityStatusResponse,
            activityName: String? = null, gameScore: Int = -1, maxGameScore: Int = -1
        ): CongratsData {
            val id = activityStatus.detail().skillId()
            // An explicit name overrides the activity detail's name.
            val name = activityName ?: activityStatus.detail().name()
            // Benefits of the response's selected tip win; the activity's own benefits are used
            // only when there is no selected tip or its benefits are null.
            val list = statusResponse.selectedTip?.benefits() ?: activityStatus.benefits()

            val reward = statusResponse.reward
            val earned = statusResponse.isEarned
            val levelUp = statusResponse.showLevelUpModal
            val oldProgress = statusResponse.oldScores?.progress()
            val currentProgress = statusResponse.currentScores?.progress()
            val level = statusResponse.currentScores?.level()
            return CongratsData(activityStatus, id, name, list, reward, earned, levelUp, level, oldProgress, currentProgress,
                    gameScore,maxGameScore)
        }
    }
}
