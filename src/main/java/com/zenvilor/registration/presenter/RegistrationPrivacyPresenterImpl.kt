/*
 * Lets a registration screen choose between a private and a community profile. On creation the
 * presenter starts a background rewards request. Choosing a mode rebuilds the current user's
 * privacy settings and saves the user, while recommended tracks are fetched alongside. Both
 * results are folded into a State value that is delivered to the view on the main thread, preceded
 * by a progress state and replaced by an error state if either source fails.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.registration.view.RegistrationPrivacyView
import com.zenvilor.rewards.model.RewardsModel
import com.zenvilor.tracks.model.TrackModel
import com.zenvilor.user.model.Privacy
import com.zenvilor.user.model.UserModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class RegistrationPrivacyPresenterImpl @Inject constructor(
        private val userModel: UserModel,
        private val trackModel: TrackModel,
        private val rewardsModel: RewardsModel
) : RxPresenter<RegistrationPrivacyView>(), RegistrationPrivacyPresenter {

    // Keeping current state of this registration screen
    data class State(
            val error: Throwable? = null,
            val progress: Boolean = false,
            val privacyModeSet: Boolean? = null,
            val hasRecommendedTracks: Boolean? = null
    )

    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)
        checkRewards()
    }

    override fun setPrivateMode() {
        setPrivacyMode(true)
    }

    override fun setCommunityMode() {
        setPrivacyMode(false)
    }

    // Requests the rewards in the background; the result itself is ignored.
    private fun checkRewards() {
        rewardsModel.rewards
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { LogUtil.e(it) })
    }

    private fun setPrivacyMode(private: Boolean) {
        // When private is true, followerApprovalRequired is set true and the other four flags
        // false; community mode sets the inverse.
        val setPrivacyMode = userModel.user
                .map { user ->
                    val privacy = Privacy.builder()
                            .autoFollowAllowed(!private)
                            .communityCanReadPosts(!private)
                            .followAutofollowees(!private)
                            .followerApprovalRequired(private)
                            .fullNameDisplayed(!private)
                            .build()
                    // The rebuilt user also gets needsOnboarding false, so saving either mode
                    // clears that flag together with the privacy change.
                    user.toBuilder().privacy(privacy)
                            .needsOnboarding(false)
                            .build()
                }
                .flatMap { user ->
                    userModel.putUser(user.id(), user)
                }

        val recommendedTracks = trackModel.getRecommendedTracks(true)
                .map { it.isNotEmpty() }

        // combineLatest waits until both the save and the track lookup have emitted. The saved
        // user is then discarded, and only whether the track list is non-empty is kept. Any
        // upstream error becomes a single State carrying that error, which ends the stream.
        val d = Observables.combineLatest(setPrivacyMode, recommendedTracks) { _, hasRecommendedTracks ->
            State(error = null, progress = false,
                    privacyModeSet = true, hasRecommendedTracks = hasRecommendedTracks)
        }
                .startWithItem(State(progress = true))
                .onErrorReturn { State(error = it) }
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.progress) {
                        view.onProgress()
                    }
                    if (it.error != null) {
                        LogUtil.e(it.error)
                        view.onError(it.error)
                    }
                    // Progress and error states leave both fields null, so only the combined
                    // success state reaches onPrivacyModeSet.
                    if (it.privacyModeSet == true && it.hasRecommendedTracks != null) {
                        view.onPrivacyModeSet(it.hasRecommendedTracks)
                    }
                }, {
                    // This handles errors that onErrorReturn cannot catch because they arise
                    // downstream of it.
                    LogUtil.e(it)
                    view.onError(it)
                })
        addDisposable(d)
    }
}
