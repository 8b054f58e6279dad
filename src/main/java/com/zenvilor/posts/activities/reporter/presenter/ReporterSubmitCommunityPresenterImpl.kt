/*
 * Backs the final submit step of an activity report. getData fills the view from the stored
 * activity status and the current user. The two actions rebuild that stored status with the chosen
 * visibility and happy face. saveActivityStatus posts it to the server on an IO thread, while
 * previousStage only hands it back to the view. getData must run first, since both actions
 * dereference the field with !!.
 */
package com.zenvilor.posts.activities.reporter.presenter

import android.content.Context

import com.zenvilor.common.entities.ActivityPermission
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.model.ActivityModel
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.server.HYVariableAccessController
import com.zenvilor.model.general.User
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.posts.activities.reporter.view.ReporterSubmitCommunityView
import com.squareup.phrase.Phrase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class ReporterSubmitCommunityPresenterImpl @Inject constructor(private val activityModel: ActivityModel) : RxPresenter<ReporterSubmitCommunityView>(), ReporterSubmitCommunityPresenter {
    private var activityStatus: ActivityStatus? = null
    /**
     * Becomes true when a save starts and is exposed through the presenter interface.
     */
    override var activityCompleting: Boolean = false

    override fun getData(context: Context, activityStatus: ActivityStatus) {
        this.activityStatus = activityStatus
        // The status must already carry a selected tip, whose short description becomes the title
        // text.
        val tip = activityStatus.selectedTip()!!
        val skillId = activityStatus.detail().skillId()
        val name = activityStatus.detail().name()
        val text = tip.shortDescription()
        view?.setTitle(skillId, name, text)

        val user = HYVariableAccessController.getInstance().AccessUser().t as User
        val happyFace = activityStatus.happyFace
        // && binds tighter than ||, so this is true for FOLLOWERS permission, or for an unfinished
        // activity whose user can read community posts. For example, a completed PRIVATE activity
        // gives false.
        val isCommunityPost = activityStatus.permission() ==
                ActivityPermission.FOLLOWERS || !activityStatus.completed() && user.getIsCommunityCanReadPosts(false)!!
        val isDisableCommunityFeed = user.isDisableCommunityFeed
        // The switch label uses partner text with the partner's name only when partnerSpace is
        // true and partnerPrivacyName is non-empty. Otherwise it uses the generic text.
        val partnerPrivacyName = if (user.partnerSpace!!)
            if (user.partnerPrivacyName.isNullOrEmpty()) {
                context.getString(R.string.poster_submitter_switch)
            } else {
                Phrase.from(context, R.string.poster_submitter_switch_partner)
                        .put("name", user.partnerPrivacyName).format()
            }
        else
            context.getString(R.string.poster_submitter_switch)

        view?.setData(happyFace, isCommunityPost, partnerPrivacyName, isDisableCommunityFeed)
    }

    public override fun saveActivityStatus(canCommunityRead: Boolean, happyFace: Int) {
        view?.onProgress()
        activityCompleting = true
        // Read before the rebuild, which always sets completed to true. This value picks which
        // success callback runs.
        val completed = activityStatus!!.completed()
        // The switch maps to FOLLOWERS or PRIVATE, and doing and completed are both forced true.
        activityStatus = activityStatus!!.toBuilder()
                .permission(if (canCommunityRead) ActivityPermission.FOLLOWERS else ActivityPermission.PRIVATE)
                .happyFace(happyFace)
                .doing(true)
                .completed(true)
                .build()
        addDisposable(activityModel.postActivityStatusById(activityStatus!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A status that was already completed counts as a save of edits. A first
                    // completion also passes on the server's result.
                    if (completed) {
                        view?.onActivitySaved(activityStatus!!)
                    } else {
                        view?.onActivityCompleted(it, activityStatus!!)
                    }
                }, { error: Throwable ->
                    view?.onError(error)
                }))
    }

    override fun previousStage(canCommunityRead: Boolean, happyFace: Int) {
        // Stores the current switch and happy face choices locally, without a server call, before
        // returning to the earlier stage.
        activityStatus = activityStatus!!.toBuilder()
                .permission(if (canCommunityRead) ActivityPermission.FOLLOWERS else ActivityPermission.PRIVATE)
                .happyFace(happyFace)
                .build()
        view?.previousStage(activityStatus!!)
    }
}
