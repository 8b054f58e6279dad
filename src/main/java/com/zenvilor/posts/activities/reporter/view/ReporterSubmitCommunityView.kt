/*
 * Contract between the community submit screen and its presenter. Beyond error and progress
 * reporting, it lets the presenter fill the heading and controls, step back to the previous stage,
 * and report that the activity was completed or saved.
 */
package com.zenvilor.posts.activities.reporter.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityStatusResponse
import com.zenvilor.common.entities.SkillId

interface ReporterSubmitCommunityView : ErrorMvpView, ProgressMvpView {
  fun setTitle(skillId: SkillId, skillTitle: String, tipName: String?)
  fun setData(happyFace: Int, canCommunityRead: Boolean, communityText: CharSequence, disableCommunityFeed: Boolean)
  fun previousStage(activityStatus: ActivityStatus)
  fun onActivityCompleted(response: ActivityStatusResponse, status: ActivityStatus)
  fun onActivitySaved(status: ActivityStatus)
}
