/*
 * Presenter for the main screen that starts background work through the injected models and
 * reports results to MainView. On a fresh creation it fires one-shot jobs (time-zone sync, push
 * token upload, game activity status load) whose successes are ignored and whose errors are only
 * logged. Unless high contrast mode is on, it also starts a repeating chat-status poll. Each
 * resume subscribes again to the combined partner space and user streams. Every subscription is
 * registered through addDisposable, and those that reach the view are composed with waitViewLatest
 * and observed on the Android main thread.
 */
package com.zenvilor.main.presenter

import androidx.fragment.app.FragmentActivity

import com.zenvilor.ads.model.AdsModel
import com.zenvilor.freeplay.model.FreePlayActivityModel
import com.zenvilor.login.model.LoginManager
import com.zenvilor.logging.LogUtil
import com.zenvilor.main.view.MainView
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.notification.model.PushNotificationModel
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.settings.model.BiometricRecognitionModel
import com.zenvilor.settings.model.SettingsModel
import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import com.zenvilor.belnovel.Belnovel
import com.zenvilor.belnovel.model.UserZonedTime
import com.zenvilor.belnovel.model.BelnovelModel
import com.zenvilor.whosOnChat.model.WhosOnChatModel
import com.zenvilor.whosOnChat.model.WhosOnChatResult

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class MainPresenterImpl @Inject constructor(
    private val loginManager: LoginManager,
    private val adsModel: AdsModel,
    private val userModel: UserModel,
    private val settingsModel: SettingsModel,
    private val pushNotificationModel: PushNotificationModel,
    private val freePlayActivityModel: FreePlayActivityModel,
    private val biometricRecognitionModel: BiometricRecognitionModel,
    private val whosOnChatModel: WhosOnChatModel,
    private val partnerSpaceModel: PartnerSpaceModel,
    private val belnovelModel: BelnovelModel,
    private val belnovel: Belnovel
) : RxPresenter<MainView>(), MainPresenter {

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)

        // A null bundle means a first creation rather than a restore, so these one-shot jobs are
        // not repeated when the screen is recreated from saved state.
        if (savedInstanceState == null) {
            syncTimeZone()
            sendNotificationToken()
            getGameActivities()
        }

        // This check runs on every onCreate, including restored ones, so the chat poll restarts
        // after recreation but never starts in high contrast mode.
        if (!settingsModel.highContrastMode()) {
            getWhosOnChatConfig()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so user and partner space data are requested again whenever the
        // screen returns to the foreground.
        updateUser()
    }

    override fun logout() {
        // The view is told only after loginManager.logout() returns, so it can react to the
        // logged-out state.
        loginManager.logout()
        view.onLogoutComplete()
    }

    private fun updateUser() {
        // combineLatest waits until both sources have emitted at least once, then emits a State on
        // every later emission of either one, paired with the latest value of the other.
        addDisposable(
            Observable.combineLatest(partnerSpaceModel.getUserPartnerSpace(), userModel.user,
                BiFunction { partnerSpace: PartnerSpace, user: User -> State(partnerSpace, user) })
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state ->
                        view.onUserLoaded(state.user, state.partnerSpace)
                    },
                    { error -> LogUtil.e(error) }
                )
        )
    }

    private fun getGameActivities() {
        // Fire-and-forget: the loaded statuses are not passed to the view here, and only failures
        // are logged.
        addDisposable(
            freePlayActivityModel.loadGameActivityStatuses()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        //success
                    },
                    { error -> LogUtil.e(error) }
                )
        )
    }

    private fun syncTimeZone() {
        // Same fire-and-forget pattern: the sync result is discarded, and only errors are logged.
        addDisposable(
            userModel.syncTimeZone()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Success
                    },
                    { error -> LogUtil.e(error) }
                )
        )
    }

    private fun getWhosOnChatConfig() {
        // Each emitted config starts an interval whose first tick fires immediately. Each tick
        // fetches a status and pairs it with that config.
        addDisposable(
            whosOnChatModel.getWhosOnChatConfig()
                .flatMap { chatConfig ->
                    // Poll the chat status every 30 seconds
                    Observable.interval(0, 30, TimeUnit.SECONDS)
                        .flatMap {
                            // With no mobileStatus configured, a constant 0 is emitted, which
                            // prepareWhosOnConfigResult treats as offline.
                            val source = if (chatConfig.mobileStatus == null) {
                                Observable.just(0)
                            } else {
                                whosOnChatModel.getStatus(chatConfig.mobileStatus)
                            }
                            source.map { WhosOnChatResult(onlineStatus = it, whosOnChatConfig = chatConfig) }
                        }
                }
                .compose(waitViewLatest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        prepareWhosOnConfigResult(it)
                    },
                    { error ->
                        LogUtil.e(error)
                    }
                )
        )
    }

    private fun prepareWhosOnConfigResult(result: WhosOnChatResult) {
        val onlineStatus = result.onlineStatus
        // A result without a config produces no view call at all.
        result.whosOnChatConfig?.let { whosOnChatConfig ->
            var linkUrl: String? = null
            // A link is picked only when chat is enabled and a status exists. A status of 2 gives
            // mobileOnlineUrl, and 0 gives mobileOfflineUrl. A disabled chat still reaches the
            // view, with a null link.
            if (whosOnChatConfig.isChatEnabled && onlineStatus != null) {
                linkUrl = if (onlineStatus != 0) {
                    whosOnChatConfig.mobileOnlineUrl
                } else {
                    whosOnChatConfig.mobileOfflineUrl
                }
            }

            view.onWhosOnChatLoaded(whosOnChatConfig.isChatEnabled, onlineStatus, linkUrl)
        }
    }

    private fun sendNotificationToken() {
        // The token upload runs only on a fresh onCreate, and its errors are only logged.
        addDisposable(
            pushNotificationModel.sendToken()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        //Token is sent
                    },
                    { error -> LogUtil.e(error) }
                )
        )
    }

    override fun markNotificationAsRead(notificationId: String) {
        // The result is not reported to the view, so a failure is visible only in the log.
        addDisposable(
            pushNotificationModel.markAsRead(notificationId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        //Notification is marked as read
                    },
                    { error -> LogUtil.e(error) }
                )
        )
    }

    override fun checkForStartingBiometricRecognition(activity: FragmentActivity) {
        // The biometric prompt needs both the stored enabled state and an attached view; otherwise
        // the call does nothing.
        if (biometricRecognitionModel.getBiometricRecognitionState() && view != null) {
            view.onStartBiometricRecognition(activity)
        }
    }

    override fun setWhosOnChatPrivacyConfirmation(confirmed: Boolean) {
        settingsModel.setWhosOnChatPrivacy(confirmed)
    }

    override fun getWhosOnChatPrivacyConfirmation(): Boolean {
        return settingsModel.whosOnChatPrivacy()
    }

    override fun isHighContrastSettings(): Boolean {
        return settingsModel.highContrastMode()
    }

    override fun checkBelnovelUser() {
        // The user is fetched only when no Belnovel session is active, with a fixed
        // "America/New_York" zone and "US" country.
        if (!belnovel.isInSession()) {
            addDisposable(
                belnovelModel.getBelnovelUser(UserZonedTime("America/New_York", "US"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { user ->
                            if (user.organizationId != null && user.userId != null && user.accessToken != null) {
                                // Runs only when organizationId, userId and accessToken are all
                                // non-null. The market token is saved first, then the session is
                                // started with those three values, and the view is notified last.
                                // Any other user is silently ignored.
                                settingsModel.setSyncMarketAccessToken(user.marketToken)
                                belnovel.startSession(user.organizationId, user.userId, user.accessToken)
                                view.onBelnovelSessionStarted()
                            }
                        },
                        { error -> LogUtil.e(error) }
                    )
            )
        }
    }

    /**
     * Holds one combined emission of updateUser, so both values reach onUserLoaded together.
     */
    data class State(val partnerSpace: PartnerSpace, val user: User)
}
