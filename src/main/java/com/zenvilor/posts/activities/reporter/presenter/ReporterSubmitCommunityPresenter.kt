package com.zenvilor.posts.activities.reporter.presenter

import android.content.Context
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.posts.activities.reporter.view.ReporterSubmitCommunityView

/** The last step: how it went and who may read the post, then the post itself. */
interface ReporterSubmitCommunityPresenter : Presenter<ReporterSubmitCommunityView> {
    /** True while the completed post is being sent; back is held meanwhile. */
    var activityCompleting: Boolean

    fun getData(context: Context, activityStatus: ActivityStatus)
    fun saveActivityStatus(canCommunityRead: Boolean, happyFace: Int)
    fun previousStage(canCommunityRead: Boolean, happyFace: Int)
}
