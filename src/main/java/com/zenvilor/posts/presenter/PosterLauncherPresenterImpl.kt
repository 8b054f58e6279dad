/*
 * Decides which screen opens for an activity status and tells the view to open it. The decision is
 * made from the status's type, its game type, its tips and the caller's dialog and skill hints.
 * When only an id is known, the presenter loads the status in the background and runs the same
 * decision again on the loaded result. Any load failure is passed to the view's error handling.
 */
package com.zenvilor.posts.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityTip
import com.zenvilor.common.entities.ActivityType
import com.zenvilor.common.entities.GameType
import com.zenvilor.common.model.ActivityModel
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.posts.view.PosterLauncherView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class PosterLauncherPresenterImpl @Inject constructor(
    private val activityModel: ActivityModel,
) : RxPresenter<PosterLauncherView>(), PosterLauncherPresenter {

    /**
     * Called only when no status object was given but the id is non-zero. The re-entry calls
     * startActivityItem with just two arguments, so the dialog name and skill id fall back to
     * null. After the reload, only the tips and the status's own skill can pick the compass route.
     * Because the loaded status is non-null, the fetch branch cannot be reached a second time.
     */
    private fun startById(statusId: Int) {
        view.onProgress()
        addDisposable(
            activityModel.getActivityStatusById(statusId)
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { activityStatus ->
                        view.stopProgress()
                        startActivityItem(activityStatus.id(), activityStatus)
                    },
                    { error -> view.onError(error) }
                )
        )
    }

    override fun startActivityItem(
        statusId: Int,
        activityStatus: ActivityStatus?,
        dialogName: String?,
        skillId: String?,
    ) {
        // If tips are null or empty, the status counts as having no dialog.
        val isContainDialog = hasDialog(activityStatus?.tips())
        // For example, with no dialog tips and dialogName "x", the compass route is still chosen
        // if a skill is known.
        val isCompass = isContainDialog || dialogName.isNullOrEmpty().not()
        val type = activityStatus?.type()
        val gameType = activityStatus?.detail()?.gameType()
        // An explicit skillId wins over the skill stored in the status detail.
        val skill = skillId ?: activityStatus?.detail()?.skillId()?.name

        // The first matching branch wins. A quiz or game that has a dialog and a skill therefore
        // opens the compass instead of its own screen, and KINDNESS_CHAIN must stay above the
        // plain ACTIVITY branch.
        when {
            isCompass && skill != null -> view.startCompass(statusId, skill, dialogName)
            type == ActivityType.QUIZ -> view.startMultiQuiz(statusId)
            type == ActivityType.ACTIVITY_QUIZ -> view.startSingleQuiz(statusId)
            type == ActivityType.POLL -> view.startPoll(statusId)
            type == ActivityType.GAME && gameType == GameType.UPLIFT -> view.startUplift(
                statusId
            )
            type == ActivityType.GAME && gameType == GameType.SAVOR_QUEST -> view.startSavorQuest(
                statusId
            )
            type == ActivityType.GAME && gameType == GameType.SERENITY_SCENE -> view.startSerenityScene(
                statusId
            )
            type == ActivityType.GAME && gameType == GameType.BREATHER -> view.startBreather(
                statusId
            )
            type == ActivityType.ACTIVITY && gameType == GameType.KINDNESS_CHAIN -> view.startKindnessChain(
                statusId
            )
            type == ActivityType.GAME && gameType == GameType.NEGATIVE_KNOCKOUT -> view.startNegativeKnockout(
                statusId
            )
            // The non-null assertion holds because type is non-null only when activityStatus is
            // non-null.
            type == ActivityType.ACTIVITY -> view.startReporter(activityStatus!!)
            // With no status, every type check fails. A non-zero id then triggers a fetch, while
            // id 0 closes the screen. A loaded GAME with an unlisted game type also closes.
            statusId != 0 && activityStatus == null -> startById(statusId)
            else -> view.closeActivity()
        }
    }

    /**
     * A tip counts only when its dialog id is non-null and non-empty.
     */
    private fun hasDialog(tips: List<ActivityTip>?): Boolean = tips.orEmpty().any {
        it.dialog()?.id.isNullOrEmpty().not()
    }
}
