/*
 * Drives the home screen. A reactive chain turns each user change into a State with the user,
 * their studies, the rating flag and one kind of happiness results, then hands it to the view on
 * the main thread. Separate subscriptions decide whether to show the notification reminder or the
 * biometric modal, and push reminder time changes. Every subscription is registered with
 * addDisposable. The user chain and the biometric check start from onCreate only when it receives
 * no bundle.
 */
package com.zenvilor.home.presenter

import com.zenvilor.happinessassessment.model.HappinessAssessmentModel
import com.zenvilor.happinessassessment.model.HappinessHcpResults
import com.zenvilor.happinessassessment.model.HappinessResults
import com.zenvilor.home.view.HomeView
import com.zenvilor.labs.model.DialogModel
import com.zenvilor.labs.model.DialogStudy
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.notification.model.NotificationModel
import com.zenvilor.rateus.model.RateModel
import com.zenvilor.settings.model.BiometricRecognitionModel
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.zenvilor.workassessment.model.WorkAssessmentModel2
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Objects
import javax.inject.Inject

class HomePresenterImpl @Inject constructor(
    private val userModel: UserModel,
    private val rateModel: RateModel,
    private val workAssessmentModel: WorkAssessmentModel2,
    private val dialogModel: DialogModel,
    private val happinessAssessmentModel: HappinessAssessmentModel,
    private val notificationModel: NotificationModel,
    private val biometricRecognitionModel: BiometricRecognitionModel,
    private val refreshRelay: BehaviorRelay<Int>,
) : RxPresenter<HomeView>(), HomePresenter {

    /**
     * Accumulator passed down the switchMap stages. Each stage copies it with one more field
     * filled in, so earlier values survive. Only one of the two happiness result fields is set per
     * emission, chosen by the assessment name.
     */
    data class State(
        val user: User? = null,
        val studies: List<DialogStudy>? = null,
        val ratingRequired: Boolean? = null,
        val happinessHcpResults: HappinessHcpResults? = null,
        val happinessResults: HappinessResults? = null,
    )

    override fun onCreate(bundle: PresenterBundle?) {
        super.onCreate(bundle)

        /**
         * A non-null bundle skips both calls, so neither subscription is started on that path.
         */
        if (bundle == null) {
            getUserData()
            checkForBiometricRecognition()
        }
    }

    override fun refresh() {
        // Treats an empty relay as 0, so the first call gives 1 and the next gives 2; each call
        // emits a new, distinct value.
        refreshRelay.accept((refreshRelay.value ?: 0) + 1)
    }

    override fun getUserData() {
        // switchMap at each stage drops the unfinished work for a previous user when a new one
        // arrives. Users are compared by a hash of their hashCode and launch flag, so a repeat
        // with the same pair is skipped.
        addDisposable(
            userModel.changes()
                .distinctUntilChanged { it -> Objects.hash(it.hashCode(), it.happinessAssessmentLaunch()) }
                .switchMap { user ->
                    (if (user.happinessAssessmentLaunch()) {
                        // A pending happiness launch postpones the work assessment and takes
                        // priority over the work launch check below.
                        workAssessmentModel.postponeAssessment()
                    } else if (user.workAssessmentLaunch() == true) {
                        // Compared with true so that a null flag falls through to the no-op
                        // branch.
                        happinessAssessmentModel.postponeAssessment()
                    } else {
                        // Placeholder so the chain still emits once when nothing is postponed; the
                        // map to State discards the value.
                        Single.just(Any())
                    })
                        .toObservable()
                        .map { State(user = user) }
                }
                .switchMap { state ->
                    dialogModel.getUserStudies().map { it }
                        .map { state.copy(studies = it) }
                }
                .switchMap { state ->
                    rateModel.isRatingRequired().map { state.copy(ratingRequired = it) }
                }
                .switchMap { state ->
                    if (state.user?.assessmentName() == "PHQ9 + GAD7") {
                        // Only an exact match on this assessment name selects the HCP results; any
                        // other name, or a null user or name, loads the standard results.
                        happinessAssessmentModel.getHcpHappinessResults().map { state.copy(happinessHcpResults = it) }
                    } else {
                        happinessAssessmentModel.getHappinessResults().map { state.copy(happinessResults = it) }
                    }
                }
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    if (state.user != null && state.studies != null && state.ratingRequired != null) {
                        // The null checks let these fields pass as non-null, while the happiness
                        // results may still be null.
                        view.onUserChanged(
                            state.user,
                            state.studies,
                            state.ratingRequired,
                            state.happinessResults,
                            state.happinessHcpResults
                        )
                    }
                }, { LogUtil.e(it) })
        )
    }

    override fun checkForNotificationsReminder() {
        addDisposable(
            notificationModel.needShowReminderModal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ needShowReminder ->
                    if (needShowReminder) view.showNotificationsReminder()
                }, {
                    LogUtil.e(it)
                })
        )
    }

    override fun reminderTimeChanged(timeSeconds: Int) {
        addDisposable(
            notificationModel.reminderTimeChanged(timeSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, {
                    // The completion is ignored; only errors are logged.
                    LogUtil.e(it)
                })
        )
    }

    override fun updateBiometricRecognitionState() {
        // Always passes true, whatever the current state.
        biometricRecognitionModel.changeBiometricRecognitionState(true)
    }

    private fun checkForBiometricRecognition() {
        addDisposable(
            biometricRecognitionModel.needShowBiometricRecognitionModal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ needShowBiometricRecognition ->
                    if (needShowBiometricRecognition) view.showBiometricRecognitionModal()
                }, { LogUtil.e(it) })
        )
    }
}
