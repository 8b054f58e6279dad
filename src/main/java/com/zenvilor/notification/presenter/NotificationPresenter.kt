/*
 * Presenter for the notifications screen. onCreate loads page 0 once, maps each Notification to a
 * NotificationItem and shows the list. It then reports the unseen ids as viewed, but leaves the
 * items shown as unseen. items keeps the last shown list, so dismiss can remove entries locally
 * after the backend confirms, without loading again. Load and dismiss errors are logged and passed
 * to the view. Viewed errors are only logged.
 */
package com.zenvilor.notification.presenter

import com.zenvilor.logging.LogUtil
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.notification.model.Notification
import com.zenvilor.notification.model.NotificationModel
import com.zenvilor.notification.view.NotificationView
import com.zenvilor.notification.widget.NotificationItem
import com.zenvilor.user.model.Membership
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Loads the user's notifications once, shows them, and then marks the unseen ones as seen on the
 * backend (the list keeps showing them as new until the next load).
 */
class NotificationPresenter @Inject constructor(
    private val notificationModel: NotificationModel
) : RxPresenter<NotificationView>() {

    /**
     * Empty until the first load succeeds; a dismiss before that leaves it empty.
     */
    private var items: List<NotificationItem> = emptyList()

    override fun onCreate(savedInstanceState: PresenterBundle?) {
        super.onCreate(savedInstanceState)
        load()
    }

    fun load() {
        addDisposable(
            notificationModel.getNotifications(0)
                .map { list -> list.map { toItem(it) } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(waitViewLatest())
                .subscribe({ loaded ->
                    items = loaded
                    // Shown before markViewed runs, so items arriving unseen still appear as new.
                    view.onNotificationsLoaded(loaded)
                    // Only the first page is reported. Items whose viewedAt was already set are
                    // filtered out there, so the same ids are not sent again.
                    markViewed(loaded)
                }, { error ->
                    LogUtil.e(error)
                    view.onError(error)
                })
        )
    }

    /** Removes the given notifications from the user's list. */
    fun dismiss(ids: List<Int>) {
        addDisposable(
            notificationModel.dismiss(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Drops the dismissed ids locally; for example, items 5, 7 and 9 with ids [7]
                    // leave 5 and 9. The safe calls skip the update when no view is attached.
                    items = items.filter { it.id() !in ids }
                    view?.onNotificationsLoaded(items)
                }, { error ->
                    LogUtil.e(error)
                    view?.onError(error)
                })
        )
    }

    /**
     * Fire-and-forget: no waitViewLatest and no view callback, so a failed report is only logged.
     * If every item is already seen, the id list is empty and the model completes without a
     * request.
     */
    private fun markViewed(loaded: List<NotificationItem>) {
        addDisposable(
            notificationModel.markViewed(loaded.filter { !it.viewed() }.map { it.id() })
                .subscribeOn(Schedulers.io())
                .subscribe({}, { LogUtil.e(it) })
        )
    }

    /**
     * Flattens a Notification into the list item. The description is description, else text, else
     * "". Every other-user field is null when aboutUser is null. Premium is null when membership
     * is null and false for any other membership.
     */
    private fun toItem(notification: Notification): NotificationItem {
        val user = notification.aboutUser()
        return NotificationItem.builder()
            .id(notification.id())
            .userId(notification.userId())
            .viewed(notification.viewedAt() != null)
            .description(notification.description() ?: notification.text() ?: "")
            .createdAt(notification.createdAt())
            .notificationType(notification.alertType())
            .aboutId(notification.aboutItemId())
            .aboutParentId(notification.aboutItemIdParent())
            .aboutGrandparentId(notification.aboutItemIdGrandParent())
            .aboutItemText(notification.aboutItemText())
            .otherUserId(user?.id())
            .otherUsername(user?.username())
            .otherAvatarUrl(user?.avatarUrl())
            .otherCoachUser(user?.isCoach())
            .otherExpertUser(user?.isExpert())
            .otherPremiumUser(user?.membership()?.let { it == Membership.PREMIUM })
            .build()
    }
}
