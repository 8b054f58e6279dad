package com.zenvilor.notification.model

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The user's notifications, and the reminder modal that asks for a daily reminder time.
 */
interface NotificationModel {
    fun getNotifications(page: Int): Observable<List<Notification>>

    fun markViewed(ids: List<Int>): Completable

    fun dismiss(ids: List<Int>): Completable

    /** Whether the reminder modal is to be shown now (the backend asks for it, and not shown too often). */
    fun needShowReminderModal(): Observable<Boolean>

    /** Saves the push reminder at the time the modal chose, in seconds after midnight. */
    fun reminderTimeChanged(timeSeconds: Int): Observable<Any>
}
