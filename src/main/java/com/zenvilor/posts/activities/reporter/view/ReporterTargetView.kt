/*
 * Declares what the target step's presenter can ask of its screen. It can show the skill title and
 * tip, fill the text fields, mark an earlier pledge, flag empty inputs, and move on or report a
 * save.
 */
package com.zenvilor.posts.activities.reporter.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.SkillId

/** The target step as its presenter sees it. */
interface ReporterTargetView : ErrorMvpView, ProgressMvpView {
    fun setTitle(skillId: SkillId, skillTitle: String, tipName: String?)
    fun setText(personName: String?, personHint: String?, tipText: String?, tipHint: String?, planWithTarget: Boolean)
    fun setAlreadyPledged(alreadyPledged: Boolean)
    /**
     * Each flag marks one field, the person field or the text field, as empty, so both can be
     * flagged at once.
     */
    fun emptyInputsError(personFieldError: Boolean, textFieldError: Boolean)
    fun nextStage(activityStatus: ActivityStatus)
    fun onActivitySaved(status: ActivityStatus?)
}
