/*
 * Turns an activity's tips into list items for a view: each tip becomes a video, audio or text
 * item, and a benefits item may be appended at the end. It also starts background loads of
 * favorite tips and the partner-space favorites flag. Separately, it marks an activity complete
 * after listening when the frequency value is 8, and it gates the post-activity assessment on a
 * server availability check. Each request runs on the io scheduler, is observed on the main thread
 * and is registered through addDisposable from the RxPresenter base. Results and errors return
 * only through ReporterTipsView callbacks.
 */
package com.zenvilor.posts.activities.reporter.presenter

import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.model.ActivityModel
import com.zenvilor.happifyinc.server.HYVariableAccessController
import com.zenvilor.model.general.User
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.posts.activities.reporter.model.ReporterTipItem
import com.zenvilor.posts.activities.reporter.model.ReporterTipItemAudio
import com.zenvilor.posts.activities.reporter.model.ReporterTipItemBenefits
import com.zenvilor.posts.activities.reporter.model.ReporterTipItemText
import com.zenvilor.posts.activities.reporter.model.ReporterTipItemVideo
import com.zenvilor.posts.activities.reporter.util.ReporterUtils
import com.zenvilor.posts.activities.reporter.view.ReporterTipItemAudioView
import com.zenvilor.posts.activities.reporter.view.ReporterTipsView
import com.zenvilor.settings.model.SettingsModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.rxjava3.schedulers.Schedulers.io

import javax.inject.Inject

/**
 * The three injected models are the only data sources; the view field used throughout is inherited
 * from RxPresenter.
 */
class ReporterTipsPresenterImpl @Inject constructor(
    val settingsModel: SettingsModel,
    val activityModel: ActivityModel,
    val partnerSpaceModel: PartnerSpaceModel
) : RxPresenter<ReporterTipsView>(),
    ReporterTipsPresenter {

    override fun listenCompleted(activityStatus: ActivityStatus, tipId: String?) {
        // A null or unmatched tipId leaves tip null, so the status's own templateId decides.
        // Example: a tip with reporterTemplateId 8 triggers a save, while no matching tip and
        // templateId 5 does nothing.
        val tip = activityStatus.tips()?.firstOrNull { it.id() == tipId }

        val reporterFrequency = tip?.reporterTemplateId()
            ?: activityStatus.templateId()

        // Only the value 8 leads to saving; any other value, including null, leaves the status
        // untouched.
        if (reporterFrequency == 8) {
            saveActivityStatus(activityStatus)
        }
    }

    private fun saveActivityStatus(activityStatus: ActivityStatus) {
        // A status that is already completed skips the network and goes straight back to the view
        // as saved.
        if (activityStatus.completed()) {
            view.onActivitySaved(activityStatus)
        } else {
            postActivityStatus(activityStatus)
        }
    }

    private fun postActivityStatus(activityStatus: ActivityStatus) {
        view.onProgress()
        // The new local name shadows the parameter, so everything below posts and uses the copy
        // flagged doing and completed.
        val activityStatus = activityStatus.toBuilder()
            .doing(true)
            .completed(true)
            .build()
        // The view receives the status returned by the server, not the local copy.
        addDisposable(
            activityModel.postActivityStatusById(activityStatus)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({ view.onActivityCompleted(it) }, { view.onError(it) })
        )
    }

    override fun prepareTipsList(activityStatus: ActivityStatus) {
        val itemsList = mutableListOf<ReporterTipItem>()
        // tips() must be non-null here, or the !! throws before any item is built.
        activityStatus.tips()!!.forEach {
            // This is the same fallback as listenCompleted, per-tip id first and then the
            // status's. A result of 8 turns favorites off for the item.
            val reporterFrequency = it.reporterTemplateId()
                 ?: activityStatus.templateId()
            val video = it.video()?.url()
            val audio = it.audio()?.url()
            // Media items are allowed only for instruction template ids 3 and 4; any other id
            // produces a text item even when URLs are present.
            val isVideo = it.instructionTemplateId() == 3 ||
                    it.instructionTemplateId() == 4
            // Video takes precedence, so a tip with both non-empty video and audio URLs becomes a
            // video item. Null or empty URLs fall through to the next branch.
            if (video?.isNotEmpty() == true && isVideo) {
                // Transcript is true only when the tip is marked transcripted and accessibility
                // mode is on; a null flag counts as false.
                itemsList.add(
                    ReporterTipItemVideo(
                        id = it.id(),
                        skillId = activityStatus.detail().skillId(),
                        name = it.shortDescription()!!,
                        description = it.htmlDescription()!!,
                        howItWorks = it.htmlHowItWorks(),
                        transcript = (it.isTranscripted() ?: false)
                                && settingsModel.accessibilityMode(),
                        videoUrl = it.video()?.url(),
                        externalUrl = it.video()?.externalUrl(),
                        coverImage = it.video()?.coverImage(),
                        favorites = (reporterFrequency != 8),
                        isMediaInstruction = ReporterUtils.checkForMeditation(activityStatus.detail().id())
                    )
                )
            } else if (audio?.isNotEmpty() == true && isVideo) {
                val checkForMeditation = ReporterUtils.checkForMeditation(activityStatus.detail().id())
                // Only audio items receive a favorites listener, and each one gets its own new
                // instance.
                itemsList.add(
                    ReporterTipItemAudio(
                        id = it.id(),
                        skillId = activityStatus.detail().skillId(),
                        name = it.shortDescription()!!,
                        description = it.htmlDescription()!!,
                        howItWorks = it.htmlHowItWorks(),
                        isMediaInstruction = checkForMeditation,
                        transcript = (it.isTranscripted() ?: false)
                                && settingsModel.accessibilityMode(),
                        audioUrl = it.audio()?.url(),
                        favorites = (reporterFrequency != 8),
                        onAddFavoritesListener = getOnAddFavoritesListener()
                    )
                )
            } else {
                // This is the fallback for non-media template ids or missing URLs; text items
                // carry no favorites, transcript or media flags.
                itemsList.add(
                    ReporterTipItemText(
                        id = it.id(),
                        skillId = activityStatus.detail().skillId(),
                        name = it.shortDescription()!!,
                        description = it.htmlDescription()!!,
                        howItWorks = it.htmlHowItWorks()
                    )
                )
            }
        }
        if (checkForBenefits(activityStatus)) {
            itemsList.add(
                ReporterTipItemBenefits(
                    skillId = activityStatus.detail().skillId(),
                    benefits = ReporterUtils.getBenefitsList(activityStatus)
                )
            )
        }

        // The favorites request is only started here, while the character-strength check runs
        // synchronously. As a result, characterStrengthFlow may reach the view before
        // onPreparedTipsList does.
        getFavoriteTips(activityStatus)
        checkForCharacterStrength(activityStatus)
        view.onPreparedTipsList(itemsList)

        addDisposable(
            partnerSpaceModel.getUserPartnerSpace()
                .compose(waitViewLatest())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    // Only an explicit true hides the button; null leaves it shown.
                    view.hideAddFavorites(
                        it.hideAddFavorites == true
                    )
                }, { view.onError(it) })
        )
    }

    private fun checkForBenefits(activityStatus: ActivityStatus): Boolean {
        // isAudio becomes true when at least one tip has instruction template id 3 and the detail
        // id starts with "AUD". The detail id is the same on every pass.
        var isAudio = false
        activityStatus.tips()!!.forEach {
            if (it.instructionTemplateId() == 3) {
                if (activityStatus.detail().id().startsWith("AUD")) {
                    isAudio = true
                }
            }
        }
        val selectedTip = activityStatus.selectedTip()
        // The selected tip is preferred when it has all three benefits. Otherwise the first tip is
        // checked. Example: the selected tip lacks benefit3, tips[0] has all three, isAudio is
        // false and benefits are not hidden, so the result is true.
        if (selectedTip?.benefit1() != null &&
            selectedTip.benefit2() != null &&
            selectedTip.benefit3() != null) {
            return !isAudio && !activityStatus.detail().isHideBenefits
        }

        // An empty tips list makes this index throw.
        val tip = activityStatus.tips()!![0]
        return tip.benefit1() != null &&
                tip.benefit2() != null &&
                tip.benefit3() != null &&
                !isAudio && !activityStatus.detail().isHideBenefits
    }

    private fun checkForCharacterStrength(activityStatus: ActivityStatus) {
        // The current user comes from the global accessor and is cast to User.
        val user = (HYVariableAccessController.getInstance().AccessUser().t as User)
        val hasStrengths = user.strengths?.isNotEmpty() ?: false
        val hideCharacterStrengths = user.hideCharacterStrengths ?: false
        // All four conditions must hold. A null strengths list counts as having none, and a null
        // hide flag counts as not hidden.
        if (activityStatus.detail().isUsesCharacterStrengths &&
            !hideCharacterStrengths &&
            hasStrengths && !activityStatus.completed()) {
            view.characterStrengthFlow()
        }
    }

    private fun getFavoriteTips(activityStatus: ActivityStatus) {
        addDisposable(
            activityModel.getFavoriteTips(activityStatus.detail().id())
                .compose(waitViewLatest())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({ view.favoriteTips(it) }, { view.onError(it) })
        )
    }

    /**
     * A true state adds the tip to favorites and a false state removes it. Success is ignored, and
     * only errors reach the view.
     */
    private fun getOnAddFavoritesListener() =
        object : ReporterTipItemAudioView.OnAddFavoritesListener {
            override fun onAddFavorite(id: String, state: Boolean) {
                if (state) {
                    addDisposable(
                        activityModel.addToFavoriteTips(id)
                            .compose(waitViewLatest())
                            .subscribeOn(io())
                            .observeOn(mainThread())
                            .subscribe({}, { view.onError(it) })
                    )
                } else {
                    addDisposable(
                        activityModel.removeFromFavoriteTips(id)
                            .compose(waitViewLatest())
                            .subscribeOn(io())
                            .observeOn(mainThread())
                            .subscribe({}, { view.onError(it) })
                    )
                }
            }
        }

    override fun startPostAssessment(activityStatus: ActivityStatus) {
        val assessment = activityStatus.detail().postActivityAssessment()
        // An assessment with hasLgf true needs the server check first. A missing assessment, or
        // hasLgf false or null, starts the assessment immediately with true.
        if (assessment != null && assessment.hasLgf == true) {
            checkAvailabilityAssessment(assessment.id)
        } else {
            view.startPostAssessment(true)
        }
    }

    private fun checkAvailabilityAssessment(dialogId: String) {
        addDisposable(
            activityModel.checkAvailabilityAssessment(dialogId)
                .compose(waitViewLatest())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    // The server's available flag is passed through as is, so an unavailable
                    // result still calls startPostAssessment, with false.
                    view.startPostAssessment(it.available)
                }, { if (view != null){ view.onError(it) }})
        )
    }
}
