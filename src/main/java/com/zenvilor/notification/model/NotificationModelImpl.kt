/*
 * Implements the notification model over NotificationApiService, UserModel and SettingsModel. The
 * list calls fetch fixed-size pages. The viewed and dismiss calls skip the network when given no
 * ids. The reminder methods read only the first user that UserModel.changes() emits, and fail if
 * it emits none. needShowReminderModal counts a null popup flag as false. Because of the
 * short-circuit, the settings state is not queried unless the flag is true.
 */
package com.zenvilor.notification.model

import com.zenvilor.settings.model.SettingsModel
import com.zenvilor.user.model.ReminderSettings
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class NotificationModelImpl @Inject constructor(
    private val apiService: NotificationApiService,
    private val userModel: UserModel,
    private val settingsModel: SettingsModel
) : NotificationModel {

    companion object {
        /**
         * Every page request asks for 20 notifications; NotificationPresenter only ever asks for
         * page 0.
         */
        const val PAGE_SIZE = 20
    }

    override fun getNotifications(page: Int): Observable<List<Notification>> =
        apiService.getNotifications(page, PAGE_SIZE)

    /**
     * An empty list completes at once without a request; otherwise the body is {"ids": [...]}.
     */
    override fun markViewed(ids: List<Int>): Completable =
        if (ids.isEmpty()) Completable.complete() else apiService.markViewed(mapOf("ids" to ids))

    override fun dismiss(ids: List<Int>): Completable =
        if (ids.isEmpty()) Completable.complete() else apiService.dismiss(mapOf("ids" to ids))

    /**
     * The user's own flag comes first: only when the backend asks for the popup does the settings'
     * count (at most four times, 48 hours apart) decide, and count this showing.
     */
    override fun needShowReminderModal(): Observable<Boolean> =
        userModel.changes().firstOrError().toObservable().map { user ->
            user.isNeedInactivityReminderPopup() == true && settingsModel.getNotificationsReminderState()
        }

    /**
     * Keeps the user's current email reminder settings and switches the push reminder on at
     * timeSeconds, for example 28800 for 08:00. Each item the save emits also sets the settings'
     * reminder state to true.
     */
    override fun reminderTimeChanged(timeSeconds: Int): Observable<Any> =
        userModel.changes().firstOrError().toObservable().flatMap { user ->
            userModel.putReminderSettings(
                ReminderSettings(true, timeSeconds, user.isInactivityReminderEmailSet(), user.inactivityReminderEmailTime())
            )
        }.doOnNext { settingsModel.setNotificationsReminderState(true) }
}
